/*
 * Holds two string maps, the activated values and the defaults, plus static helpers that read a
 * given map while holding that map's own monitor, so a writer that locks the same map cannot
 * change it mid-read. TRUE_PATTERN and FALSE_PATTERN classify a stored string as a boolean.
 */
package remotevalues;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The values of the remote config: the activated ones and the in-app defaults, each a cache of
 * string values by key.
 */
public final class ConfigValues {
    /**
     * Anchored and case-insensitive, so the whole string must match: "Yes" and "ON" match, but
     * "yes " with a trailing space does not.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> activeCache = new HashMap<>();
    public final Map<String, String> defaultCache = new HashMap<>();

    /** The cache's value for the key, or null. */
    public static String getString(Map<String, String> cache, String key) {
        synchronized (cache) {
            return cache.get(key);
        }
    }

    /** A copy of every value in the cache. */
    public static Map<String, String> getAll(Map<String, String> cache) {
        synchronized (cache) {
            // Returns a new HashMap, so later changes to the cache do not show in it and the
            // caller may change the copy freely.
            return new HashMap<>(cache);
        }
    }

    public static void logMissing(String key, String type) {
        // For key "timeout" and type "long" this logs: No value of type 'long' exists for
        // parameter key 'timeout'.
        Log.w("RemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    /** Tells the listeners of an activated value that was read; the app registers none. */
    public final void notifyListeners(String key, Map<String, String> all) {
    }
}
