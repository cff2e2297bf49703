/*
 * Reads strings and colors through the application instance, so no screen is needed;
 * ContextCompat.getColor works on every API level.
 */
package com.belnelin.common.util;

import androidx.core.content.ContextCompat;

import com.belnelin.common.base.BaseApplication;

/** The app's resources, outside any screen. */
public final class ResourcesUtils {

    private ResourcesUtils() {
    }

    public static String getString(int resId) {
        return BaseApplication.getIns().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getIns(), resId);
    }
}
