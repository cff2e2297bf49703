/*
 * Converts dp to pixels with the display density and reads the screen size from the current
 * display metrics.
 */
package com.belnelin.coremodel.datamodel.http.common;

import android.content.Context;

/** dp and pixel conversions and the screen's size. */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds: 10dp at density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's width in dp. */
    public static float getScreenWidthDp(Context context) {
        // 1080 px at density 2.75 is about 392.7 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }
}
