/*
 * Apply with compose(): subscribeOn moves the request to the io pool, and observeOn delivers
 * results on the main thread so subscribers can touch views.
 */
package com.belnelin.coremodel.datamodel.http.client;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Requests run on the io threads; their answers come back on the main thread. */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
