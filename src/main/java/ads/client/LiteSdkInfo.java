package ads.client;

import android.os.IInterface;

import internal.AdapterCreator;

/**
 * Binder interface that exposes the lite SDK version and an adapter creator.
 */
public interface LiteSdkInfo extends IInterface {
	VersionInfo getLiteSdkVersion();
	AdapterCreator getAdapterCreator();
}
