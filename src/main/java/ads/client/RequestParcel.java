/*
 * Packs an ad request's 24 values into a Parcel so it can cross a binder, for example to
 * AdLoader.loadAd. The constructor takes the values in field-id order and stores them unchanged.
 * writeToParcel writes each value under its id, from 1 to 24, inside one object opened by
 * beginObject and closed by finishObject. The type written for each id (int, long, Bundle, string
 * list, boolean, String or nested parcelable) must match what ResultCreator reads for that id.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import common.ParcelWriter;
import parcel.AbstractParcelable;

/**
 * An ad request as it crosses a binder. Each field is named after its field id, which must match
 * ResultCreator.
 */
public final class RequestParcel extends AbstractParcelable {
    /**
     * Reading goes through ResultCreator, so a new field needs a new id, a write in writeToParcel
     * and a matching read there.
     */
    public static final Parcelable.Creator<RequestParcel> CREATOR = new ResultCreator();

    public final int field1;
    public final long field2;
    public final Bundle field3;
    public final int field4;
    public final ArrayList<String> field5;
    public final boolean field6;
    public final int field7;
    public final boolean field8;
    public final String field9;
    public final StringParcel field10;
    public final Location field11;
    public final String field12;
    public final Bundle field13;
    public final Bundle field14;
    public final ArrayList<String> field15;
    public final String field16;
    public final String field17;
    public final boolean field18;
    public final ExtraParcel field19;
    public final int field20;
    public final String field21;
    public final ArrayList<String> field22;
    public final int field23;
    public final String field24;

    /**
     * The parameters follow field ids 1 to 24, and callers must keep that order. Neighbouring
     * parameters of the same type, such as the several Strings and string lists, are not told
     * apart by the compiler.
     */
    public RequestParcel(int field1, long field2, Bundle field3, int field4, ArrayList<String> field5, boolean field6, int field7, boolean field8, String field9, StringParcel field10, Location field11, String field12, Bundle field13, Bundle field14, ArrayList<String> field15, String field16, String field17, boolean field18, ExtraParcel field19, int field20, String field21, ArrayList<String> field22, int field23, String field24) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is needed by finishObject at the end, and all 24 writes must stay
        // between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.field1);
        ParcelWriter.writeLong(parcel, 2, this.field2);
        // Each write carries its field id, which the reading side matches. ExtraParcel's reader
        // shows that a reader skips ids it does not handle.
        ParcelWriter.writeBundle(parcel, 3, this.field3);
        ParcelWriter.writeInt(parcel, 4, this.field4);
        ParcelWriter.writeStringList(parcel, 5, this.field5);
        ParcelWriter.writeBoolean(parcel, 6, this.field6);
        ParcelWriter.writeInt(parcel, 7, this.field7);
        ParcelWriter.writeBoolean(parcel, 8, this.field8);
        ParcelWriter.writeString(parcel, 9, this.field9);
        // StringParcel and Location are written as nested parcelables with the same flags as the
        // outer write.
        ParcelWriter.writeParcelable(parcel, 10, this.field10, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.field11, flags);
        ParcelWriter.writeString(parcel, 12, this.field12);
        ParcelWriter.writeBundle(parcel, 13, this.field13);
        ParcelWriter.writeBundle(parcel, 14, this.field14);
        ParcelWriter.writeStringList(parcel, 15, this.field15);
        ParcelWriter.writeString(parcel, 16, this.field16);
        ParcelWriter.writeString(parcel, 17, this.field17);
        ParcelWriter.writeBoolean(parcel, 18, this.field18);
        // ExtraParcel writes an empty nested object, which its own reader accepts by skipping any
        // fields it finds.
        ParcelWriter.writeParcelable(parcel, 19, this.field19, flags);
        ParcelWriter.writeInt(parcel, 20, this.field20);
        ParcelWriter.writeString(parcel, 21, this.field21);
        ParcelWriter.writeStringList(parcel, 22, this.field22);
        ParcelWriter.writeInt(parcel, 23, this.field23);
        ParcelWriter.writeString(parcel, 24, this.field24);
        // Closes the object opened at the top, using the saved start position.
        ParcelWriter.finishObject(parcel, start);
    }
}
