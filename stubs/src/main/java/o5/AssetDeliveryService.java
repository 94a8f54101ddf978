// Stand-in for the asset delivery service (Play asset delivery is not served): the far side the
// session manager notifies; it keeps what it was told.
package o5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AssetDeliveryService {
    public final Map<Integer, String> installed = new HashMap<>();
    public final List<Integer> cancelled = new ArrayList<>();
    public final List<String> failedPacks = new ArrayList<>();

    public synchronized void notifyInstalled(int sessionId, String packName) {
        installed.put(sessionId, packName);
    }

    public synchronized void notifyCancelled(int sessionId) {
        cancelled.add(sessionId);
    }

    public synchronized void notifyFailed(List<String> packNames) {
        failedPacks.addAll(packNames);
    }
}
