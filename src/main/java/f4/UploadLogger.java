/*
 * Two log channels, info and error, under the "Upload" tag. Each appends its values to the
 * message.
 */
package f4;

import android.util.Log;

import java.util.Arrays;

/** Upload log channels; a message is followed by its values. */
public final class UploadLogger {
    public final Channel info = new Channel(Log.INFO);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... values) {
            // For example, log("sent", 3, 200) prints "sent [3, 200]", and with no values it
            // prints "sent []".
            Log.println(priority, "Upload", message + " " + Arrays.toString(values));
        }
    }
}
