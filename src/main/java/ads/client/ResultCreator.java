/*
 * Rebuilds a `RequestParcel` from a parcel written as tagged fields. It reads a header that gives
 * the object's end position, then loops over field headers until that position. Each field id
 * picks a reader, and unknown ids are skipped.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

/** Creates RequestParcel objects. */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        // A field absent from the parcel keeps its default here: null, 0 or false.
        Bundle bundle = null;
        String str2 = null;
        ExtraParcel extraParcel = null;
        String str3 = null;
        StringParcel stringParcel = null;
        int i2 = 0;
        ArrayList<String> arrayList2 = null;
        int i3 = 0;
        int i4 = 0;
        String str4 = null;
        int i5 = 0;
        String str5 = null;
        Bundle bundle2 = null;
        int i6 = 0;
        String str6 = null;
        boolean z = false;
        long j = 0;
        ArrayList<String> arrayList3 = null;
        boolean z2 = false;
        Bundle bundle3 = null;
        Location location = null;
        String str7 = null;
        ArrayList<String> arrayList4 = null;
        boolean z3 = false;
        // A field id that appears twice is read twice, and the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to `char` keeps the low 16 bits of the field header as the field id; the
            // full header is still passed to each reader.
            switch ((char) readInt) {
                case 1:
                    i6 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 2:
                    j = ParcelReader.readLongField(parcel, readInt);
                    break;
                case 3:
                    bundle3 = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 4:
                    i5 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 5:
                    arrayList3 = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 6:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    i4 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // The character literals here are field ids 9, 10, 12 and 13, written as their
                // escape characters.
                case '\t':
                    str7 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\n':
                    stringParcel = ParcelReader.readParcelable(parcel, readInt, StringParcel.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.readParcelable(parcel, readInt, Location.CREATOR);
                    break;
                case '\f':
                    str6 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\r':
                    bundle2 = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 14:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 15:
                    arrayList4 = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 16:
                    str5 = ParcelReader.readString(parcel, readInt);
                    break;
                case 17:
                    str4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 18:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    extraParcel = ParcelReader.readParcelable(parcel, readInt, ExtraParcel.CREATOR);
                    break;
                case 20:
                    i3 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 21:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 22:
                    arrayList2 = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 23:
                    i2 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 24:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // An unrecognised id is skipped rather than failing, so a parcel carrying
                    // extra fields still parses.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, readHeader);
        // The arguments follow field ids 1 through 24 in order, so any new field must go into both
        // the switch and this call at its id's slot.
        return new RequestParcel(i6, j, bundle3, i5, arrayList3, z2, i4, z, str7, stringParcel, location, str6, bundle2, bundle, arrayList4, str5, str4, z3, extraParcel, i3, str3, arrayList2, i2, str2);

    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies typed arrays of the requested length for the Parcelable framework.
        return new RequestParcel[i];
    }
}
