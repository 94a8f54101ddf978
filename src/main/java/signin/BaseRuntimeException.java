/*
 * Parcelable holding one int result code, written and read as a single int so it survives a binder
 * call unchanged.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sign-in response: its result code (0 = success).
 */
public final class BaseRuntimeException implements Parcelable {
    public static final Creator<BaseRuntimeException> CREATOR = new Creator<BaseRuntimeException>() {
        @Override
        public BaseRuntimeException createFromParcel(Parcel in) {
            // Reads exactly one int, the only field writeToParcel writes.
            return new BaseRuntimeException(in.readInt());
        }

        @Override
        public BaseRuntimeException[] newArray(int size) {
            return new BaseRuntimeException[size];
        }
    };

    public final int resultCode;

    public BaseRuntimeException(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
    }
}
