/*
 * Rebuilds an AdapterResponseData by reading id-tagged fields until the end position given by
 * readHeader. Ids 1 to 8 match writeToParcel, and any other id is skipped, so a parcel carrying
 * extra fields still reads. A missing field leaves its local at 0 or null.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdapterResponseDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      long timeMillis = 0;
      String adUnitId = null;
      AdInfo adError = null;
      Bundle extras = null;
      String responseClass = null;
      String adapterClass = null;
      String requestId = null;
      String extraInfo = null;
      // The cast to char keeps the low 16 bits of the header as the field id; for example, header
      // 0x00080003 selects id 3 (adError).
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char) header) {
           case 1:
            adUnitId = ParcelReader.readString(parcel, header);
            break;
           case 2:
            timeMillis = ParcelReader.readLongField(parcel, header);
            break;
           case 3:
            adError = ParcelReader.readParcelable(parcel, header, AdInfo.CREATOR);
            break;
           case 4:
            extras = ParcelReader.readBundle(parcel, header);
            break;
           case 5:
            responseClass = ParcelReader.readString(parcel, header);
            break;
           case 6:
            adapterClass = ParcelReader.readString(parcel, header);
            break;
           case 7:
            requestId = ParcelReader.readString(parcel, header);
            break;
           case 8:
            extraInfo = ParcelReader.readString(parcel, header);
            break;
           default:
            ParcelReader.skipField(parcel, header);
         }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      // Argument order follows the constructor, not the field ids.
      return new AdapterResponseData(adUnitId, timeMillis, adError, extras, responseClass, adapterClass, requestId, extraInfo);
   }

   @Override
   public final Object[] newArray(int length) {
      return new AdapterResponseData[length];
   }
}
