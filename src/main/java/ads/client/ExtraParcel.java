/*
 * Nested request data with no fields of its own: it writes an empty object and reads one back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.AbstractParcelable;
import parcel.ParcelReader;

/** Extra request data nested in a RequestParcel (field 19); it carries no fields yet. */
public final class ExtraParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ExtraParcel> CREATOR = new Parcelable.Creator<ExtraParcel>() {
        @Override
        public ExtraParcel createFromParcel(Parcel parcel) {
            // readHeader gives the position where the object ends. Each field's leading int is
            // read and passed to skipField, so any fields a writer included are passed over, and
            // the result is always an empty ExtraParcel.
            int end = ParcelReader.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, parcel.readInt());
            }
            // Checks, against the end from readHeader, that reading stopped at the object's end.
            ParcelReader.ensureAtEnd(parcel, end);
            return new ExtraParcel();
        }

        @Override
        public ExtraParcel[] newArray(int size) {
            return new ExtraParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object and closes it at once, so only the framing is written.
        ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
    }
}
