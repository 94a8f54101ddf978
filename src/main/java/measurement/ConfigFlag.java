/*
 * Pairs a setting key with a fallback value that is used when no value is supplied.
 */
package measurement;

/**
 * A setting with a key and a default used when no value is given.
 */
public final class ConfigFlag {
    public final String key;
    private final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The given value, or the default when it is null. */
    public Object resolve(Object value) {
        // For example, DOUBLE_SETTING.resolve(null) gives 0.0, and resolve(2.5) gives 2.5.
        return value != null ? value : defaultValue;
    }
}
