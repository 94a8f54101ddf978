/*
 * Carries an enabled flag, an app-event listener and a second binder between processes. The
 * constructor turns a raw listener binder into a listener object. writeToParcel emits the three
 * values as fields 1, 2 and 3 between beginObject and finishObject. AppEventParcelCreator reads
 * the same ids back and calls this constructor again, so a round trip rebuilds the listener from
 * its binder.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AppEventListener;
import ads.client.AppEventListenerProxy;
import ads.client.AppEventListenerStub;

import common.ParcelWriter;

import parcel.AbstractParcelable;

@Deprecated
public final class AppEventParcel extends AbstractParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean enabled;
    public final AppEventListener appEventListener;
    public final IBinder secondaryBinder;

    public AppEventParcel(boolean enabled, IBinder appEventListenerBinder, IBinder secondaryBinder) {
        this.enabled = enabled;
        AppEventListener listener;
        if (appEventListenerBinder != null) {
            int stubMarker = AppEventListenerStub.MARKER;
            // queryLocalInterface returns an object only when the binder was registered in this
            // process under exactly this descriptor; a null or non-matching result sends the
            // binder to the proxy instead.
            IInterface localInterface = appEventListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // Use the local implementation when in-process, otherwise wrap the remote binder
            listener = localInterface instanceof AppEventListener ? (AppEventListener) localInterface : new AppEventListenerProxy(appEventListenerBinder);
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.secondaryBinder = secondaryBinder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeBoolean(dest, 1, this.enabled);
        IInterface listener = this.appEventListener;
        // A null listener is written as a null binder, which the creator passes back as null, so
        // the rebuilt parcel also has a null listener.
        ParcelWriter.writeIBinder(dest, 2, (listener == null) ? null : listener.asBinder());
        ParcelWriter.writeIBinder(dest, 3, this.secondaryBinder);
        ParcelWriter.finishObject(dest, headerStart);
    }
}
