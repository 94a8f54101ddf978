/*
 * Client proxy for INativeCustomTemplateAd. Each method sends its own transaction code through
 * transactAndRead: 4 for the template id, 10 for impressions and 9 for the media view. It then
 * reads one value from the reply parcel and recycles the parcel before returning.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.IObjectWrapper;

public final class NativeCustomTemplateAdProxy extends BinderProxy
		implements INativeCustomTemplateAd {

	public NativeCustomTemplateAdProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
	}

	@Override
	public final String getCustomTemplateId() {
		Parcel parcel = transactAndRead(4, obtainData());
		String readString = parcel.readString();
		// The string is read before recycling, because a recycled parcel must not be read.
		parcel.recycle();
		return readString;
	}

	@Override
	public final boolean recordImpression(IObjectWrapper impressionObject) {
		Parcel parcel = obtainData();
		ParcelHelper.writeInterface(parcel, impressionObject);
		Parcel parcel2 = transactAndRead(10, parcel);
		// The result comes back as an int, and any nonzero value means true: 1 gives true and 0
		// gives false.
		boolean readInt = 0 != parcel2.readInt();
		parcel2.recycle();
		return readInt;
	}

	@Override
	public final IObjectWrapper getMediaView() {
		Parcel parcel = transactAndRead(9, obtainData());
		IObjectWrapper x =
				IObjectWrapper.Stub.fromBinder(parcel.readStrongBinder());
		parcel.recycle();
		return x;
	}
}
