/*
 * Process-wide holder of one Settings value, starting as a default-built instance; the volatile
 * field makes a replacement visible to every thread on its next read.
 */
package settings;

import model.Settings;

/** Holds the request configuration that every ad request reads. */
public final class SnackbarHolder {
    private static volatile Settings settings = new Settings.Builder().build();

    private SnackbarHolder() {
    }

    public static Settings getInstance() {
        return settings;
    }

    public static void setSettings(Settings newSettings) {
        settings = newSettings;
    }
}
