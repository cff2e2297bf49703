package com.belnelin.common.util;

import com.belnelin.common.base.BaseApplication;

/** Small helpers outside any screen. */
public final class Utils {

    private Utils() {
    }

    public static String getString(int resId) {
        return BaseApplication.getIns().getString(resId);
    }
}
