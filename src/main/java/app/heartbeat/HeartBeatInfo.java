package app.heartbeat;

import tasks.SettingsTask;

/** Provides the heartbeat payload. */
public interface HeartBeatInfo {

  /** @return task with the heartbeat payload string. */
  SettingsTask<String> getHeartBeatsPayload();

}
