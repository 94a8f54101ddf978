package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.internal.MediationOptions;
import parcel.ParcelReader;

/**
 * Reads field ids 2 to 6 into an MediationOptions. Fields that are absent keep false, 0 or null.
 */
public final class MediationOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean value5 = false;
        boolean value6 = false;
        int value4 = 0;
        int value3 = 0;
        String value2 = null;

        while(true) {
            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header as the field id. Unknown ids
                // are skipped with skipField so the loop keeps reading.
                char field = (char)header;
                if (field == 2) {
                    value2 = ParcelReader.readString(parcel, header);
                } else if (field == 3) {
                    value3 = ParcelReader.readIntField(parcel, header);
                } else if (field == 4) {
                    value4 = ParcelReader.readIntField(parcel, header);
                } else if (field == 5) {
                    value5 = ParcelReader.readBoolean(parcel, header);
                } else if (field == 6) {
                    value6 = ParcelReader.readBoolean(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }

            ParcelReader.ensureAtEnd(parcel, end);
            return new MediationOptions(value2, value3, value4, value5, value6);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediationOptions[size];
    }
}
