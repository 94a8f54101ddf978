package ads.client;

import android.os.IInterface;

/** Binder interface of a native ad loader, built by an AdLoaderBuilder. */
public interface AdLoaderInterface extends IInterface {
    /** Starts a load; its outcome goes to the builder's loader listener. */
    void loadAd(RequestParcel request);
}
