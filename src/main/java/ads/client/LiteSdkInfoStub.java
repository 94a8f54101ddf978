/*
 * Server-side base for LiteSdkInfo. onTransact answers code 1 with the version and code 2 with the
 * adapter creator, both taken from subclass implementations. asInterface turns a binder into a
 * LiteSdkInfo for callers.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.AdapterCreator;
import ads.internal.BinderStub;
import ads.internal.ParcelHelper;

public abstract class LiteSdkInfoStub extends BinderStub implements LiteSdkInfo {
    public static LiteSdkInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // A binder in this process that already implements the interface is returned as is. Any
        // other binder is wrapped in a LiteSdkInfoProxy, and a null binder gives null.
        if (local instanceof LiteSdkInfo) {
            return (LiteSdkInfo) local;
        }
        return new LiteSdkInfoProxy(binder);
    }

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean onTransact(int _code, Parcel data, Parcel reply) {
        switch (_code) {
            case 1:
                VersionInfo versionInfo = getLiteSdkVersion();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, versionInfo);
                break;
            case 2:
                AdapterCreator adapterCreator = getAdapterCreator();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, adapterCreator);
                break;
            default:
                return false;
        }
        return true;
    }
}
