/*
 * Passes through the Zego app ID and sign from GetAppIdConfig unchanged, and builds publish stream
 * IDs from the uid stored in Hawk.
 */
package com.belnelin.live.util;

import com.orhanobut.hawk.Hawk;

/** The Zego settings of the app (GetAppIdConfig) and the IDs of the streams it publishes. */
public class ZegoUtil {

    /** A new stream ID for this user: the uid and the time to the millisecond. */
    public static String getPublishStreamID() {
        // With no uid stored, Hawk yields 0 and the ID begins "s-0-"; uid 42 gives "s-42-"
        // followed by the time string.
        return "s-" + Hawk.get("uid", 0L) + "-" + TimeUtil.getNowTimeStr();
    }

    /** The app's appId and appSign are its formal environment's. */
    public static boolean getIsTestEnv() {
        return false;
    }

    public static long getAppID() {
        return GetAppIdConfig.appId;
    }

    public static byte[] getAppSign() {
        return GetAppIdConfig.appSign;
    }
}
