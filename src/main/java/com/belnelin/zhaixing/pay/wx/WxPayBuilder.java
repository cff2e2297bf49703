/*
 * Collects a coin bean and a callback through setters, then pay() checks the app id and the WeChat
 * app, asks PayService to create an order for the stored uid, and reports the outcome through
 * failed(). The Rx subscription is kept in mDisposable, so whoever holds this builder can cancel
 * the request by clearing it. Both the check failures and the server's answer reach the callback
 * through the same failed() path.
 */
package com.belnelin.zhaixing.pay.wx;

import android.app.Activity;
import android.text.TextUtils;

import com.belnelin.common.bean.CoinBean;
import com.belnelin.common.service.PayService;
import com.belnelin.common.util.MetaUtils;
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest;
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.WxPayData;
import com.belnelin.zhaixing.pay.PayCallback;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Runs a WeChat Pay payment: create the order on the server, then hand it to the WeChat app. Without
 * an app id or the WeChat app there is no payment, and the callback hears onFailed. The WeChat SDK
 * that would hand the order over is not part of this app, so a created order also ends unpaid
 * (onFailed).
 */
public class WxPayBuilder {
    Logger logger = Logger.getLogger(WxPayBuilder.class.getName());
    protected final CompositeDisposable mDisposable = new CompositeDisposable();
    private Activity mActivity;
    private String mAppId;
    private CoinBean mBean;
    private PayCallback mPayCallback;

    public WxPayBuilder(Activity activity, String appId) {
        mActivity = new WeakReference<Activity>(activity).get();
        mAppId = appId;
    }

    public CoinBean getCoinBean() {
        return mBean;
    }

    public void setCoinBean(CoinBean bean) {
        mBean = bean;
    }

    public PayCallback getPayCallback() {
        return mPayCallback;
    }

    public void setPayCallback(PayCallback callback) {
        mPayCallback = callback;
    }

    /**
     * With no coin bean set, nothing is requested and no callback fires.
     */
    public void pay() {
        if (mBean == null) {
            return;
        }
        // isEmpty covers a null app id as well as an empty one; com.tencent.mm is the WeChat app's
        // package.
        if (TextUtils.isEmpty(mAppId) || !MetaUtils.isAppExist("com.tencent.mm")) {
            failed();
            return;
        }

        // Needs a stored uid, since toString is called on what Hawk returns; money, id and coin
        // all come from the bean set before pay().
        HttpRetrofitRequest.retrofit(PayService.class)
                .createWxOrder(Hawk.get("uid").toString(), mBean.getMoney(), mBean.getId(), mBean.getCoin())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<CommonResultEntity<WxPayData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that clearing mDisposable cancels the request and drops its
                        // callbacks.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonResultEntity<WxPayData> result) {
                        // Guards both a null data and an empty info list, so the log line only
                        // runs when there is a first order to name.
                        List<WxPayData> info = result.getData() == null ? null : result.getData().getInfo();
                        if (info != null && !info.isEmpty()) {
                            logger.info("微信订单----->" + info.get(0).getOrderid() + " prepayid " + info.get(0).getPrepayid());
                        }
                        // No WeChat SDK here to open the WeChat app with the order: it stays unpaid.
                        failed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.error(e.getMessage(), e);
                        failed();
                    }

                    // The outcome was already reported in onNext or onError, so completion adds
                    // nothing.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * With no callback set, the failure is dropped without notice.
     */
    private void failed() {
        if (mPayCallback != null) {
            mPayCallback.onFailed();
        }
    }
}
