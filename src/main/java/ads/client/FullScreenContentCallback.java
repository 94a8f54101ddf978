package ads.client;

import android.os.IInterface;

/**
 * Binder interface for full-screen content callbacks that declares no methods of its own.
 */
public interface FullScreenContentCallback extends IInterface {}
