/*
 * Supplies flag values by key and type, each getter falling back to the default passed in; every
 * result is returned as Object.
 */
package ads.internal;

/** Where flag values come from; each getter returns the default for a flag it lacks. */
public interface FlagValueSource {
    Object getBoolean(String key, Boolean defaultValue);

    Object getLong(String key, Long defaultValue);

    Object getDouble(String key, Double defaultValue);

    Object getString(String key, String defaultValue);
}
