/*
 * Client-side binder proxy that asks a remote creator for an ad manager. newAdManager writes its
 * arguments into a request parcel, sends transaction 2 and returns the binder read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import internal.AdapterCreator;
import ads.internal.BinderProxy;
import ads.internal.ParcelHelper;
import wrapper.IObjectWrapper;

public final class AdManagerCreatorProxy extends BinderProxy {
   public AdManagerCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
   }

   public final IBinder newAdManager(IObjectWrapper wrapped, ProviderFactory providerFactory, String adUnitId, AdapterCreator adapterCreator, int mode) {
      Parcel data = obtainData();
      ParcelHelper.writeInterface(data, wrapped);
      ParcelHelper.writeParcelable(data, providerFactory);
      data.writeString(adUnitId);
      ParcelHelper.writeInterface(data, adapterCreator);
      // Parcel values are read by position, so this constant int must stay between the adapter
      // creator and the mode.
      data.writeInt(222508000);
      data.writeInt(mode);
      Parcel reply = transactAndRead(2, data);
      IBinder result = reply.readStrongBinder();
      reply.recycle();
      return result;
   }
}
