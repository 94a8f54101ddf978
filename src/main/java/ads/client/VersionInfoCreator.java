/*
 * Rebuilds a VersionInfo by looping over id-tagged fields up to the end position from readHeader.
 * Ids 1 and 2 fill two ints, id 3 a string, and unknown ids are skipped. The result is built from
 * the two ints and the string, in that order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads a VersionInfo; absent fields stay 0 or null. A number in field 4 is read and not kept.
 */
public final class VersionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      int first = 0;
      int second = 0;
      String text = null;
      long number = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id, so header 0x00040002
         // selects id 2.
         switch ((char) header) {
           case 1:
            first = ParcelReader.readIntField(parcel, header);
            break;
           case 2:
            second = ParcelReader.readIntField(parcel, header);
            break;
           case 3:
            text = ParcelReader.readString(parcel, header);
            break;
           case 4:
            number = ParcelReader.readLongField(parcel, header);
            break;
           default:
            ParcelReader.skipField(parcel, header);
         }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new VersionInfo(first, second, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new VersionInfo[size];
   }
}
