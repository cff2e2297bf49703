/*
 * Formats epoch millis in the device's default time zone. A new SimpleDateFormat is built on every
 * call, so calls on different threads never share a formatter.
 */
package com.belnelin.openfire.smack.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times shown in the chat lists: the time of day, or the date with the time. */
public final class DateUtil {

    private DateUtil() {
    }

    /** "HH:mm" of the given epoch millis. */
    public static String formatTimeX(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm" of the given epoch millis. */
    public static String formatDateX(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
