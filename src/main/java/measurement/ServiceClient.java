/*
 * Client end of the measurement connection. Tasks given to runOnService run at once when
 * connected, or are held until onConnected, which then runs them in submission order. buildAppInfo
 * reads the host's identity and consent to describe this app. callsSent only counts what
 * onCallSent reports.
 */
package measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The client end of the connection to the measurement service. Work for the service waits until
 * a connection is there.
 */
public final class ServiceClient extends Component {
    public final MeasurementHost host;
    /** The connected service, null while there is none. */
    public MeasurementService connection;
    /**
     * Tasks waiting for a connection, in the order they were submitted.
     */
    private final List<Runnable> pending = new ArrayList<>();
    /** Calls that reached the service. */
    public int callsSent;

    public ServiceClient(MeasurementHost host) {
        this.host = host;
    }

    public void checkOnThread() {
        host.scheduler.checkOnThread();
    }

    /** This app's info; its consent settings only when asked for. */
    public AppInfo buildAppInfo(boolean withConsent) {
        // With withConsent false, the consent field is null even when the host has settings.
        return new AppInfo(host.identity().getAppId(), withConsent ? host.consentSettings : null);
    }

    /** Runs the task now when connected, else once connected. */
    public void runOnService(Runnable task) {
        if (connection != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void onConnected(MeasurementService service) {
        connection = service;
        // The list is copied and cleared before running. A task that calls runOnService again then
        // runs directly, because connection is already set, and the loop never walks a list that
        // is changing.
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void onCallSent() {
        // Plain increment with no locking.
        callsSent++;
    }
}
