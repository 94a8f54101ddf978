/*
 * Parcelable that carries a status code and an account name across processes. writeToParcel writes
 * the int and then the string, and CREATOR reads them back in that same order; changing one order
 * without the other would mix up the fields.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of an account authentication: its status code and the account's name.
 */
public final class AuthenticationInfo implements Parcelable {
    public static final Creator<AuthenticationInfo> CREATOR = new Creator<AuthenticationInfo>() {
        @Override
        public AuthenticationInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so readInt runs before readString, matching
            // the write order.
            return new AuthenticationInfo(in.readInt(), in.readString());
        }

        @Override
        public AuthenticationInfo[] newArray(int size) {
            return new AuthenticationInfo[size];
        }
    };

    private final int statusCode;
    private final String accountName;

    public AuthenticationInfo(int statusCode, String accountName) {
        this.statusCode = statusCode;
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(accountName);
    }
}
