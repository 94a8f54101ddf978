/*
 * BinderProxy subclass built with a null binder and a null descriptor.
 */
package ads.client;

import ads.internal.BinderProxy;

public final class ProxyStub extends BinderProxy {
    protected ProxyStub() {
        super(null, null);
    }
}
