/*
 * Client proxy for the offline utilities service. Each method packs its arguments into a data
 * parcel and sends a transaction without reading a reply: initialize uses code 3, loadOfflineUrl
 * code 2 and handleIntent code 1.
 */
package ads.internal;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import wrapper.IObjectWrapper;


public final class OfflineUtilsProxy extends BinderProxy implements IOfflineUtils {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void initialize() {
        // Code 3 sends the parcel from obtainData() with no arguments added.
        transactNoReply(3, obtainData());
    }

    @Override
    public final void loadOfflineUrl(IObjectWrapper context, String first, String second) {
        Parcel parcel;
        parcel = obtainData();
        // The wrapper comes first and then the two strings, the order the remote side must read
        // them.
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(first);
        parcel.writeString(second);
        transactNoReply(2, parcel);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Parcel parcel;
        parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, intent);
        transactNoReply(1, parcel);
    }
}
