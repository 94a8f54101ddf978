/*
 * Holds a major number, a minor number and a label, written to a parcel as fields 1, 2 and 3.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

public final class VersionInfo extends AbstractParcelable {

    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();

    public final int major;

    public final int minor;

    public final String label;

    public VersionInfo(int i, int i2, String str) {
        this.major = i;
        this.minor = i2;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from `beginObject` must reach `finishObject` after every field is written, so
        // new fields belong between these two calls.
        int beginHeader = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.major);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObject(parcel, beginHeader);
    }
}
