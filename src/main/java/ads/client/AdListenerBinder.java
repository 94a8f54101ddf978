package ads.client;

import android.os.IInterface;

/** Binder interface told of an ad's events; served by AdListenerStub, called through AdListenerProxy. */
public interface AdListenerBinder extends IInterface {
}
