/*
 * Static helpers that append tagged fields to a Parcel. Fixed fields write a header and value in
 * one call. Variable fields need beginObject, then the content, then finishObject with the
 * returned position, in that order.
 */
package common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the tagged parcel format that parcel.ParcelReader reads. Fixed-size fields carry their
 * size in the high 16 bits of the header; objects and other variable fields carry 0xFFFF there and
 * an int size that is filled in when the field is finished. Null values are left out, so they read
 * back as the reader's defaults.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Starts an object (id 20293) or a variable-size field; the returned position must be passed
     * to finishObject after its content is written.
     */
    public static int beginObject(Parcel parcel, int id) {
        // The id is ORed into the low 16 bits, so it must fit there or it spills into the 0xFFFF
        // size marker.
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder for the size, overwritten by finishObject once the content length is known.
        parcel.writeInt(0);
        // The position just past the size slot; a header written at 0 returns 8.
        return parcel.dataPosition();
    }

    /** Back-fills the size of the object or field begun at start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the size slot written by beginObject, so the size counts only the content,
        // not the header.
        parcel.setDataPosition(start - 4);
        // For example, start 8 and end 20 write 12 into position 4.
        parcel.writeInt(end - start);
        // Restores the write position so the next field follows the content.
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // 4 << 16 is 0x40000, a fixed size of four bytes, the width of the int that follows.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // 8 << 16 marks the eight bytes of the long.
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null writes nothing at all, not even a header, so the reader finds no field with this
        // id.
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeStrongBinder(value);
            finishObject(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeBundle(value);
            finishObject(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeStringList(value);
            finishObject(parcel, start);
        }
    }
}
