package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

/**
 * Parcelable holding a single int flags value, written as a tagged object whose only field uses id
 * 2, the id VideoLifecycleParcelCreator reads back.
 */
public final class VideoLifecycleParcel extends AbstractParcelable {
    public static final Parcelable.Creator<VideoLifecycleParcel> CREATOR = new VideoLifecycleParcelCreator();

    public final int flags;

    public VideoLifecycleParcel(int i) {
        this.flags = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.flags);
        ParcelWriter.finishObject(parcel, i2);
    }
}
