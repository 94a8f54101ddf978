/*
 * A Runnable that holds everything one rewarded-ad load needs. When run, it builds an AdLoader for
 * the ad unit and loads the request's config, reporting through the callback; its fields are final
 * and set once in the constructor.
 */
package rewarded;

import android.content.Context;

import ads.AdsRequest;
import adsinternal.AdLoader;

/**
 * Runs a rewarded-ad load on the background executor: the same load SettingsActivity does on the
 * UI thread when the background flag is off.
 */
public final class LoadAdTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdsRequest request;
    public final d3.AdLoadCallback callback;

    public LoadAdTask(Context context, String adUnitId, AdsRequest request, d3.AdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each run builds a fresh AdLoader, so running the same task twice starts two loads.
        new AdLoader(context, adUnitId).load(request.config, callback);
    }
}
