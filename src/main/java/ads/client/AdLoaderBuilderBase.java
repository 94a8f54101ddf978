/*
 * Base for service-side ad loader builders. It fixes the binder interface descriptor and leaves
 * the builder calls to subclasses.
 */
package ads.client;

import ads.internal.BinderStub;

/** Service side of an ad loader builder. */
public abstract class AdLoaderBuilderBase extends BinderStub implements AdLoaderBuilder {
    public AdLoaderBuilderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }
}
