/*
 * Shows toasts through the application context, so they outlive the screen that asked. Calls must
 * come from a thread with a Looper, normally the main thread.
 */
package com.belnelin.common.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.belnelin.common.base.BaseApplication;

/** Toasts shown from anywhere in the app. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getIns(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(@StringRes int resId) {
        Toast.makeText(BaseApplication.getIns(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.getIns(), msg, Toast.LENGTH_LONG).show();
    }
}
