/*
 * Client-side binder proxy for the app event listener interface; it binds the binder to that
 * interface's descriptor and declares no methods here.
 */
package ads.client;

import android.os.IBinder;

import ads.internal.BinderProxy;

public final class AppEventListenerProxy extends BinderProxy implements AppEventListenerInterface {
   public AppEventListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
   }
}
