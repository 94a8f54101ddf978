package app.heartbeat;

/** Marks a library that wants a heartbeat sent for it. */
public interface HeartBeatSource {
}
