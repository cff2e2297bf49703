/*
 * Runs an Alipay payment for a coin purchase. The setters store the coin bean and wrap the
 * callback in a PayHandler, then pay() asks the server to create an order. The first order string
 * in the reply goes to the Alipay SDK on a worker thread, and the SDK's result map is posted to
 * the handler. The handler reports success or failure to the callback once. Set the bean and the
 * callback before calling pay(); otherwise nothing happens or the result is dropped.
 */
package com.belnelin.zhaixing.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.belnelin.common.bean.CoinBean;
import com.belnelin.common.service.PayService;
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest;
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers;
import com.belnelin.coremodel.datamodel.http.entities.AliPayData;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.zhaixing.pay.PayCallback;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class AliPayBuilder {
    Logger logger = Logger.getLogger(AliPayBuilder.class.getName());
    /**
     * Holds the order request's subscription.
     */
    protected final CompositeDisposable mDisposable = new CompositeDisposable();
    private String mCoinName;
    private CoinBean mBean;
    private Activity mActivity;
    private PayHandler mPayHandler;
    private String mPayInfo;

    public AliPayBuilder(Activity activity) {
        mActivity = new WeakReference<Activity>(activity).get();
    }

    public AliPayBuilder setCoinBean(CoinBean bean) {
        mBean = bean;
        return this;
    }

    public AliPayBuilder setCoinName(String coinName) {
        this.mCoinName = coinName;
        return this;
    }

    public AliPayBuilder setPayCallback(PayCallback callback) {
        // The no-argument Handler binds to the Looper of the calling thread, so this must run on a
        // thread with a Looper, and both callback methods run on that thread.
        this.mPayHandler = new PayHandler(callback);
        return this;
    }

    /**
     * Without a coin bean, nothing is sent and no callback fires. Otherwise the order is created
     * from the uid stored in Hawk and the bean's money, id and coin, on the threads chosen by
     * RxSchedulers.applySchedulers().
     */
    public void pay() {
        if (mBean == null) {
            return;
        }

        HttpRetrofitRequest.retrofit(PayService.class)
                .createAliOrder(Hawk.get("uid").toString(), mBean.getMoney(), mBean.getId(), mBean.getCoin())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<CommonResultEntity<AliPayData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to mDisposable so it can be disposed with the
                        // others.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonResultEntity<AliPayData> result) {
                        payOrder(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors are only logged; the callback is not told.
                        logger.error(e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void payOrder(CommonResultEntity<AliPayData> result) {
        // Only the first info entry is used; with no data or no entry the payment fails.
        CommonResultEntity.Data<AliPayData> data = result.getData();
        if (data == null || data.getInfo() == null || data.getInfo().isEmpty()) {
            // The empty map has no "resultStatus", so the handler's "9000" check fails and
            // onFailed() is called.
            if (mPayHandler != null) mPayHandler.sendMessage(Message.obtain(mPayHandler, 0, new HashMap<String, String>()));
            return;
        }
        mPayInfo = data.getInfo().get(0).getOrderInfo();
        invokeAliPay();
    }


    private void invokeAliPay() {
        // PayTask.payV2 blocks until the SDK returns, so it runs on its own thread rather than the
        // caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(mPayInfo, true);
                logger.info("支付宝返回结果----->" + result);
                // With no callback set, the SDK result is only logged.
                if (mPayHandler != null) {
                    Message msg = Message.obtain();
                    msg.obj = result;
                    mPayHandler.sendMessage(msg);
                }
            }
        }).start();
    }


    /**
     * Static, so it keeps no reference to the builder that posted the message.
     */
    private static class PayHandler extends Handler {

        private PayCallback mPayCallback;

        public PayHandler(PayCallback payCallback) {
            this.mPayCallback = new WeakReference<PayCallback>(payCallback).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPayCallback != null) {
                // A map whose "resultStatus" is "9000" counts as success; any other status, or a
                // missing one, goes to onFailed().
                if ("9000".equals(((Map<String, String>) msg.obj).get("resultStatus"))) {
                    //支付成功
                    mPayCallback.onSuccess();
                } else {
                    //失败
                    mPayCallback.onFailed();
                }
            }
            // Clearing the callback after the first message means any later message reaches no
            // one.
            mPayCallback = null;
        }
    }
}
