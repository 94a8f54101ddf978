/*
 * Reads an AdSizePair back from a parcel by looping over tagged fields up to the end offset from
 * the header. Field 1 sets width, field 2 sets height, and any other id is skipped. A missing
 * field leaves that dimension at 0.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdSizePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = ParcelReader.readHeader(parcel);
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < position) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    width = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    height = ParcelReader.readIntField(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, position);
        return new AdSizePair(width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSizePair[size];
    }
}
