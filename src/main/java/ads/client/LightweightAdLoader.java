/*
 * A native ad loader that never loads an ad. Every loadAd call logs an error and reports failure
 * code 1 to the callback held by its builder.
 */
package ads.client;

import ads.internal.AdsLogger;
import ads.internal.BinderStub;
import ads.internal.UiThread;

/**
 * The native ad loader of the lite SDK; its builder holds the loader listener, which each load
 * tells of the failure.
 */
public final class LightweightAdLoader extends BinderStub implements AdLoaderInterface {
    public final AdCallbackStub builder;

    public LightweightAdLoader(AdCallbackStub builder) {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.builder = builder;
    }

    @Override
    public final void loadAd(RequestParcel request) {
        AdsLogger.error("Native ads need the latest Google Play services, which are missing or out of date.");
        // Posted to the UI thread handler, so the listener hears of the failure on that thread
        // after loadAd has returned, never during the call.
        UiThread.handler.post(() -> ListenerRunnable.reportFailure(builder.callback, 1));
    }
}
