/*
 * Immutable link between a session id, an app version code and that session's info.
 */
package o5;

/** A known download session. */
public final class SessionState {
    public final int sessionId;
    public final int appVersionCode;
    public final SessionInfo info;

    public SessionState(int sessionId, int appVersionCode, SessionInfo info) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.info = info;
    }
}
