/*
 * Forwards to android.util.Log; String.valueOf turns a null message into the text null, so null
 * never reaches Log.
 */
package com.belnelin.common.util;

import android.util.Log;

/** The app's log. */
public final class LogCommon {

    private LogCommon() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
