/*
 * Loads launch configuration and, for returning users, user details, caching both in Hawk before
 * navigation. loadData publishes the config result through the base class's live data, which
 * LauncherActivity observes. getUserInfo is called by that activity once its countdown ends, and
 * it drives the jump to the main or login screen itself. Subscriptions go into two holders: the
 * inherited mDisposable and the local disposables list, which onCleared disposes.
 */
package com.belnelin.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.belnelin.common.EnterMainActivity;
import com.belnelin.common.base.BaseActivity;
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest;
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;
import com.belnelin.coremodel.viewmodel.BaseViewModel;
import com.belnelin.service.HttpApi;
import com.belnelin.service.LauncherService;
import com.belnelin.ui.activities.LoginActivityKt;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LauncherViewModel extends BaseViewModel<CommonResultEntity<ConfigData>> {

    /**
     * Holds only getUserInfo's subscription; loadData's subscription goes to mDisposable instead.
     */
    private List<Disposable> disposables = new ArrayList<>();
    public LauncherViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending callbacks from starting activities or showing toasts after the
        // view model is cleared.
        for (Disposable disposable : disposables) disposable.dispose();
    }

    public void loadData(){

        HttpRetrofitRequest.retrofit(LauncherService.class)
                .getConfigData()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<CommonResultEntity<ConfigData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonResultEntity<ConfigData> result) {
                        // A null data object or an empty info list is passed to onError, which
                        // only logs it, so nothing is published and observers are never notified.
                        List<ConfigData> info = result.getData() == null ? null : result.getData().getInfo();
                        if (info == null || info.isEmpty()) {
                            onError(new IllegalStateException(result.getMessage()));
                            return;
                        }
                        ConfigData data=info.get(0);
                        // The first config entry is cached under "config" before the result is
                        // published.
                        Hawk.put("config",data);
                        setLiveObservableData(result);
                    }

                    @Override
                    public void onError(Throwable t) { logger.error(t.getMessage(),t);}

                    @Override
                    public void onComplete() { }

                });
    }

    /**
     * @description  获取用户信息
     */
    public void getUserInfo(BaseActivity mContext) {
        Disposable disposable=HttpRetrofitRequest.retrofit(HttpApi.class)
                .loadUsrInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resultEntity -> {
                    // The first user entry is saved under "user_info" before the main screen is
                    // entered.
                    Hawk.put("user_info",resultEntity.getData().getInfo().get(0));
                    EnterMainActivity.INSTANCE.enter(mContext);
                },throwable-> {
                    Toast.makeText(mContext, "获取用户信息失败，请重新登录", Toast.LENGTH_LONG).show();
                    // Any failure, including a request error or a missing entry in the success
                    // handler, sends the user back to login.
                    jumpActivity(mContext, LoginActivityKt.class);
                });
        disposables.add(disposable);
    }

    /**
     * @description  跳转页面
     * @param clazz 页面名称
     * @param mContext 上下文
     */
    private void jumpActivity(Context mContext,Class<?> clazz){
        Intent intent=new Intent(mContext,clazz);
        mContext.startActivity(intent);
        // Only an Activity context is finished; other contexts just start the new page.
        if(mContext instanceof Activity){
            Activity activity=(Activity)mContext;
            activity.finish();
        }
    }
}
