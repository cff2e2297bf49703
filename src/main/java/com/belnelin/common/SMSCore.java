/*
 * Finds a mobile number in SMS text with one precompiled pattern; PhoneNumber is a mutable static
 * that any code can set or read.
 */
package com.belnelin.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's own number as read from an operator's SMS (the login screen's SMS receiver fills it once).
 */
public class SMSCore {
    /** The number found so far, "" while none is known. */
    public static String PhoneNumber = "";

    /**
     * The lookarounds reject digits on either side: "call 13812345678." matches, but
     * "8613812345678" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    /** The first mainland mobile number (11 digits) in the text, or "" when it holds none. */
    public static String GetPhoneNumberFromSMSText(String smsText) {
        if (smsText == null) {
            return "";
        }
        Matcher matcher = MOBILE.matcher(smsText);
        return matcher.find() ? matcher.group() : "";
    }
}
