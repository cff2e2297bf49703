/*
 * Handles phone and third-party login, persisting the session and loading the user's profile
 * before handing navigation back to the screen through a single OnJumpPageListener. phoneLogin
 * inspects a server code to choose between registration, a message or success; otherLogin treats
 * any response as success. Both success paths publish the result. loginSuccessful then stores
 * session values in Hawk, starts getUserInfo and posts the LoginData on the default EventBus. The
 * listener must be registered with addOnJumpPageListener before responses arrive for navigation to
 * happen.
 */
package com.belnelin.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest;
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.viewmodel.BaseViewModel;
import com.belnelin.service.HttpApi;
import com.belnelin.service.LoginService;
import com.belnelin.viewmodel.entities.VerificationCodeEntity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description  登录页面视图模型
 */
public class LoginViewModel extends BaseViewModel<CommonResultEntity<LoginData>> implements LifecycleObserver {
    /**
     * Set by addOnJumpPageListener; getUserInfo and loadVerificationCode skip navigation while it
     * is null.
     */
    private OnJumpPageListener mOnJumpPageListener;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Only defers to the base class; no subscriptions are kept locally here, unlike
        // LauncherViewModel.
        super.onCleared();
    }


    /** @description  账号登录
     * @param phoneNo 手机号码*/
    public void phoneLogin(String phoneNo){

       HttpRetrofitRequest.retrofit(LoginService.class)
               .mobileQuickLogin(phoneNo)
               .compose(RxSchedulers.applySchedulers())
               .subscribe(new Observer<CommonResultEntity<LoginData>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                   }

                   @Override
                   public void onNext(CommonResultEntity<LoginData> result) {
                        //code: 1:注册，2、3：提示信息，其他：登录成功
                       if(result.getData().getCode()==1){
                           Toast.makeText(getApplication(),result.getData().getMsg(),Toast.LENGTH_LONG).show();
                           // Code 1 opens registration with the fixed value 110 in place of a
                           // server verification code.
                           mOnJumpPageListener.jumpRegisterPage(110);
                       }else if(result.getData().getCode()==2){
                           Toast.makeText(getApplication(),result.getData().getMsg(),Toast.LENGTH_SHORT).show();
                       }else if(result.getData().getCode()==3){
                           Toast.makeText(getApplication(),result.getData().getMsg(),Toast.LENGTH_SHORT).show();
                       }else{
                           // Any code other than 1, 2 or 3 counts as success, and the first info
                           // entry is taken as the session.
                           LoginData loginData=result.getData().getInfo().get(0);
                           setLiveObservableData(result);
                           loginSuccessful(loginData);
                       }
                   }

                   @Override
                   public void onError(Throwable t) {
                       // Network or parsing failures are only logged; the user gets no message
                       // from phoneLogin.
                       logger.error(t.getMessage(),t);
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    /**
     * @description  第三方登陆
     * @param loginType 登陆类型
     * @param openid 第三方id
     */
    public void otherLogin(String loginType,String openid){
        HttpRetrofitRequest.retrofit(LoginService.class)
                .otherLogin(loginType,openid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<CommonResultEntity<LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonResultEntity<LoginData> result) {

                        // No status code is checked here: every response is treated as a
                        // successful login using the first info entry.
                        LoginData loginData=result.getData().getInfo().get(0);
                        setLiveObservableData(result);
                        loginSuccessful(loginData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        logger.error(t.getMessage(),t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @description  登陆成功
     * @param loginData 登陆信息
     */
    private void loginSuccessful(LoginData loginData){
        //保存登陆信息
        Hawk.put("login_info",loginData);
        //保存token
        Hawk.put("token",loginData.getToken());
        //保存userID
        Hawk.put("uid",loginData.getId());
        //保存登陆类型
        Hawk.put("android_version",loginData.getLoginType());
        //请求个人信息
        getUserInfo();
        // Posted right after getUserInfo starts, so subscribers receive the login before the
        // profile request finishes.
        EventBus.getDefault().post(loginData);
    }

    /** @description  获取用户信息*/
    public void getUserInfo(){
        Disposable disposable=HttpRetrofitRequest.retrofit(HttpApi.class)
                .loadUsrInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(resultEntity -> {
                    // The profile is stored under "user_info" before the main screen is requested;
                    // on failure only a toast with the error message is shown and no navigation
                    // happens.
                    Hawk.put("user_info",resultEntity.getData().getInfo().get(0));
                    if(null!=mOnJumpPageListener) {
                        mOnJumpPageListener.jumpMainActivity();
                    }
                },throwable->{
                    Toast.makeText(getApplication(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
                });
        // Kept in the inherited mDisposable, the same holder the login requests use.
        mDisposable.add(disposable);
    }

    /** @description  获取验证码
     * @param phoneNum 手机号码*/
    public void loadVerificationCode(String phoneNum){
        Disposable disposable=HttpRetrofitRequest.retrofit(HttpApi.class)
                .getVerificationCode(phoneNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result->{

                    // The server's random value from the first entry is handed to jumpRegisterPage
                    // as the verification code; errors are only logged.
                    VerificationCodeEntity entity=result.getData().getInfo().get(0);
                    int vCode=entity.getRandom();
                    if(null!=mOnJumpPageListener) {
                        mOnJumpPageListener.jumpRegisterPage(vCode);
                    }
                },throwable->{
                    logger.error(throwable.getMessage(),throwable);
                });
        mDisposable.add(disposable);
    }

    /** @description  添加回调
     * @param mOnJumpPageListener 回调接口*/
    public void addOnJumpPageListener(OnJumpPageListener mOnJumpPageListener) {
        // Replaces any earlier listener; pass the screen that can perform the jumps.
        this.mOnJumpPageListener = mOnJumpPageListener;
    }

    /** @description  回调接口*/
    public interface OnJumpPageListener{
        /**
         * jumpMainActivity：跳转到主界面
         */
        void jumpMainActivity();

        /**
         * jumpRegisterPage：跳转到注册页面
         */
        void jumpRegisterPage(int verificationCode);
    }

    public void click(View view){
        // Any of the three coin item views gets the unselected light red background; other ids are
        // ignored.
        switch (view.getId()){
            case R.id.ll_coin_item:
            case R.id.ll_coin_item_coin:
            case R.id.tv_coin_item_money:
                view.setBackgroundResource(R.drawable.bg_frame_shape_light_red_unselected);
                break;
            default:
                break;
        }
    }
}
