package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ViewOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = ParcelReader.readHeader(parcel);
        boolean enabled = false;
        String value1 = null;
        String value2 = null;
        int value3 = 0;
        while (parcel.dataPosition() < n) {
            int readInt = parcel.readInt();
            char type = (char) readInt;
            if (type == '\u0001') {
                value1 = ParcelReader.readString(parcel, readInt);
            } else if (type != '\u0002') {
                if (type != '\u0003') {
                    if (type != '\u0004') {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        value2 = ParcelReader.readString(parcel, readInt);
                    }
                } else {
                    value3 = ParcelReader.readIntField(parcel, readInt);
                }
            } else {
                enabled = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, n);
        return new ViewOptionsParcel(value1, enabled, value3, value2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ViewOptionsParcel[n];
    }
}
