/*
 * Proxy that asks a remote creator for an IOfflineUtils. It sends the wrapped context, the
 * configuration and a fixed integer as transaction 1. It then turns the binder in the reply into
 * an interface instance, or null if there is none.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends BinderProxy
		implements IOfflineUtilsCreator {

	public OfflineUtilsCreatorProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
	}

	@Override
	public final IOfflineUtils createOfflineUtils(IObjectWrapper context, IOfflineConfiguration configuration) {
		Parcel parcel = obtainData();
		ParcelHelper.writeInterface(parcel, context);
		ParcelHelper.writeInterface(parcel, configuration);
		// This fixed integer is written third, after both interfaces, so its position in the
		// request is fixed.
		parcel.writeInt(222508000);
		Parcel parcel2 = transactAndRead(1, parcel);
		IOfflineUtils iOfflineUtils;
		IBinder iBinder = parcel2.readStrongBinder();
		// A null binder in the reply gives a null result rather than a proxy.
		if (iBinder == null) {
			iOfflineUtils = null;
		} else {
			// If the binder belongs to this process and already implements IOfflineUtils, that
			// object is used directly; otherwise calls go through a new OfflineUtilsProxy.
			IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
			if (iInterface instanceof IOfflineUtils) {
				iOfflineUtils = (IOfflineUtils) iInterface;
			} else {
				iOfflineUtils = new OfflineUtilsProxy(iBinder);
			}
		}

		parcel2.recycle();

		return iOfflineUtils;
	}
}
