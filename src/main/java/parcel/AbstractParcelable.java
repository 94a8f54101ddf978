/*
 * Shared base class for parcels; describeContents returns 0, meaning no special objects such as
 * file descriptors.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the parcels written with common.ParcelWriter; subclasses only write their fields.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
