/*
 * Describes one typed flag and reads its value from a remote JSON object, a Bundle or
 * SharedPreferences. Each reader picks its typed getter by the runtime class of the default,
 * checked in the order Boolean, Integer, Long, Float, then String.
 */
package ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * One flag: where RemoteFlags reads it (source: 2 = the bundle, 1 = the remote JSON, otherwise
 * the preferences), its key and its default value. The default's type is the flag's type.
 */
public class Flag {
    public final int source;
    public final String key;
    public final Object defaultValue;

    public Flag(int source, String key, Object defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The value in the remote JSON, or the default when absent. */
    public Object fromJson(JSONObject json) {
        if (defaultValue instanceof Boolean) {
            return json.optBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return json.optInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return json.optLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            // JSON has no float getter, so the double is read and narrowed; the Float default
            // widens to double.
            return (float) json.optDouble(key, (Float) defaultValue);
        }
        // Any default not matched above is cast to String, so a default of another type throws
        // ClassCastException here.
        return json.optString(key, (String) defaultValue);
    }

    /** The value in the bundle, or the default when absent. */
    public Object fromBundle(Bundle bundle) {
        // Bundle getters return false or zero for a missing key, not the flag's default, hence
        // this check; a key stored with another type still yields that zero value.
        if (!bundle.containsKey(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return bundle.getBoolean(key);
        } else if (defaultValue instanceof Integer) {
            return bundle.getInt(key);
        } else if (defaultValue instanceof Long) {
            return bundle.getLong(key);
        } else if (defaultValue instanceof Float) {
            return bundle.getFloat(key);
        }
        return bundle.getString(key);
    }

    /** The value in the preferences, or the default when absent. */
    public Object fromPrefs(SharedPreferences prefs) {
        // SharedPreferences returns the default only for a missing key; a key stored with another
        // type throws ClassCastException.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }
}
