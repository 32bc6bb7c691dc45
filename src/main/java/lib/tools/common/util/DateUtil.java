/*
 * Formats timestamps and dates with a pattern in the default locale, and computes age in whole
 * years in the default time zone.
 */
package lib.tools.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting shared by the app's screens.
 */
public class DateUtil {

    /**
     * Formats a timestamp in milliseconds with the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        // A new formatter is made on each call, since SimpleDateFormat holds mutable state and is
        // not safe to share across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static long toTimestamp(Date date) {
        return date.getTime();
    }

    /**
     * Whole years from the birth timestamp to today.
     */
    public static int getAge(long birthTimestamp) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthTimestamp);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int months = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        // Takes off one year when this year's birthday has not come yet. For someone born on the
        // 20th of a month, on the 19th of that month the plain year difference is one too large. A
        // birth timestamp in the future gives a negative result.
        if (months < 0 || months == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }
}
