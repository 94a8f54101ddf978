/*
 * Drives uploads on a single worker thread. initialize must run there first to create the queue
 * and network check. scheduleUpload sets a timer that calls retryUpload. That reads up to
 * MAX_BATCH bundles, concatenates them, records their row ids in pendingBundles and posts the
 * body. The endpoint's answer is re-posted to the worker and delivered to a CrossProcessLock built
 * around this service. While pendingBundles is non-null, no further batch is read.
 */
package f4;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ads.client.CrossProcessLock;

/**
 * Sends the queued bundles to the upload endpoint, one batch at a time, on its worker thread.
 * The endpoint's answer comes back through a {@link CrossProcessLock} holding this service.
 */
public final class UploadService {
    /**
     * One hour, 3,600,000 ms, the delay used when no retry delay is set.
     */
    public static final long UPLOAD_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * The most rows read into one request body.
     */
    public static final int MAX_BATCH = 100;

    /** Row ids of the batch being uploaded. */
    public ArrayList<Long> pendingBundles;
    /** Row ids that may already be gone when a delete finds nothing. */
    public ArrayList<Long> failedBundles;
    public final UploadPrefs prefs;
    public QueueDatabase database;
    public UploadManager manager;
    /**
     * -1 means unset. scheduleUpload uses it only when positive, so 0 also falls back to the
     * hourly interval.
     */
    public long retryDelay = -1L;
    /** Time since boot when uploads were disabled after a database error; 0 when enabled. */
    public long disabledUntil;
    public boolean uploading;
    public int finishedUploads;
    private final Context context;
    private final UploadEndpoint endpoint;
    private final UploadExecutor executor = new UploadExecutor();
    private final UploadLogger logger = new UploadLogger();
    /**
     * The one pending timer; scheduleUpload replaces it, so at most one upload is waiting.
     */
    private ScheduledFuture<?> scheduled;
    private boolean initialized;

    public UploadService(Context context, UploadEndpoint endpoint) {
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.prefs = new UploadPrefs(context);
    }

    /** Opens the queue and the network check; runs on the worker. */
    public void initialize() {
        // Throws unless on the worker, so callers must submit initialize to the executor.
        executor.checkRunning();
        database = new QueueDatabase(context, this);
        manager = new UploadManager(context);
        // Set last, so checkInitialized passes only after both components exist.
        initialized = true;
    }

    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Upload service not initialized");
        }
    }

    public UploadExecutor getExecutor() {
        return executor;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public UploadLogger getLogger() {
        return logger;
    }

    /** Plans the next upload: after retryDelay when one is set, else after the interval. */
    public void scheduleUpload() {
        if (scheduled != null) {
            // cancel(false) lets an upload that is already running finish.
            scheduled.cancel(false);
        }
        // For example, a retryDelay of 30000 waits 30 seconds; -1 or 0 waits 3,600,000 ms.
        long delay = retryDelay > 0 ? retryDelay : UPLOAD_INTERVAL_MILLIS;
        // Scheduled on the worker, so retryUpload's thread check passes.
        scheduled = executor.schedule(this::retryUpload, delay, TimeUnit.MILLISECONDS);
    }

    /** More bundles are waiting. */
    public boolean shouldRetry() {
        // Needs initialize first; before it, database is null.
        return database.count() > 0;
    }

    /** Sends the next batch now unless one is in flight. */
    public void retryUpload() {
        executor.checkRunning();
        checkInitialized();
        // A non-null list means a batch is in flight, and nothing new is read until it is cleared.
        if (pendingBundles != null) {
            return;
        }
        Map<Long, byte[]> batch = database.nextBatch(MAX_BATCH);
        // An empty queue sends nothing and schedules nothing.
        if (batch.isEmpty()) {
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] data : batch.values()) {
            // Bundles are joined with no separator in rowid order; a 3-byte and a 5-byte bundle
            // give an 8-byte body.
            body.write(data, 0, data.length);
        }
        // Copies the ids in the map's order, oldest first, matching the body's order.
        pendingBundles = new ArrayList<>(batch.keySet());
        uploading = true;
        CrossProcessLock listener = new CrossProcessLock(this, null, 0);
        // The endpoint may answer on any thread. Re-posting to the executor runs the listener on
        // the worker, where the queue's thread checks pass.
        endpoint.post(body.toByteArray(), (url, status, error, response, headers) ->
                executor.execute(() -> listener.onUploadComplete(url, status, error, response, headers)));
    }

    public void finishUpload() {
        // Counts completed uploads; it is only increased here, never reset.
        finishedUploads++;
    }
}
