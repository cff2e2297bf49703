/*
 * Shares one default Gson instance; Gson is thread-safe, so every caller can use it at once.
 */
package com.belnelin.common.util;

import com.google.gson.Gson;

/** The app's one Gson: chat message bodies (Msg, MsgGroup) to and from JSON. */
public final class GsonUtils {
    public static final Gson gson = new Gson();

    private GsonUtils() {
    }
}
