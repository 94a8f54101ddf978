/*
 * Coordinates heartbeat storage: flushHeartBeats stores one heartbeat through a
 * FlushHeartBeatsTask, and getHeartBeatsPayload drains storage into an encoded string through a
 * HeartBeatPayloadTask. Both tasks run on one serial executor and lock this controller, so stores
 * and drains never interleave. While the device user is still locked, both finish at once without
 * touching storage.
 */
package app.heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import inject.Provider;

import platforminfo.UserAgentProvider;

import support.HeartBeatStorageProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatService {

  public final Context context;

  public final Executor executor;
  public final Provider<UserAgentProvider> infoProvider;
  public final Provider<HeartBeatStorage> storage;
  public final Set<HeartBeatSource> heartBeatSources;

  @Override
  public final Task<String> getHeartBeatsPayload() {
    if (UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.call(executor, new HeartBeatPayloadTask(this));
    }
    return Tasks.forResult("");
  }

  public final Task<Void> flushHeartBeats() {
    // With no registered sources nothing is stored, but the task still completes successfully with
    // null.
    if (heartBeatSources.size() <= 0) {
      return Tasks.forResult(null);
    }
    if (!UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.forResult(null);
    }
    return Tasks.call(executor, new FlushHeartBeatsTask(this, 0));
  }

  public HeartBeatController(Context context, String persistenceKey,
      Set<HeartBeatSource> heartBeatSources,  Provider<UserAgentProvider> infoProvider) {
    // Zero core threads, at most one thread and an unbounded queue mean tasks run one after
    // another on a single thread, which exits after 30 idle seconds.
    Executor executor =
        new ThreadPoolExecutor(
            0,
            1,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            HeartBeatThreadFactory.INSTANCE);
    this.storage =
        new HeartBeatStorageProvider(context, persistenceKey);
    this.heartBeatSources = heartBeatSources;
    this.executor = executor;
    this.infoProvider = infoProvider;
    this.context = context;
  }
}
