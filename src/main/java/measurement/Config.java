/*
 * Per-app text settings stored in a single map, looked up by app id and key together.
 */
package measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Measurement config: per-app overrides of the flags.
 */
public final class Config {
    public final Overrides overrides = new Overrides();

    /** Setting values per app id and key, as text. */
    public static final class Overrides {
        /**
         * The composite key is appId + "/" + key, so ("app1", "x") is stored under "app1/x". Unset
         * entries read as null.
         */
        private final Map<String, String> values = new HashMap<>();

        /**
         * Both accessors lock on the Overrides instance because HashMap has no locking of its own.
         */
        public synchronized String getValue(String appId, String key) {
            return values.get(appId + "/" + key);
        }

        public synchronized void setValue(String appId, String key, String value) {
            values.put(appId + "/" + key, value);
        }
    }
}
