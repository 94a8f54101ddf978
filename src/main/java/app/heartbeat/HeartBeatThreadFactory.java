/*
 * Supplies threads for the heartbeat executor, each named "heartbeat-information-executor" so they
 * can be picked out in thread dumps.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/** ThreadFactory for the HeartBeatController executor. */
public final class HeartBeatThreadFactory implements ThreadFactory {

  /** Shared instance. */
  public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, "heartbeat-information-executor");
  }
}
