/*
 * Base view model that holds a screen's LiveData of type T, plus a CompositeDisposable that
 * subclasses add their subscriptions to. When the view model is cleared along with its owner,
 * those subscriptions are disposed.
 */
package com.belnelin.coremodel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.apache.log4j.Logger;

import io.reactivex.disposables.CompositeDisposable;

/** Base of the view models: the data a screen observes, and the requests to dispose with it. */
public class BaseViewModel<T> extends AndroidViewModel {

    protected final CompositeDisposable mDisposable = new CompositeDisposable();
    protected final Logger logger = Logger.getLogger(getClass().getName());
    private final MutableLiveData<T> liveObservableData = new MutableLiveData<>();
    private T uiObservableData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<T> getLiveObservableData() {
        return liveObservableData;
    }

    public void setLiveObservableData(T data) {
        // LiveData.setValue must be called on the main thread, and it delivers to active observers
        // at once.
        liveObservableData.setValue(data);
    }

    /** Records what the screen shows now. */
    public void setUiObservableData(T data) {
        uiObservableData = data;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the current subscriptions but leaves the composite usable, unlike
        // dispose.
        mDisposable.clear();
    }
}
