// Stand-in for the Alipay SDK class com.alipay.sdk.app.PayTask (payment service, not rebuilt).
// Own code, written from the project's caller (zhaixing/pay/ali/AliPayBuilder.java). Every payment
// answers "6001" (user cancelled), unless a test queued another answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> sNextResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns at once (no payment screen); the answer is unpaid unless a test set one. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are never read, and this never blocks, whereas the Alipay
        // SDK's payV2 blocks the calling thread until the user leaves its payment screen.
        Map<String, String> queued;
        synchronized (PayTask.class) {
            queued = sNextResult;
            sNextResult = null;
        }
        if (queued != null) {
            return new HashMap<>(queued);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消 (payment stand-in: no payment service)");
        return result;
    }

    // ---- test hooks (not SDK API; only tests call these) ----

    /** Makes the next payV2 call (from any thread) return a copy of result; null clears it. */
    public static synchronized void setNextResult(Map<String, String> result) {
        sNextResult = result == null ? null : new HashMap<>(result);
    }
}
