/*
 * Reports a failed load to an ad listener binder. run does this for the loader's callback as read
 * when it runs, and the static reportFailure is also called directly, as LightweightAdLoader does.
 */
package ads.client;

import android.os.RemoteException;

import ads.internal.AdsLogger;

/**
 * Tells the lite loader's ad listener, if one is set, that the load failed with the given code.
 */
public final class ListenerRunnable implements Runnable {
    public final LightweightAdLoaderStub loader;
    public final int code;

    public ListenerRunnable(LightweightAdLoaderStub loader, int code) {
        this.loader = loader;
        this.code = code;
    }

    @Override
    public final void run() {
        reportFailure(loader.callback, code);
    }

    /** Tells the listener, if any, that its ad failed to load with this code. */
    static void reportFailure(AdListenerBinder listener, int code) {
        // A missing listener is not an error; the failure simply goes unreported.
        if (listener == null) {
            return;
        }
        try {
            // The listener is reached through a proxy on its binder, and the error carries a fixed
            // message and domain with no cause or binder. A RemoteException is logged and dropped,
            // never thrown to the caller.
            new AdListenerProxy(listener.asBinder()).onAdFailedToLoad(
                    new AdInfo(code, "Google Play services is missing or out of date.", "com.google.android.gms.ads", null, null));
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
    }
}
