/*
 * Binder interface with a Stub for the local side and a Proxy for a remote binder, both created
 * with DESCRIPTOR. fromBinder turns a received binder back into an IObjectWrapper. It prefers the
 * in-process object when the binder belongs to this process and wraps any other binder in a Proxy.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import ads.internal.BinderProxy;
import ads.internal.BinderStub;

/**
 * A binder that stands for an object, so that objects such as a context or a view can be passed
 * through binder calls. It declares no calls of its own.
 */
public interface IObjectWrapper extends IInterface {
    /**
     * Stub and Proxy both pass this string up, and fromBinder's queryLocalInterface matches on it,
     * so every side must use the same value.
     */
    String DESCRIPTOR = "wrapper.IObjectWrapper";

    abstract class Stub extends BinderStub implements IObjectWrapper {
        protected Stub() {
            super(DESCRIPTOR);
        }

        /** The local wrapper behind the binder, or a proxy for a remote one; null for null. */
        public static IObjectWrapper fromBinder(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // For a binder created in this process, this returns the Stub itself, so the caller
            // gets the real object rather than a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            // A remote binder, or a local one registered under another descriptor, is wrapped in a
            // Proxy.
            return new Proxy(binder);
        }
    }

    final class Proxy extends BinderProxy implements IObjectWrapper {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
