package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = q3.b_2.n(parcel);
        boolean enabled = false;
        String value1 = null;
        String value2 = null;
        int value3 = 0;
        while (parcel.dataPosition() < n) {
            int readInt = parcel.readInt();
            char type = (char) readInt;
            if (type == '\u0001') {
                value1 = q3.b_2.d(parcel, readInt);
            } else if (type != '\u0002') {
                if (type != '\u0003') {
                    if (type != '\u0004') {
                        q3.b_2.m(parcel, readInt);
                    } else {
                        value2 = q3.b_2.d(parcel, readInt);
                    }
                } else {
                    value3 = q3.b_2.j(parcel, readInt);
                }
            } else {
                enabled = q3.b_2.h(parcel, readInt);
            }
        }
        q3.b_2.g(parcel, n);
        return new ViewOptionsParcel(value1, enabled, value3, value2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ViewOptionsParcel[n];
    }
}
