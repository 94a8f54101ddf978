/*
 * Rebuilds an AdInfo from a parcel laid out as a header followed by tagged fields. It takes the
 * end offset from the header, then reads one field header at a time and dispatches on its id until
 * that offset is reached. It finally checks that reading stopped exactly at that offset.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = ParcelReader.readHeader(parcel);
        String message = null;
        String domain = null;
        AdInfo cause = null;
        IBinder binder = null;
        int code = 0;
        while (parcel.dataPosition() < position) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Unknown ids are
            // skipped, so absent fields keep their defaults of null and 0.
            switch ((char) header) {
                case 1:
                    code = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    domain = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    cause = ParcelReader.readParcelable(parcel, header, AdInfo.CREATOR);
                    break;
                case 5:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, position);
        return new AdInfo(code, message, domain, cause, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdInfo[size];
    }
}
