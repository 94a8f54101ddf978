/*
 * Wraps android.util.Log under one fixed tag. Each channel differs only in the priority it writes
 * at.
 */
package measurement;

import android.util.Log;

/**
 * Measurement log, one channel per level.
 */
public final class Logger {
    private static final String TAG = "Measurement";

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, TAG, message);
        }

        /**
         * The argument is joined as text, so logArg("count", 5) writes "count: 5" and a null arg
         * prints "null".
         */
        public void logArg(String message, Object arg) {
            Log.println(priority, TAG, message + ": " + arg);
        }

        public void logArgs(String message, Object first, Object second) {
            // logArgs("pair", 1, 2) writes "pair: 1, 2".
            Log.println(priority, TAG, message + ": " + first + ", " + second);
        }
    }
}
