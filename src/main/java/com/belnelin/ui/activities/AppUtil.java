/*
 * Reads this package's version code from PackageManager. From Android P on it uses the long
 * version code and before that the int field; if the package is not found, the result is 0.
 */
package com.belnelin.ui.activities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** The installed app's own package information. */
public final class AppUtil {

    private AppUtil() {
    }

    /** The app's version code, 0 if it cannot be read. */
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
