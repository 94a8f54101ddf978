/*
 * Each load creates a fresh lite loader and wraps an event listener that passes the load error
 * straight to the callback.
 */
package adsinternal;

import android.content.Context;

import ads.client.AdListenerHolder;
import ads.client.AdRequestOptions;
import ads.client.LightweightAdLoaderStub;

/**
 * Loads one rewarded ad for an ad unit. This build has no Google Play services ad service, so the
 * load goes through the lite loader, which fails it; the failure reaches the callback's t on the
 * main thread.
 */
public final class AdLoader {
    public final Context context;
    public final String adUnitId;

    public AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void load(AdRequestOptions config, final d3.AdLoadCallback callback) {
        // A new loader per call ties each listener to exactly one callback.
        LightweightAdLoaderStub loader = new LightweightAdLoaderStub();
        loader.setAdListener(new AdListenerHolder(new sdk.AdEventListener() {
            @Override
            public void onAdFailedToLoad(w2.LoadAdError error) {
                // The error object is passed through unchanged.
                callback.onAdFailedToLoad(error);
            }
        }));
        // The lite loader reads no request data; it only reports the failure.
        loader.loadAd(null);
    }
}
