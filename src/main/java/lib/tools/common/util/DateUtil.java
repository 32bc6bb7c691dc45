package lib.tools.common.util;

import java.text.SimpleDateFormat;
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
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
