/*
 * One method that returns a user agent string.
 */
package platforminfo;

/** Gives the user agent string that heartbeats are stored under. */
public interface UserAgentProvider {
    String getUserAgent();
}
