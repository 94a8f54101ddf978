/*
 * Holds the shared flag constants; the private constructor blocks instances.
 */
package measurement;

/**
 * The settings measurement reads.
 */
public final class ConfigFlags {
    public static final ConfigFlag DOUBLE_SETTING = new ConfigFlag("measurement.double_setting", 0.0);

    private ConfigFlags() {
    }
}
