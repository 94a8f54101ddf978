/*
 * Parcelable options value written by ParcelWriter as one header-framed object holding four
 * numbered fields. ViewOptionsParcelCreator reads it back.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

public final class ViewOptionsParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ViewOptionsParcel> CREATOR = new ViewOptionsParcelCreator();
    public final String key;
    public final boolean enabled;
    public final int priority;
    public final String value;

    public ViewOptionsParcel(String key, boolean enabled, int priority, String value) {
        this.key = key;
        this.enabled = enabled;
        this.priority = priority;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The n returned by beginObject must reach finishObject unchanged so the object is closed
        // where it was opened.
        int n = ParcelWriter.beginObject(parcel, 20293);
        // Field ids 1 to 4 match the ids ViewOptionsParcelCreator reads. An id changed only here
        // would be skipped by the creator, and that value would read back as null, false or 0.
        ParcelWriter.writeString(parcel, 1, key);
        ParcelWriter.writeBoolean(parcel, 2, enabled);
        ParcelWriter.writeInt(parcel, 3, priority);
        ParcelWriter.writeString(parcel, 4, value);
        ParcelWriter.finishObject(parcel, n);
    }
}
