/*
 * Binder stub base for the native-ad-loaded listener; subclasses implement onNativeAdLoaded, and
 * the attached descriptor lets an in-process lookup return this object directly.
 */
package ads.internal;

/**
 * Told when a native ad has loaded; hand it to an ad loader builder's setUnifiedAdListener.
 */
public abstract class UnifiedNativeAdLoadedListenerStub extends BinderStub implements UnifiedAdListener {
    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    public abstract void onNativeAdLoaded(INativeAd ad);
}
