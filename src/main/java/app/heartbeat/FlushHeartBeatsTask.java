/*
 * Callable whose behaviour depends on kind: kind 0 records one heartbeat for a HeartBeatController
 * and returns null, while every other kind reads the "firebase" entry of a NamespaceRegistry. The
 * target must match the kind, or the cast throws ClassCastException.
 */
package app.heartbeat;

import config.NamespaceRegistry;

import java.util.concurrent.Callable;

/**
 * Kind 0 stores a heartbeat for a {@link HeartBeatController}; any other kind looks up the
 * "firebase" namespace of a {@link NamespaceRegistry}.
 */
public final class FlushHeartBeatsTask implements Callable {

  public final int kind;
  public final Object target;

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        {
          HeartBeatController heartBeatController = (HeartBeatController) target;
          // Locks the controller, as HeartBeatPayloadTask does, so a store can never fall between
          // a payload's read and its delete.
          synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = heartBeatController.storage.get();
            long todayMillis = System.currentTimeMillis();

            heartBeatStorage.storeHeartBeat(
                todayMillis, heartBeatController.infoProvider.get().getUserAgent());
            return null;
          }
        }
      default:
        return ((NamespaceRegistry) target).get("firebase");
    }
  }

  public FlushHeartBeatsTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
