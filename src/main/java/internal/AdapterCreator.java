/*
 * Binder contract with no calls of its own. asInterface returns a local creator when the binder
 * lives in this process and a Proxy otherwise.
 */
package internal;

import android.os.IBinder;
import android.os.IInterface;

import ads.internal.BinderProxy;

/** Binder interface that creates mediation adapters; it declares no calls. */
public interface AdapterCreator extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    /** The local creator behind the binder, or a proxy for a remote one; null for null. */
    static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process returns its local object for this descriptor, so no proxy
        // is needed.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // Any other result, including a local object of another type, gets wrapped in a Proxy.
        return local instanceof AdapterCreator ? (AdapterCreator) local : new Proxy(binder);
    }

    final class Proxy extends BinderProxy implements AdapterCreator {
        Proxy(IBinder binder) {
            // The proxy is tagged with the same descriptor that the local lookup uses.
            super(binder, DESCRIPTOR);
        }
    }
}
