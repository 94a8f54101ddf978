package ads.client;

import android.os.IBinder;

import ads.internal.BinderProxy;

/**
 * Client-side proxy that binds a remote binder to the video lifecycle callbacks descriptor and
 * adds no calls of its own.
 */
public final class VideoLifecycleCallbacksProxy extends BinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
