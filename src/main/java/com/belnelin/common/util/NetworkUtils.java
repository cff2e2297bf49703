/*
 * Reports connectivity through the application's ConnectivityManager, so no screen is needed.
 */
package com.belnelin.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belnelin.common.base.BaseApplication;

/** Whether the device is online. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getIns()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Connected means a network link is up, not that the server can be reached.
        return info != null && info.isConnected();
    }
}
