/*
 * Gathers several unrelated callbacks in one class. What each instance does depends on `kind` and
 * on what `first` and `second` hold, and each method casts those two fields to the types it needs.
 * Instances from `acquire` hold an exclusive file lock shared across processes until `release2` is
 * called. Instances built from an `IdProvider` report its id from `toString`. `execute` either
 * builds an `UpdateFactory` or merges a session-status Bundle into a `SessionManager`.
 * `onUploadComplete` ends an upload round for an `UploadService`: it deletes sent queue rows on
 * success and requeues them on failure. A caller must pair an instance with the method whose casts
 * match its fields, or a `ClassCastException` follows.
 */
package ads.client;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import a4.JobBuilder;
import a4.JobPreparer;
import a4.JobRequest;
import f4.UploadCompletionListener;
import f4.QueueDatabase;
import f4.UploadManager;
import f4.UploadService;
import f4.UploadTimestamp;
import com.google.android.gms.common.util.DefaultClock;
import j4.SettingsListener;
import j4.SettingsObserver;
import com.google.android.gms.tasks.Task;
import o3.SettingsRegistry;
import o5.Analytics;
import o5.ChunkInfo;
import o5.ContextProvider;
import o5.ModuleInfo;
import o5.ParcelHelper;
import o5.SessionInfo;
import o5.SessionManager;
import o5.SessionState;
import o5.StaleUpdateTask;
import o5.UpdateFactory;
import o5.UploadResultHandler;
import r5.ComponentProvider;
import ads.internal.AdsLogger;
import x5.ExceptionFormatter;
import app.eventloop.EventLoop;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CrossProcessLock implements SettingsListener, JobPreparer, UploadCompletionListener, ComponentProvider, UploadResultHandler {
    /** Selects which of the implemented roles this instance serves. */
    public final int kind;
    /**
     * Holds a different thing depending on use: the `IdProvider` for kind 0, the `FileLock` for
     * kind 7, the `UploadService` in `onUploadComplete`, the `JobBuilder` in `prepareJob` and the
     * status Bundle in the session branch of `execute`.
     */
    public final Object first;
    /**
     * Holds the id string for kind 0, the `FileChannel` for kind 7, the key string in `prepareJob`
     * and the `SessionManager` in the session branch of `execute`.
     */
    public final Object second;

    public CrossProcessLock(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores its arguments swapped: `obj` goes to `second` and `obj2` to `first`. So `acquire`,
     * which passes (channel, lock), leaves the lock in `first` and the channel in `second`, the
     * order `release2` casts them in. The `EventLoop` argument is not stored; it only selects this
     * overload.
     */
    public CrossProcessLock(Object obj, Object obj2, int i, EventLoop eventLoop) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    public CrossProcessLock(IdProvider idProvider) {
        this.kind = 0;
        String str = null;
        this.first = idProvider;
        // The id is read once, here, so `toString` keeps returning this value even if the
        // provider's id later changes.
        try {
            str = idProvider.getId();
        } catch (RemoteException e) {
            // On a `RemoteException` the error is logged and `second` stays null, so `toString`
            // then returns null instead of an id.
            AdsLogger.logException("", e);
        }
        this.second = str;
    }

    /** Takes a file lock shared between processes; returns null if it can't be taken. */
    public static CrossProcessLock acquire(Context context) {
        // Both are declared outside the try so the failure path below can release or close
        // whatever was opened before the error.
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        Throwable th;
        try {
            // Every process of the app resolves the same file under its files directory, so they
            // all contend for one lock; mode "rw" creates the file if it is missing.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // `lock()` blocks until no other process holds a lock on this file, so a caller waits
            // rather than failing while another process is inside the section.
            fileLock = fileChannel.lock();
            return new CrossProcessLock(fileChannel, fileLock, 7, null);
        } catch (IOException | Error | OverlappingFileLockException e) {
            th = e;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
        // Cleanup ignores its own `IOException`s so that the method still returns null rather than
        // throwing.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused2) {
            }
        }
        return null;
    }

    @Override
    public final JobBuilder prepareJob(JobRequest jobRequest) {
        // Gets a builder from the `JobBuilder` in `first`, adds the request under the key string
        // in `second`, and marks that key `TRUE` in the builder's `extras`, which must be a `Map`.
        JobBuilder create = ((JobBuilder) this.first).create();
        String str = (String) this.second;
        create.add(str, jobRequest);
        ((Map) create.extras).put(str, Boolean.TRUE);
        return create;
    }

    /**
     * Releases the lock before closing its channel. An `IOException` is only logged, so a caller
     * cannot tell that releasing failed.
     */
    public final void release2() {
        try {
            ((FileLock) this.first).release();
            ((FileChannel) this.second).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final void removeListener(Task settingsTask) {
        ((SettingsRegistry) this.first).listeners.remove((SettingsObserver) this.second);
    }

    @Override
    public final String toString() {
        // Only kind 0 returns the cached id; every other kind uses `Object`'s default text.
        switch (this.kind) {
            case 0:
                return (String) this.second;
            default:
                return super.toString();
        }
    }

    @Override
    public final Object execute() {
        Object obj;
        switch (this.kind) {
            // Kind 5 takes the Context from the provider in `second` and casts the result of
            // running the provider in `first` to `Analytics`.
            case 5:
                Context context = ((ContextProvider) ((ComponentProvider) this.second)).getContext();
                Object execute = ((ComponentProvider) this.first).execute();
                return new UpdateFactory(context, (Analytics) execute);
            default:
                // Every other kind reads `first` as a status Bundle and `second` as the
                // `SessionManager` it updates.
                SessionManager sessionManager = (SessionManager) this.second;
                Bundle bundle = (Bundle) this.first;
                Objects.requireNonNull(sessionManager);
                int i = bundle.getInt("session_id");
                // `Bundle.getInt` returns 0 for a missing key, so a bundle without `session_id`
                // yields `FALSE` and leaves the sessions untouched.
                if (i == 0) {
                    obj = Boolean.FALSE;
                } else {
                    if (sessionManager.sessions.containsKey(Integer.valueOf(i))) {
                        SessionState session = sessionManager.getSession(i);
                        // The status key is built from the pack name already stored for the
                        // session, not from a name in the bundle.
                        int i2 = bundle.getInt(ExceptionFormatter.formatKey("status", session.info.packName));
                        // For a stale update the stored status is kept and its notification is
                        // sent again: stored status 4 calls `notifyInstalled`, 5 calls
                        // `notifyCancelled` and 6 calls `notifyFailed`. Any other status is only
                        // logged.
                        if (ParcelHelper.isStaleStatus(session.info.status, i2)) {
                            SessionManager.logger.log(3, "Found stale update for session %s with status %d.", new Object[]{Integer.valueOf(i), Integer.valueOf(session.info.status)});
                            SessionInfo sessionInfo = session.info;
                            String str = sessionInfo.packName;
                            int i3 = sessionInfo.status;
                            if (i3 == 4) {
                                sessionManager.serviceHolder.get().notifyInstalled(i, str);
                            } else if (i3 == 5) {
                                sessionManager.serviceHolder.get().notifyCancelled(i);
                            } else if (i3 == 6) {
                                sessionManager.serviceHolder.get().notifyFailed(Arrays.asList(new String[]{str}));
                            }
                        } else {
                            session.info.status = i2;
                            // A final status posts a `StaleUpdateTask` and resets the pack's
                            // pending analytics entry to 0.0 while holding the `Analytics`
                            // monitor.
                            if (ParcelHelper.isFinalStatus(i2)) {
                                StaleUpdateTask staleUpdateTask = new StaleUpdateTask(sessionManager, i);
                                sessionManager.postTask(staleUpdateTask);
                                Analytics analytics = sessionManager.analytics;
                                String str2 = session.info.packName;
                                synchronized (analytics) {
                                    analytics.pending.put(str2, Double.valueOf(0.0d));
                                }
                            } else {
                                // A non-final status flags chunk i4 when the intent at index i4
                                // carries a data Uri. Each module's chunk list must be at least as
                                // long as its intent list, or `get(i4)` throws; flags set here are
                                // never cleared.
                                for (ModuleInfo moduleInfo : session.info.modules) {
                                    List parcelableArrayList = bundle.getParcelableArrayList(ExceptionFormatter.formatNestedKey("chunk_intents", session.info.packName, moduleInfo.name));
                                    if (parcelableArrayList != null) {
                                        for (int i4 = 0; i4 < parcelableArrayList.size(); i4++) {
                                            if (parcelableArrayList.get(i4) != null && ((Intent) parcelableArrayList.get(i4)).getData() != null) {
                                                moduleInfo.chunks.get(i4).hasData = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // An unknown session id creates a new session entirely from the bundle's
                        // pack-scoped keys.
                        String packName = SessionManager.getPackName(bundle);
                        long j = bundle.getLong(ExceptionFormatter.formatKey("pack_version", packName));
                        int i5 = bundle.getInt(ExceptionFormatter.formatKey("status", packName));
                        long j2 = bundle.getLong(ExceptionFormatter.formatKey("total_bytes_to_download", packName));
                        List<String> stringArrayList = bundle.getStringArrayList(ExceptionFormatter.formatKey("slice_ids", packName));
                        // A missing `slice_ids` list gives a session with no modules.
                        if (stringArrayList == null) {
                            stringArrayList = Collections.emptyList();
                        }
                        ArrayList arrayList = new ArrayList();
                        for (String str3 : stringArrayList) {
                            List parcelableArrayList2 = bundle.getParcelableArrayList(ExceptionFormatter.formatNestedKey("chunk_intents", packName, str3));
                            ArrayList arrayList2 = new ArrayList();
                            if (parcelableArrayList2 == null) {
                                parcelableArrayList2 = Collections.emptyList();
                            }
                            for (Object obj2 : parcelableArrayList2) {
                                // Here a chunk counts as present if its intent entry is non-null;
                                // unlike the update path above, the data Uri is not checked.
                                arrayList2.add(new ChunkInfo(obj2 != null));
                            }
                            String hash = bundle.getString(ExceptionFormatter.formatNestedKey("uncompressed_hash_sha256", packName, str3));
                            long j3 = bundle.getLong(ExceptionFormatter.formatNestedKey("uncompressed_size", packName, str3));
                            int i6 = bundle.getInt(ExceptionFormatter.formatNestedKey("patch_format", packName, str3), 0);
                            ModuleInfo moduleInfo2;
                            // A non-zero `patch_format` wins and the compression format is stored
                            // as 0. For example, patch_format 2 with compression_format 1 gives a
                            // ModuleInfo with compression 0 and patch 2.
                            if (i6 != 0) {
                                moduleInfo2 = new ModuleInfo(str3, hash, j3, arrayList2, 0, i6);
                            } else {
                                int i7 = bundle.getInt(ExceptionFormatter.formatNestedKey("compression_format", packName, str3), 0);
                                moduleInfo2 = new ModuleInfo(str3, hash, j3, arrayList2, i7, 0);
                            }
                            arrayList.add(moduleInfo2);
                        }
                        SessionInfo sessionInfo2 = new SessionInfo(packName, j, i5, j2, arrayList);
                        SessionState sessionState = new SessionState(i, bundle.getInt("app_version_code"), sessionInfo2);
                        // Later bundles with this id take the known-session branch above.
                        sessionManager.sessions.put(i, sessionState);
                    }
                    // Every non-zero id returns `TRUE`, whether the update was stale, applied or
                    // created a new session.
                    obj = Boolean.TRUE;
                }
                return obj;
        }
    }

    @Override
    public final void onUploadComplete(String str, int i, Throwable th, byte[] bArr, Map map) {
        UploadService uploadService = (UploadService) this.first;
        // These checks run before the try, so if they throw, the finally block below does not
        // reset `uploading`.
        uploadService.getExecutor().checkRunning();
        uploadService.checkInitialized();
        try {
            if (bArr == null) {
                // A null body becomes an empty array, so the success log reports size 0.
                bArr = new byte[0];
            }
            ArrayList list = uploadService.pendingBundles;
            // The pending row ids are taken and the field is cleared before either branch runs. A
            // null list throws here, yet the finally block still runs.
            Objects.requireNonNull(list, "null reference");
            uploadService.pendingBundles = null;
            // Success needs both a 200 or 204 code and no throwable. A 200 arriving with an
            // exception takes the failure branch.
            if ((i == 200 || i == 204) && th == null) {
                try {
                    UploadTimestamp uploadTimestamp = uploadService.prefs.lastSuccess;
                    Objects.requireNonNull((DefaultClock) uploadService.getClock());
                    uploadTimestamp.set(System.currentTimeMillis());
                    // After success the last-attempt time is reset to 0 while the success time
                    // holds the current wall-clock time.
                    uploadService.prefs.lastAttempt.set(0L);
                    uploadService.scheduleUpload();
                    uploadService.getLogger().info.log("Successful upload. Got network response. code, size", Integer.valueOf(i), Integer.valueOf(bArr.length));
                    QueueDatabase queueDatabase = uploadService.database;
                    UploadService.checkNotNull(queueDatabase);
                    // All deletions share one transaction. `setTransactionSuccessful` is reached
                    // only if every id is deleted or tolerated, while `endTransaction` runs in any
                    // case.
                    queueDatabase.beginTransaction();
                    try {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Long l = (Long) it.next();
                            try {
                                QueueDatabase queueDatabase2 = uploadService.database;
                                UploadService.checkNotNull(queueDatabase2);
                                long longValue = l.longValue();
                                queueDatabase2.assertOpen();
                                queueDatabase2.assertInitialized();
                                SQLiteDatabase writableDatabase = queueDatabase2.getWritableDatabase();
                                String[] strArr = {String.valueOf(longValue)};
                                try {
                                    // Each rowid must delete exactly one row, so an id whose row
                                    // is already gone also counts as a failure.
                                    if (writableDatabase.delete("queue", "rowid=?", strArr) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    queueDatabase2.service.getLogger().error.log("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                ArrayList arrayList = uploadService.failedBundles;
                                // A failed delete is tolerated only for ids listed in
                                // `failedBundles`. Any other id rethrows, which skips
                                // `setTransactionSuccessful` and lands in the outer catch.
                                if (arrayList == null || !arrayList.contains(l)) {
                                    throw e2;
                                }
                            }
                        }
                        QueueDatabase queueDatabase3 = uploadService.database;
                        UploadService.checkNotNull(queueDatabase3);
                        queueDatabase3.setTransactionSuccessful();
                    } finally {
                        QueueDatabase queueDatabase4 = uploadService.database;
                        UploadService.checkNotNull(queueDatabase4);
                        queueDatabase4.endTransaction();
                    }
                    uploadService.failedBundles = null;
                    UploadManager uploadManager = uploadService.manager;
                    UploadService.checkNotNull(uploadManager);
                    // When the manager is enabled and `shouldRetry` agrees, the next upload starts
                    // at once. Otherwise the retry delay is set to -1 and an upload is scheduled.
                    if (uploadManager.isEnabled() && uploadService.shouldRetry()) {
                        uploadService.retryUpload();
                    } else {
                        uploadService.retryDelay = -1L;
                        uploadService.scheduleUpload();
                    }
                    uploadService.disabledUntil = 0L;
                } catch (SQLiteException e3) {
                    uploadService.getLogger().error.log("Database error while trying to delete uploaded bundles", e3);
                    Objects.requireNonNull((DefaultClock) uploadService.getClock());
                    // A database error records the current elapsed-realtime value in
                    // `disabledUntil`; the success timestamp set earlier stays recorded.
                    uploadService.disabledUntil = SystemClock.elapsedRealtime();
                    uploadService.getLogger().info.log("Disable upload, time", Long.valueOf(uploadService.disabledUntil));
                }
            } else {
                uploadService.getLogger().info.log("Network upload failed. Will retry later. code, error", Integer.valueOf(i), th);
                UploadTimestamp uploadTimestamp2 = uploadService.prefs.lastAttempt;
                Objects.requireNonNull((DefaultClock) uploadService.getClock());
                uploadTimestamp2.set(System.currentTimeMillis());
                // Codes 503 and 429 also stamp the retry time. A 500, for example, updates only
                // the last-attempt time.
                if (i == 503 || i == 429) {
                    UploadTimestamp uploadTimestamp3 = uploadService.prefs.lastRetry;
                    Objects.requireNonNull((DefaultClock) uploadService.getClock());
                    uploadTimestamp3.set(System.currentTimeMillis());
                }
                QueueDatabase queueDatabase6 = uploadService.database;
                UploadService.checkNotNull(queueDatabase6);
                // The ids taken from `pendingBundles` are handed back to the queue so a later
                // round sends them again.
                queueDatabase6.requeue(list);
                uploadService.scheduleUpload();
            }
        } finally {
            // Runs on every path out of the try, including thrown exceptions, so the service
            // always leaves the uploading state.
            uploadService.uploading = false;
            uploadService.finishUpload();
        }
    }
}
