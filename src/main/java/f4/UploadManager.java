/*
 * Reports whether uploads can go out, based only on whether the active network is connected.
 */
package f4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Uploads are enabled while the device has a connected network. */
public final class UploadManager {
    private final Context context;

    public UploadManager(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as disabled.
        return info != null && info.isConnected();
    }
}
