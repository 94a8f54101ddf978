// Stand-in for the sign-in SDK's account (play-services-auth, not served here); see the class comment.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the sign-in SDK's account (com.google.android.gms.auth.api.signin
 * .GoogleSignInAccount, play-services-auth, not served by any registry here): an account id and
 * email that travel as a Parcelable.
 */
public class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    /**
     * Only an id and an email, where the library account also carries a display name, tokens and
     * granted scopes.
     */
    private final String id;
    private final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(email);
    }
}
