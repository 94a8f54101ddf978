/*
 * Tracks sessions by id and holds the service provider and analytics. postTask runs
 * StaleUpdateTask on the executor, and those tasks read the session back through getSession.
 */
package o5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import inject.Provider;

/** The asset pack download sessions the app knows of, kept up to date from the service's Bundles. */
public final class SessionManager {
    public static final PackLogger logger = new PackLogger("AssetPackSessions");

    /**
     * HashMap keyed by session id, with no locking of its own.
     */
    public final Map<Integer, SessionState> sessions = new HashMap<>();
    public final Provider<AssetDeliveryService> serviceHolder;
    public final Analytics analytics;
    private final Executor executor;

    public SessionManager(Provider<AssetDeliveryService> serviceHolder, Analytics analytics, Executor executor) {
        this.serviceHolder = serviceHolder;
        this.analytics = analytics;
        this.executor = executor;
    }

    /** The first pack an update Bundle names. */
    public static String getPackName(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        // Returns null when the key is missing or the list is empty.
        return names == null || names.isEmpty() ? null : names.get(0);
    }

    public SessionState getSession(int sessionId) {
        // Returns null for an id that is not in the map.
        return sessions.get(sessionId);
    }

    public void postTask(StaleUpdateTask task) {
        // Runs on the executor, not on the caller's thread.
        executor.execute(task);
    }
}
