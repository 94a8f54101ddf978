package ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import org.json.JSONException;
import org.json.JSONObject;

import ads.internal.Flag;
import ads.internal.StrictModeUtil;

/**
 * Holds flag values from three sources: a cached Bundle, remote JSON and SharedPreferences. The
 * remote JSON is reloaded whenever the "flag_configuration" preference changes.
 */
public final class RemoteFlags implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable initDone = new ConditionVariable();
    public volatile boolean remoteLoaded = false;
    public volatile boolean initCalled = false;
    public SharedPreferences prefs = null;
    public Bundle cachedFlags = new Bundle();
    public Context context;
    public JSONObject remoteFlags = new JSONObject();

    public final Object getFlagValue(Flag flag) {
        // Waits up to five seconds for initialization before insisting that it was started.
        if (!this.initDone.block(5000L)) {
            // The lock is taken only after the wait times out. If initialization was marked as
            // called, the method goes on and may return defaults.
            synchronized(this.lock) {
                if (!this.initCalled) {
                    throw new IllegalStateException("Flags.initialize() was not called!");
                }
            }
        }

        // The unlocked read is repeated under the lock. The flag default is returned until
        // remote loading is done and prefs is set.
        if (!this.remoteLoaded || this.prefs == null) {
            synchronized(this.lock) {
                if (!this.remoteLoaded || this.prefs == null) {
                    return flag.defaultValue;
                }
            }
        }

        // flag.source picks the source: 2 reads the cached Bundle and 1 reads the remote JSON if it has
        // the key. Anything else falls through to prefs.
        if (flag.source == 2) {
            Bundle bundle = this.cachedFlags;
            return bundle == null ? flag.defaultValue : flag.fromBundle(bundle);
        } else if (flag.source == 1 && this.remoteFlags.has(flag.key)) {
            return flag.fromJson(this.remoteFlags);
        } else {
            // Reading prefs may hit the disk, so the StrictMode policy is loosened only for this
            // read. The finally block restores it even if the read throws.
            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(policy)).permitDiskReads().permitDiskWrites().build());

            Object value;
            try {
                value = flag.fromPrefs(this.prefs);
            } finally {
                StrictMode.setThreadPolicy(policy);
            }

            return value;
        }
    }

    public final void loadRemoteFlags() {
        if (this.prefs != null) {
            try {
                // The field is assigned only after parsing succeeds, so a malformed string keeps
                // the previous remoteFlags.
                this.remoteFlags = new JSONObject((String) StrictModeUtil.permitDiskReads(new r7.RemoteFlagsRead(this, 4)));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The equals call on the literal also copes with a null key.
        if ("flag_configuration".equals(key)) {
            this.loadRemoteFlags();
        }
    }
}
