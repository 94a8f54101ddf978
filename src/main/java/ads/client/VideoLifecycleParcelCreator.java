package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads a VideoLifecycleParcel by scanning tagged fields up to the end offset from the header.
 * Field 2 sets flags and other ids are skipped, so flags stays 0 when field 2 is missing.
 */
public final class VideoLifecycleParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = ParcelReader.readHeader(parcel);
        int flags = 0;
        while (parcel.dataPosition() < position) {
            int header = parcel.readInt();
            if (((char) header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                flags = ParcelReader.readIntField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, position);
        return new VideoLifecycleParcel(flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoLifecycleParcel[size];
    }
}
