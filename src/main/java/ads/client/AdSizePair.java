/*
 * Parcelable pair of integer width and height, built directly or copied from an sdk.AdSize. It is
 * written as a tagged object with width in field 1 and height in field 2.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;

public final class AdSizePair extends AbstractParcelable {
    public static final Parcelable.Creator<AdSizePair> CREATOR = new AdSizePairCreator();

    public final int width;

    public final int height;

    public AdSizePair(int w, int h) {
        this.width = w;
        this.height = h;
    }

    public AdSizePair(sdk.AdSize adSize) {
        this.width = adSize.width;
        this.height = adSize.height;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObject takes the offset returned by beginObject, so the two calls must bracket
        // every field write.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeInt(out, 1, this.width);
        ParcelWriter.writeInt(out, 2, this.height);
        ParcelWriter.finishObject(out, start);
    }
}
