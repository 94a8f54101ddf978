/*
 * Carries an ad error across a binder and turns it into the error types the app sees.
 * writeToParcel writes the five fields under ids 1 to 5 inside one object, and the cause is
 * written as a nested AdInfo, so a chain of causes is written in full. toShowError and toLoadError
 * convert the same chain for the two kinds of app callbacks.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import errors.AdFailure;
import parcel.AbstractParcelable;

/**
 * An ad error as it crosses a binder: code, message, domain, an optional cause and an optional
 * binder. Field ids 1 to 5 must match AdInfoCreator.
 */
public final class AdInfo extends AbstractParcelable {
    public static final Parcelable.Creator<AdInfo> CREATOR = new AdInfoCreator();

    public final int code;
    public final String message;
    public final String domain;
    public final AdInfo cause;
    public final IBinder binder;

    public AdInfo(int code, String message, String domain, AdInfo cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObject at the end to close the object, and
        // every field write must stay between the two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeString(parcel, 3, this.domain);
        ParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
        ParcelWriter.writeIBinder(parcel, 5, this.binder);
        ParcelWriter.finishObject(parcel, start);
    }

    /** The error as shown to a full-screen content callback. */
    public final AdFailure toShowError() {
        // Recurses down the cause chain, so an error A with cause B becomes AdFailure(A's values,
        // AdFailure(B's values)). The binder is not carried into the result.
        return new AdFailure(code, message, domain, cause == null ? null : cause.toShowError());
    }

    /** The error as shown to an ad listener whose load failed. */
    public final w2.LoadAdError toLoadError() {
        // Only the outermost error becomes a LoadAdError, and its cause is converted through
        // toShowError into a plain AdFailure.
        return new w2.LoadAdError(code, message, domain, cause == null ? null : cause.toShowError());
    }
}
