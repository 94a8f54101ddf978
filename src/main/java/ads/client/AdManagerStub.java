/*
 * Base for service-side ad managers. It fixes the binder interface descriptor and leaves every
 * AdLoader call to subclasses.
 */
package ads.client;

import ads.internal.BinderStub;

/** Service side of an ad manager. */
public abstract class AdManagerStub extends BinderStub implements AdLoader {
    public AdManagerStub() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }
}
