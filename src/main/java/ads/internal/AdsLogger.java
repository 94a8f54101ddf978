/*
 * Static helpers that write SDK messages to the Android log at error, warning and debug levels,
 * all under the one tag.
 */
package ads.internal;

import android.util.Log;

/** Log output of the ads SDK, under one tag. */
public final class AdsLogger {
    public static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * Debug level, the lowest of these helpers.
     */
    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
