/*
 * Gives code without a screen the application context and its strings; that context lives as long
 * as the process, so holding it keeps no activity alive.
 */
package com.belnelin.common.util;

import android.content.Context;

import com.belnelin.common.base.BaseApplication;

/** Small helpers outside any screen. */
public final class Utils {

    private Utils() {
    }

    /** The application context. */
    public static Context getContext() {
        return BaseApplication.getIns();
    }

    public static String getString(int resId) {
        return BaseApplication.getIns().getString(resId);
    }
}
