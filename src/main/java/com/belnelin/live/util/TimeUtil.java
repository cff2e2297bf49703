/*
 * Formats the current time as text, either as a compact digit string or as a month-day clock stamp
 * for logs.
 */
package com.belnelin.live.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * Gives fifteen digits: two each for year through second, then three for milliseconds.
     */
    private static final SimpleDateFormat sFormat = new SimpleDateFormat("yyMMddHHmmssSSS");//这个是你要转成后的时间的格式

    public static String getNowTimeStr() {
        return sFormat.format(new Date());
    }

    private static final SimpleDateFormat sLogFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    public static String getLogStr() {
        return sLogFormat.format(new Date());
    }
}
