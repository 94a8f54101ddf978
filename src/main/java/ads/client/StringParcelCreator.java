/*
 * Reads a StringParcel back by scanning tagged fields up to the end offset from the header. Field
 * 15 is kept as the value and all other fields are skipped. If field 15 is absent the value is
 * null, and if it repeats the last one wins.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = ParcelReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < position) {
            int header = parcel.readInt();
            if (((char) header) != 15) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, position);
        return new StringParcel(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcel[size];
    }
}
