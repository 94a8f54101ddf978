/*
 * Parcelable record of one adapter's response: ad unit id, a time in milliseconds, an optional
 * AdInfo, an extras Bundle and four strings. writeToParcel tags each value with a field id 1 to 8,
 * and AdapterResponseDataCreator switches on the same ids, so the two classes must keep their ids
 * in step.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

public final class AdapterResponseData extends AbstractParcelable {
   public final String adUnitId;
   /**
    * timeMillis and adError are the only non-final fields, so they can change after construction.
    */
   public long timeMillis;
   public AdInfo adError;
   public final String responseClass;
   public final String adapterClass;
   public final String requestId;
   public final String extraInfo;
   public final Bundle extras;
   public static final Parcelable.Creator<AdapterResponseData> CREATOR = new AdapterResponseDataCreator();

   @Override
   public final void writeToParcel(Parcel parcel, int start) {
      int header;
      // The value from beginObject is passed to finishObject to close the object, so every field
      // write must sit between the two calls.
      header = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.adUnitId);
      ParcelWriter.writeLong(parcel, 2, this.timeMillis);
      // start is the Parcelable flags argument, handed on unchanged to the nested AdInfo write.
      ParcelWriter.writeParcelable(parcel, 3, this.adError, start);
      ParcelWriter.writeBundle(parcel, 4, this.extras);
      ParcelWriter.writeString(parcel, 5, this.responseClass);
      ParcelWriter.writeString(parcel, 6, this.adapterClass);
      ParcelWriter.writeString(parcel, 7, this.requestId);
      ParcelWriter.writeString(parcel, 8, this.extraInfo);
      ParcelWriter.finishObject(parcel, header);
   }

   public AdapterResponseData(String adUnitId, long timeMillis, AdInfo adError, Bundle extras, String responseClass, String adapterClass, String requestId, String extraInfo) {
      this.adUnitId = adUnitId;
      this.timeMillis = timeMillis;
      this.adError = adError;
      this.extras = extras;
      this.responseClass = responseClass;
      this.adapterClass = adapterClass;
      this.requestId = requestId;
      this.extraInfo = extraInfo;
   }
}
