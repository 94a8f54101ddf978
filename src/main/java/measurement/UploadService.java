/*
 * Service-side state for measurement. Each package has its own consent state and a lazily created
 * instance id. Every public accessor locks on the service, so calls posted to the worker and
 * binder calls see consistent maps. consentChanged collects package names in the order they are
 * reported.
 */
package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Service side of measurement: keeps each app's consent and instance id, and notes the apps whose
 * consent changed.
 */
public final class UploadService extends Component {
    private final Scheduler scheduler;
    private final Logger logger = new Logger();
    private final Map<String, ConsentState> consents = new HashMap<>();
    private final Map<String, String> appInstanceIds = new HashMap<>();
    /** Packages whose consent changed, in order. */
    public final List<String> consentChanged = new ArrayList<>();

    public UploadService(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    public Logger logger() {
        return logger;
    }

    /** The stored consent of the package; empty when none was set. */
    public synchronized ConsentState getConsent(String packageName) {
        ConsentState state = consents.get(packageName);
        // A package with no entry gets a new empty state that is not stored, so changes to it are
        // lost unless passed to setConsent.
        return state != null ? state : new ConsentState();
    }

    public synchronized void setConsent(String packageName, ConsentState state) {
        // Replaces any earlier state for the package as a whole.
        consents.put(packageName, state);
    }

    public synchronized void onConsentChanged(AppInfo app) {
        // No duplicate check, so a package reported twice appears twice.
        consentChanged.add(app.packageName);
    }

    /** The package's instance id, created on first use. */
    public synchronized String appInstanceId(String packageName) {
        String id = appInstanceIds.get(packageName);
        // The first call makes a random UUID. Later calls for the same package return that same
        // id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            appInstanceIds.put(packageName, id);
        }
        return id;
    }
}
