/*
 * Reports the end of a session to the service.
 */
package o5;

import java.util.Collections;

/** Tells the asset delivery service how a session that reached a final status ended. */
public final class StaleUpdateTask implements Runnable {
    public final SessionManager sessionManager;
    public final int sessionId;

    public StaleUpdateTask(SessionManager sessionManager, int sessionId) {
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // The session is looked up when the task runs, so the status that counts is the one at
        // that moment, not when the task was posted.
        SessionInfo info = sessionManager.getSession(sessionId).info;
        // Status 4 reports installed, 5 reports cancelled, and 6 reports failed with a one-element
        // list of the pack. Any other status sends nothing.
        if (info.status == 4) {
            sessionManager.serviceHolder.get().notifyInstalled(sessionId, info.packName);
        } else if (info.status == 5) {
            sessionManager.serviceHolder.get().notifyCancelled(sessionId);
        } else if (info.status == 6) {
            sessionManager.serviceHolder.get().notifyFailed(Collections.singletonList(info.packName));
        }
    }
}
