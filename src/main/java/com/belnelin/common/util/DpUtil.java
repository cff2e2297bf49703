/*
 * Converts dp to whole pixels using the screen density read once when the class loads.
 */
package com.belnelin.common.util;

import com.belnelin.common.base.BaseApplication;

public class DpUtil {

    private static float scale = BaseApplication.getIns().getResources().getDisplayMetrics().density;

    public static int dp2px(int dpVal) {
        return (int) (dpVal * scale + 0.5f);
    }

}
