/*
 * Parcelable wrapper around one string, written as a tagged object with the value in field 15, the
 * id StringParcelCreator reads back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

public final class StringParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    public final String value;

    public StringParcel(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 15, this.value);
        ParcelWriter.finishObject(out, start);
    }
}
