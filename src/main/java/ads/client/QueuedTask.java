/*
 * Asks the measurement service, over the client's connection, for the app instance id of the given
 * app and passes the answer to the listener. The listener gets null when the call fails.
 */
package ads.client;

import android.os.RemoteException;

import measurement.AppInfo;
import measurement.ServiceClient;
import remote.ResultListener;

/**
 * Work for the measurement service. Type 3 asks it for the app's instance id and hands that to the
 * listener (null when the call fails).
 */
public final class QueuedTask implements Runnable {
    private final ServiceClient client;
    private final AppInfo app;
    private final ResultListener listener;

    public QueuedTask(ServiceClient client, AppInfo app, ResultListener listener, int type) {
        this.client = client;
        this.app = app;
        this.listener = listener;
    }

    @Override
    public void run() {
        String result = null;
        try {
            result = client.connection.getAppInstanceId(app);
            // Counted as a sent call only once the call has returned; a RemoteException skips this
            // step.
            client.onCallSent();
        } catch (RemoteException exception) {
            client.host.logger().error.logArg("Failed to get app instance id", exception);
        }
        // Runs on success and on failure alike, so the listener always gets one answer, which is
        // null after a RemoteException.
        listener.onResult(result);
    }
}
