// Stand-in for the remote-config backend (the server the config is fetched from); see the class comment.
package remote;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the remote-config backend (the server the app fetches its config values from).
 * It answers with the entries of the properties file named by the system property
 * "phoenix.remoteconfig.file"; with the property unset, or the file unreadable, it has nothing.
 */
public final class ConfigBackend {
    public static final String FILE_PROPERTY = "phoenix.remoteconfig.file";

    private ConfigBackend() {
    }

    /** The backend's current values, or null when it answers nothing. */
    public static Map<String, String> fetch() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        } catch (IOException e) {
            Log.w("ConfigBackend", "Fetch failed: " + e);
            return null;
        }
        Map<String, String> result = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            result.put(key, properties.getProperty(key));
        }
        return result;
    }
}
