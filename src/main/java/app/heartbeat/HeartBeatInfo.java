package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Provides the heartbeat payload. */
public interface HeartBeatInfo {

  /** @return task with the heartbeat payload string. */
  Task<String> getHeartBeatsPayload();

}
