/*
 * Client-side binder proxy for the video controller interface, binding the binder to that
 * interface's descriptor; no methods are declared here.
 */
package ads.client;

import android.os.IBinder;

import ads.internal.BinderProxy;

public final class VideoControllerProxy extends BinderProxy implements VideoControllerInterface {
   public VideoControllerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
   }
}
