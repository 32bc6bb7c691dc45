/*
 * Sends app messages to Logcat at debug, info or error level under one tag, so filtering by that
 * tag shows them all; log and debug write the same way.
 */
package app.base.common.util;

import android.util.Log;

/**
 * Log output shared by the app and its modules, under one tag.
 */
public class LogUtil {

    private static final String TAG = "me";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
