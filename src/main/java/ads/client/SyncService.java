/*
 * Binder interface for a sync service: callers upload bundles, read config, request status with
 * callbacks, and should unregister each listener they register.
 */
package ads.client;

import android.os.IInterface;

import ads.internal.BundleData;
import ads.internal.ServiceListener;
import ads.internal.StatusCallback;
import ads.internal.UploadCallback;

public interface SyncService extends IInterface {
    void uploadBundle(String bundleLocation, BundleData data, UploadCallback onResult);

    ServiceConfig getConfig();

    void requestStatus(StatusCallback onResult);

    void registerListener(ServiceListener listener);

    void unregisterListener(ServiceListener listener);
}
