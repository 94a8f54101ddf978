package ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * One flag: where RemoteFlags reads it (a: 2 = the bundle, 1 = the remote JSON, otherwise the
 * preferences), its key b and its default c. The default's type is the flag's type.
 */
public class k_2 {
    public final int a;
    public final String b;
    public final Object c;

    public k_2(int source, String key, Object defaultValue) {
        this.a = source;
        this.b = key;
        this.c = defaultValue;
    }

    /** The value in the remote JSON, or the default when absent. */
    public Object a(JSONObject json) {
        if (c instanceof Boolean) {
            return json.optBoolean(b, (Boolean) c);
        } else if (c instanceof Integer) {
            return json.optInt(b, (Integer) c);
        } else if (c instanceof Long) {
            return json.optLong(b, (Long) c);
        } else if (c instanceof Float) {
            return (float) json.optDouble(b, (Float) c);
        }
        return json.optString(b, (String) c);
    }

    /** The value in the bundle, or the default when absent. */
    public Object b(Bundle bundle) {
        if (!bundle.containsKey(b)) {
            return c;
        }
        if (c instanceof Boolean) {
            return bundle.getBoolean(b);
        } else if (c instanceof Integer) {
            return bundle.getInt(b);
        } else if (c instanceof Long) {
            return bundle.getLong(b);
        } else if (c instanceof Float) {
            return bundle.getFloat(b);
        }
        return bundle.getString(b);
    }

    /** The value in the preferences, or the default when absent. */
    public Object c(SharedPreferences prefs) {
        if (c instanceof Boolean) {
            return prefs.getBoolean(b, (Boolean) c);
        } else if (c instanceof Integer) {
            return prefs.getInt(b, (Integer) c);
        } else if (c instanceof Long) {
            return prefs.getLong(b, (Long) c);
        } else if (c instanceof Float) {
            return prefs.getFloat(b, (Float) c);
        }
        return prefs.getString(b, (String) c);
    }
}
