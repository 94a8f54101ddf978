/*
 * Size settings sent when a new ad manager is created. It writes an empty object.
 */
package ads.client;

import android.os.Parcel;

import common.ParcelWriter;
import parcel.AbstractParcelable;

/** The ad size settings sent with a new ad manager; it carries no fields yet. */
public final class ProviderFactory extends AbstractParcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object and closes it at once, so only the framing is written.
        ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
    }
}
