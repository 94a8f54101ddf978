/*
 * Formats a message with its arguments and writes it to Log under the tag fixed at construction.
 */
package o5;

import android.util.Log;

import java.util.Locale;

/** Logs formatted asset pack messages at a given priority. */
public final class PackLogger {
    private final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        // Locale.US keeps the text independent of the device locale; for example, a decimal point
        // is always '.'.
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
