package ads.client;

import android.os.Parcel;

import ads.internal.AppEventForwarder;
import ads.internal.BinderStub;
import ads.internal.ParcelHelper;

/**
 * Server side of the app event listener. A subclass must be an AppEventForwarder, or the cast in
 * onTransact throws.
 */
public abstract class AppEventListenerStub extends BinderStub implements AppEventListenerInterface {
   public static final int ON_APP_EVENT_CODE = 1;

   public AppEventListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAppEventListener");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Only transaction code 1 is handled; other codes return false.
      if (code != ON_APP_EVENT_CODE) {
         return false;
      }
      String name = data.readString();
      String info = data.readString();
      // Rejects a request that carries more than the two strings.
      ParcelHelper.enforceNoDataAvail(data);
      ((AppEventForwarder) this).listener.onAppEvent(name, info);
      reply.writeNoException();
      return true;
   }
}
