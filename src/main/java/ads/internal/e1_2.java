package ads.internal;

/**
 * Told when a native ad has loaded; hand it to an ad loader builder's setUnifiedAdListener.
 */
public abstract class e1_2 extends BinderStub implements UnifiedAdListener {
    public e1_2() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    public abstract void g0(h1_2 ad);
}
