/*
 * Parcelable options record of one name, two ints and two booleans, written as a header-framed
 * object whose fields are tagged by id.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

/** Mediation options; field ids 2 to 6 must match MediationOptionsCreator. */
public final class MediationOptions extends AbstractParcelable {
    public static final Parcelable.Creator<MediationOptions> CREATOR = new MediationOptionsCreator();

    public final String name;
    public final int first;
    public final int second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public MediationOptions(String name, int first, int second, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position that finishObject needs to close the object, so the two
        // calls must bracket every field write.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The reader matches fields by id, so changing an id or its type here without changing
        // MediationOptionsCreator breaks decoding.
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeInt(parcel, 3, first);
        ParcelWriter.writeInt(parcel, 4, second);
        ParcelWriter.writeBoolean(parcel, 5, firstFlag);
        ParcelWriter.writeBoolean(parcel, 6, secondFlag);
        ParcelWriter.finishObject(parcel, start);
    }
}
