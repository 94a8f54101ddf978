/*
 * Client-side proxy for ResponseInfoInterface: each getter sends an empty request parcel under its
 * own transaction code (1 id, 2 adapter class, 3 adapter list, 4 loaded adapter, 5 extras). It
 * then reads one value from the reply and recycles the reply before returning.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import ads.internal.BinderProxy;
import ads.internal.ParcelHelper;

public final class ResponseInfoProxy extends BinderProxy implements ResponseInfoInterface {
   public ResponseInfoProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
   }

   @Override
   public final Bundle getResponseExtras() {
      Parcel data = obtainData();
      Parcel reply = transactAndRead(5, data);
      // The value is taken out of the reply before recycle returns the parcel to the pool, because
      // the reply must not be read after that.
      Bundle result = (Bundle)ParcelHelper.readParcelable(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final String getMediationAdapterClassName() {
      Parcel data = obtainData();
      Parcel reply = transactAndRead(2, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final String getResponseId() {
      Parcel data = obtainData();
      Parcel reply = transactAndRead(1, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final AdapterResponseData getLoadedAdapterResponse() {
      Parcel data = obtainData();
      Parcel reply = transactAndRead(4, data);
      AdapterResponseData result = (AdapterResponseData)ParcelHelper.readParcelable(reply, AdapterResponseData.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final List getAdapterResponses() {
      Parcel data = obtainData();
      Parcel reply = transactAndRead(3, data);
      // createTypedArrayList builds each element with AdapterResponseData.CREATOR; a negative
      // count in the reply gives null instead of an empty list.
      List result = reply.createTypedArrayList(AdapterResponseData.CREATOR);
      reply.recycle();
      return result;
   }
}
