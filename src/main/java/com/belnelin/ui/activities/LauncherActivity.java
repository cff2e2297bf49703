/*
 * Shows a launch screen bound to remote config data, counts down three seconds, then routes the
 * user to login or, when a saved login exists, asks the view model to fetch user info and enter
 * the main screen. onCreate starts the config request and subscribes. Each config emission
 * restarts the countdown, so the timer only begins once data arrives. Without a network connection
 * the activity jumps straight to login and finishes.
 */
package com.belnelin.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.R;
import com.belnelin.common.base.BaseActivity;
import com.belnelin.common.util.NetworkUtils;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.viewmodel.BaseViewModel;
import com.belnelin.coremodel.viewmodel.ViewModelProviders;
import com.belnelin.databinding.ActivityLauncherBinding;
import com.belnelin.viewmodel.LauncherViewModel;
import com.orhanobut.hawk.Hawk;

/**
 * @Description  广告页
 */
@Route(path = "/app/LauncherActivity")
public class LauncherActivity extends BaseActivity{

    private ActivityLauncherBinding  binding;
    private LauncherViewModel launcherViewModel;
    /**
     * Held so that a restarted countdown or onDestroy can cancel the running one; otherwise
     * onFinish could navigate after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        launcherViewModel = ViewModelProviders.of(this).get(LauncherViewModel.class);
        launcherViewModel.loadData();
        subscribeToModel(launcherViewModel);
        if(!NetworkUtils.isConnected()){
            startActivity(new Intent(this,LoginActivityKt.class));
            Toast.makeText(this,"网络未连接！",Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void subscribeToModel(final BaseViewModel<CommonResultEntity<ConfigData>> model) {

        model.getLiveObservableData().observe(this, result -> {
            judgeLoginStatus();
            model.setUiObservableData(result);
            // Binds the first config entry; the view model only publishes results whose info list
            // is non-empty, so index 0 exists here.
            ConfigData data=result.getData().getInfo().get(0);
            binding.setConfigData(data);
        });
    }

    /**
     * 判断用户是否已经登录了
     */
    private void judgeLoginStatus(){
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms left shows as 2S.
                binding.textCountDown.setText(String.format("%sS", millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // A stored login_info entry, written by LoginViewModel after a successful login,
                // decides whether the user must log in again.
                LoginData loginData = Hawk.get("login_info");
                if (null == loginData) {
                    startActivity(new Intent(LauncherActivity.this, LoginActivityKt.class));
                    finish();
                }else {
                    launcherViewModel.getUserInfo(mActivity);
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
