package ads.client;

import android.os.IBinder;

import ads.internal.BinderProxy;

public final class LiteSdkInfoProxy extends BinderProxy implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder) {
        // This must match the descriptor that LiteSdkInfoStub registers and queries.
        super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
}
