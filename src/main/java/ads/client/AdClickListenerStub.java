/*
 * Binder stub that receives a remote click notification and passes it to the local callback.
 * Transaction code 1 calls onAdClicked and writes an empty success reply, and any other code
 * returns false as unhandled.
 */
package ads.client;

import android.os.Parcel;

import ads.internal.BinderStub;

public final class AdClickListenerStub extends BinderStub implements AdClickListener {
	
    public final AdClickCallback listener;

    public AdClickListenerStub(AdClickCallback callback) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = callback; 
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                listener.onAdClicked();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
