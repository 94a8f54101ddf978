/*
 * Rebuilds an AppEventParcel by reading its object header and then each field in turn until the
 * recorded end position.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean enabled = false;
        IBinder iBinder = null;
        IBinder secondaryBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id; for
            // example, a header of 0x00080003 gives id 3, the second binder.
            int fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Ids other than 1 to 3 are skipped, and any field that never appears
                        // keeps its default of false or null.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondaryBinder = ParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    iBinder = ParcelReader.readIBinder(parcel, header);
                }
            } else {
                enabled = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(enabled, iBinder, secondaryBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
