/*
 * Process-wide config holder. loadDefaults fills the default cache from XML, fetch stores backend
 * values as pending, and activate swaps them into the active cache. Each cache is replaced as a
 * whole under its own lock. initialize loads defaults only until a load succeeds.
 */
package remote;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.belvovio.belvovio.phoenix.R;

import java.util.HashMap;
import java.util.Map;

import remotevalues.ConfigValues;

/**
 * The app's remote config: in-app defaults from res/xml/remote_config_defaults.xml, values
 * fetched from the config backend, and the activated set that reads use.
 */
public final class RemoteConfig {
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static RemoteConfig instance;

    public final ConfigValues values = new ConfigValues();
    private final Context context;
    private Map<String, String> fetched;
    private boolean defaultsLoaded;

    private RemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized RemoteConfig getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so no Activity is held by the singleton.
            instance = new RemoteConfig(context.getApplicationContext());
        }
        return instance;
    }

    /** Reads the in-app defaults (entries of key and value) into the default cache. */
    public final void loadDefaults() {
        Map<String, String> defaults = new HashMap<>();
        // try-with-resources closes the parser even when parsing fails.
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    // Remembers the element whose text comes next.
                    tag = parser.getName();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        // For example, <entry><key>a</key><value>1</value></entry> gives a="1",
                        // and an entry with no value gives "". An entry with no key is dropped.
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    // Cleared on every end tag, so text between elements is not taken as a key or
                    // value.
                    tag = null;
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.w("RemoteConfig", "Could not read the defaults", e);
            // Any failure leaves the old defaults in place and defaultsLoaded false, so a later
            // initialize tries again.
            return;
        }
        // The map is built in full before the swap, so readers holding this lock never see a
        // half-loaded set.
        synchronized (values.defaultCache) {
            values.defaultCache.clear();
            values.defaultCache.putAll(defaults);
        }
        defaultsLoaded = true;
    }

    /** Fetches the current values from the backend; they take effect on activate(). */
    public final void fetch() {
        // The backend call runs outside the lock, so a concurrent activate is not held up by it.
        Map<String, String> result = ConfigBackend.fetch();
        synchronized (this) {
            // A newer fetch replaces one that was never activated.
            fetched = result;
        }
    }

    /** Makes the last fetched values the active ones. Returns false when nothing new was fetched. */
    public final boolean activate() {
        Map<String, String> result;
        synchronized (this) {
            result = fetched;
            // Take-and-clear means each fetch activates only once; a second activate returns
            // false.
            fetched = null;
        }
        if (result == null) {
            return false;
        }
        synchronized (values.activeCache) {
            // Replaced as a whole, so keys missing from the fetch drop out of the active values.
            values.activeCache.clear();
            values.activeCache.putAll(result);
        }
        return true;
    }

    /** Makes sure the defaults are loaded before values are read. */
    public final void initialize() {
        // After a successful load this skips; after a failed one it reads the XML again.
        if (!defaultsLoaded) {
            loadDefaults();
        }
    }
}
