package app.heartbeat;

/** A component that collects heartbeats. */
public interface HeartBeatService {
}
