/*
 * Client-side proxy that sends each LiteSdkInfo call as a transaction and reads the result from
 * the reply parcel. Code 1 asks for the version and code 2 for the adapter creator.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.internal.BinderProxy;
import ads.internal.ParcelHelper;
import internal.AdapterCreator;

public final class LiteSdkInfoProxy extends BinderProxy implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final VersionInfo getLiteSdkVersion() {
        Parcel reply = transactAndRead(1, obtainData());
        VersionInfo result = ParcelHelper.readParcelable(reply, VersionInfo.CREATOR);
        // The reply is recycled only after the result has been read from it.
        reply.recycle();
        return result;
    }

    @Override
    public final AdapterCreator getAdapterCreator() {
        Parcel reply = transactAndRead(2, obtainData());
        AdapterCreator result = AdapterCreator.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
