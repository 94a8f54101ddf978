/*
 * Static helpers that keep the binder wire format symmetric: writeParcelable pairs with
 * readParcelable, and writeInterface's binder is read back with readStrongBinder.
 */
package ads.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes binder call arguments: a typed object is an int flag (0 for null) followed by
 * the object, an interface is its binder.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present, though writeParcelable always writes 1.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is sent as a null binder, so the reader sees null as well.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Rejects a call whose data holds more than its arguments. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes after the read position, so this must run after every
        // argument has been read.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
