/*
 * Reads fields by header. readHeader gives an object's end position, and the caller then reads one
 * header int per field and passes it to the typed readers or skipField, calling ensureAtEnd when
 * done. Every reader checks the size with readSize before touching the payload. The variable-size
 * readers jump to start + size afterwards, so extra bytes inside a field never shift the next
 * header.
 */
package parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the tagged parcel format that common.ParcelWriter writes. A field header is one int: the
 * field id in the low 16 bits and the payload size in the high 16 bits, or 0xFFFF there and the
 * size in the next int. An object is a field with id 20293 that holds the object's fields.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /** Returns the payload size of the field whose header was just read, and reads past it. */
    private static int readSize(Parcel parcel, int header) {
        // For example, header 0x00080003 is id 3 with an 8-byte payload. When the high half is
        // 0xFFFF, the real size is the next int.
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        // Rejects sizes that run past the data, including negative sizes read from the extra int.
        if (size < 0 || parcel.dataPosition() + size > parcel.dataSize()) {
            throw new BadParcelableException("Field size " + size + " does not fit the parcel at " + parcel.dataPosition());
        }
        return size;
    }

    /** Reads an object header and returns the position where this object's data ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is checked before the id, so a header that does not fit fails on its size
        // first.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, which hold the field id.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // The absolute position at which the object's fields end; it is passed to ensureAtEnd.
        return start + size;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it, so unknown ids can be ignored.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless reading stopped exactly at the end of the object. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Fixed-width fields must match exactly: 4 bytes for int and boolean, 8 for long.
        if (size != expected) {
            throw new BadParcelableException("Field " + (int) (char) header + " has size " + size + ", expected " + expected);
        }
    }

    public static int readIntField(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLongField(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field stands for null, and nothing is read.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the field's declared end, whatever readString consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        // Jumps to the field's declared end, whatever readStrongBinder consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // Jumps to the field's declared end, whatever the creator consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Parcelables inside the Bundle are loaded with this class's loader.
        Bundle value = parcel.readBundle(ParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        // Jumps to the field's declared end, whatever createStringArrayList consumed.
        parcel.setDataPosition(start + size);
        return value;
    }
}
