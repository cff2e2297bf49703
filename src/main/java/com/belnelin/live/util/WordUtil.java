/*
 * Looks up string resources through the application Resources fetched once when this class first
 * loads.
 */
package com.belnelin.live.util;

import android.content.res.Resources;

import com.belnelin.common.util.Utils;

public class WordUtil {
    private static Resources sResources;
    static {
        sResources = Utils.getContext().getResources();
    }
    public static String getString(int res) {
        return sResources.getString(res);
    }
}
