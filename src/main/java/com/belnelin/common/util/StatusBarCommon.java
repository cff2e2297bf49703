/*
 * Looks up the status bar's height from the platform's own dimension resource.
 */
package com.belnelin.common.util;

import android.app.Activity;

/** The status bar, for screens that draw under it. */
public final class StatusBarCommon {

    private StatusBarCommon() {
    }

    /** The status bar's height in pixels, or 0 where the system names none. */
    public static int findStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the android package defines no such dimen.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
