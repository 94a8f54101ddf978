/*
 * Parcelable pair of a flag and a binder, written as field 1 and field 2 inside one object block
 * and read back by FlagBinderParcelCreator.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

import parcel.AbstractParcelable;

public final class FlagBinderParcel extends AbstractParcelable {
    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new FlagBinderParcelCreator();
    public final boolean enabled;
    public final IBinder binder;

    public FlagBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here must reach finishObject after the field writes, so every field
        // write has to sit between the two calls.
        int headerStart = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeBoolean(dest, 1, this.enabled);
        ParcelWriter.writeIBinder(dest, 2, this.binder);
        ParcelWriter.finishObject(dest, headerStart);
    }
}
