/*
 * Singleton entry point: initialize fills the shared RemoteFlags once under its lock, then on
 * every call checks the Play services ad service and posts an InitializationStatus to the
 * listener.
 */
package adsclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Collections;

import ads.client.AdsComponents;
import ads.internal.RemoteFlags;
import ads.internal.UiThread;
import ads.internal.ViewOptionsParcel;
import adsservice.PlayServicesCheck;

/**
 * Starts the ads SDK: loads its flags, then tells the listener whether the ad service can be
 * used. Without the service, ads load on the lite path, which fails each request.
 */
public final class AdsSdk {
    private static final AdsSdk INSTANCE = new AdsSdk();

    public static AdsSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Safe to call more than once; the flags are loaded the first time. The listener, if any, is
     * called on the main thread.
     */
    public void initialize(Context context, final a3.OnInitializationCompleteListener listener) {
        RemoteFlags flags = AdsComponents.INSTANCE.settings;
        synchronized (flags.lock) {
            // initCalled makes later calls skip flag loading, and the lock keeps two threads from
            // both loading.
            if (!flags.initCalled) {
                flags.initCalled = true;
                // The application context is kept because flags outlives any Activity passed in;
                // the context as given is the fallback when none is available.
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                flags.context = app;
                flags.cachedFlags = metaData(app);
                SharedPreferences prefs = app.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
                flags.prefs = prefs;
                // flags is registered as a change listener, so later preference edits reach it.
                prefs.registerOnSharedPreferenceChangeListener(flags);
                flags.loadRemoteFlags();
                flags.remoteLoaded = true;
                // initDone opens only after every field above is set, so code waiting on it sees
                // the loaded flags.
                flags.initDone.open();
            }
        }
        // A null reason means the service is usable; unlike the flags, this is checked on every
        // call.
        String reason = PlayServicesCheck.unavailableReason(context);
        final a3.InitializationStatus status = new a3.InitializationStatus(Collections.singletonMap(AdsSdk.class.getName(),
                new ViewOptionsParcel(AdsSdk.class.getName(), reason == null, 0, reason == null ? "Ready" : reason)));
        if (listener != null) {
            UiThread.handler.post(() -> listener.onInitializationComplete(status));
        }
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An app without meta-data, or a failed package lookup, gives an empty Bundle rather
            // than null.
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }
}
