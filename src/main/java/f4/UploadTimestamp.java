/*
 * One wall-clock time stored as a long under a fixed key in the given preferences.
 */
package f4;

import android.content.SharedPreferences;

/** A time in wall-clock millis kept in the upload preferences. */
public final class UploadTimestamp {
    private final SharedPreferences prefs;
    private final String key;

    public UploadTimestamp(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        // Returns 0 when the key was never written.
        return prefs.getLong(key, 0L);
    }

    public void set(long millis) {
        // apply writes to disk in the background, but a following get already sees the new value
        // in memory.
        prefs.edit().putLong(key, millis).apply();
    }
}
