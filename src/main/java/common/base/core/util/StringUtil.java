package common.base.core.util;

/**
 * Text checks shared by the app's screens.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
