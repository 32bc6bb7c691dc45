/*
 * Static string checks: whether text is null or empty, and whether it is a mainland mobile number.
 */
package com.common.base.utils;

import java.util.regex.Pattern;

/**
 * Text checks shared by the app's screens.
 */
public class DateUtils {

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String text) {
        // matches needs the whole string to fit, so spaces or a country prefix fail; null gives
        // false.
        return text != null && MOBILE.matcher(text).matches();
    }
}
