/*
 * Robolectric tests of CrossProcessLock, whose constructors each set it up for a different job.
 * The jobs covered are a lock acquired per context, an id shown through toString, job preparation,
 * listener removal, factory creation, asset-pack session updates and upload completion. idProvider
 * gives a provider that throws RemoteException for a null id. update builds a session Bundle with
 * keys in the name:pack and name:pack:slice forms. complete runs an upload completion on the
 * service's own executor and waits for it.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import a4.JobBuilder;
import a4.JobRequest;
import f4.UploadEndpoint;
import f4.UploadService;
import j4.SettingsObserver;
import o3.SettingsRegistry;
import o5.Analytics;
import o5.AssetDeliveryService;
import o5.ContextProvider;
import o5.SessionManager;
import o5.UpdateFactory;
import r5.ComponentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrossProcessLockTest {
    /**
     * The Robolectric application context, shared by every test in this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static IdProvider idProvider(String id) {
        return new IdProvider() {
            @Override
            public String getId() throws RemoteException {
                // A null id stands for an unreachable provider: getId throws, and the lock's
                // toString is then null.
                if (id == null) {
                    throw new RemoteException("gone");
                }
                return id;
            }

            @Override
            public IBinder asBinder() {
                // No binder is needed, since the provider is only used in this process.
                return null;
            }
        };
    }

    @Test
    public void fileLockIsHeldUntilReleased() {
        CrossProcessLock lock = CrossProcessLock.acquire(context);
        assertNotNull(lock);
        // While the lock is held, acquire returns null even for the same context, and it succeeds
        // again after release2.
        assertNull(CrossProcessLock.acquire(context));
        lock.release2();
        CrossProcessLock again = CrossProcessLock.acquire(context);
        assertNotNull(again);
        again.release2();
    }

    @Test
    public void idHolderJobPreparerSettingsListenerAndProvider() {
        assertEquals("id-1", new CrossProcessLock(idProvider("id-1")).toString());
        // A RemoteException from getId yields null from toString instead of propagating.
        assertNull(new CrossProcessLock(idProvider(null)).toString());

        JobBuilder template = new JobBuilder();
        JobRequest request = new JobRequest();
        // With constructor code 1, prepareJob returns a builder that holds the request under "key"
        // with a TRUE extra, while the template's job map stays empty.
        JobBuilder built = new CrossProcessLock(template, "key", 1).prepareJob(request);
        assertSame(request, built.jobs.get("key"));
        assertEquals(Boolean.TRUE, built.extras.get("key"));
        assertTrue(template.jobs.isEmpty());

        SettingsRegistry registry = new SettingsRegistry();
        SettingsObserver observer = new SettingsObserver() { };
        registry.listeners.add(observer);
        // Code 2 removes the observer given at construction, even though null is passed here.
        new CrossProcessLock(registry, observer, 2).removeListener(null);
        assertTrue(registry.listeners.isEmpty());

        Analytics analytics = new Analytics();
        // A local abstract class joins both interfaces, so one anonymous object can serve as the
        // context provider.
        abstract class ContextComponent implements ComponentProvider, ContextProvider { }
        ContextComponent contextComponent = new ContextComponent() {
            public Object execute() { return null; }
            public Context getContext() { return context; }
        };
        // Code 5 builds an UpdateFactory from the first provider's analytics and the second
        // object's context.
        UpdateFactory factory = (UpdateFactory) new CrossProcessLock((ComponentProvider) () -> analytics, contextComponent, 5).execute();
        assertSame(context, factory.context);
        assertSame(analytics, factory.analytics);
    }

    private static Bundle update(int session, int status, boolean chunkData) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", session);
        bundle.putStringArrayList("pack_names", new ArrayList<>(Collections.singletonList("pack")));
        bundle.putInt("status:pack", status);
        bundle.putLong("pack_version:pack", 3);
        bundle.putStringArrayList("slice_ids:pack", new ArrayList<>(Collections.singletonList("s")));
        // Index 0 is null, and index 1 is an Intent that has a data Uri only when chunkData is
        // set.
        bundle.putParcelableArrayList("chunk_intents:pack:s", new ArrayList<>(Arrays.asList(
                null, chunkData ? new Intent().setData(Uri.parse("file:///c1")) : new Intent())));
        bundle.putInt("compression_format:pack:s", 1);
        return bundle;
    }

    @Test
    public void sessionUpdatesCreateAdvanceAndReplay() {
        AssetDeliveryService service = new AssetDeliveryService();
        Analytics analytics = new Analytics();
        // Pending progress of 0.5 for the pack, which is checked below to be reset to 0 once the
        // pack reaches status 4.
        analytics.pending.put("pack", 0.5);
        // Runnable::run as the executor runs posted work on the calling thread, so every effect is
        // visible as soon as execute returns.
        SessionManager manager = new SessionManager(() -> service, analytics, Runnable::run);
        // An empty Bundle has no session id, so execute returns FALSE.
        assertEquals(Boolean.FALSE, new CrossProcessLock(new Bundle(), manager, 6).execute());

        // The first update for session 7 returns TRUE with status 2; hasData is false for the null
        // chunk entry and true for the plain Intent even without a data Uri.
        assertEquals(Boolean.TRUE, new CrossProcessLock(update(7, 2, false), manager, 6).execute());
        o5.SessionInfo info = manager.getSession(7).info;
        assertEquals(2, info.status);
        assertEquals(1, info.modules.get(0).compressionFormat);
        assertFalse(info.modules.get(0).chunks.get(0).hasData);
        assertTrue(info.modules.get(0).chunks.get(1).hasData);

        // The same info reference now shows status 3, so a later update changes the existing
        // session info in place.
        new CrossProcessLock(update(7, 3, true), manager, 6).execute();
        assertEquals(3, info.status);
        assertTrue(info.modules.get(0).chunks.get(1).hasData);

        // Status 4 records the pack as installed for session 7 and resets its pending progress to
        // 0.
        new CrossProcessLock(update(7, 4, false), manager, 6).execute();
        assertEquals("pack", service.installed.get(7));
        assertEquals(0.0, analytics.pending.get("pack"), 0);

        service.installed.clear();
        // After the clear, a stale status 2 update leaves the status at 4, yet the pack is
        // recorded as installed again.
        new CrossProcessLock(update(7, 2, false), manager, 6).execute();
        assertEquals(4, info.status);
        assertEquals("pack", service.installed.get(7));
    }

    private long queued(UploadService service) {
        // Counts the rows in the queue table.
        return DatabaseUtils.queryNumEntries(service.database.getReadableDatabase(), "queue");
    }

    private void complete(UploadService service, int code) throws Exception {
        // Runs on the service executor and waits, so the completion handles pendingBundles 1 and 2
        // on the same thread that set them.
        service.getExecutor().submit(() -> {
            service.pendingBundles = new ArrayList<>(Arrays.asList(1L, 2L));
            new CrossProcessLock(service, null, 0).onUploadComplete("u", code, null, null, null);
        }).get();
    }

    @Test
    public void uploadCompletionDeletesOrRequeues() throws Exception {
        UploadEndpoint endpoint = new UploadEndpoint();
        UploadService service = new UploadService(context, endpoint);
        // Initializes the service and queues two rows on its executor, where the database work is
        // done in this test.
        service.getExecutor().submit(() -> {
            service.initialize();
            service.database.add(new byte[]{1});
            service.database.add(new byte[]{2});
        }).get();

        // A 503 keeps both rows, raises row 2's retry_count to 1, records attempt and retry times,
        // and leaves uploading false.
        complete(service, 503);
        assertEquals(2, queued(service));
        assertEquals(1, DatabaseUtils.longForQuery(service.database.getReadableDatabase(),
                "SELECT retry_count FROM queue WHERE rowid = ?", new String[]{"2"}));
        assertTrue(service.prefs.lastAttempt.get() > 0);
        assertTrue(service.prefs.lastRetry.get() > 0);
        assertFalse(service.uploading);

        // A third row is queued before the successful completion.
        service.getExecutor().submit(() -> service.database.add(new byte[]{3})).get();
        // A 204 records the success time and resets lastAttempt to 0.
        complete(service, 204);
        assertTrue(service.prefs.lastSuccess.get() > 0);
        assertEquals(0, service.prefs.lastAttempt.get());
        // This empty task waits for any follow-up work the completion posted to the executor.
        service.getExecutor().submit(() -> { }).get();
        assertNull(service.pendingBundles);
        // After that follow-up, the endpoint has received one upload, the queue is empty and
        // finishedUploads is 3.
        assertEquals(1, endpoint.received.size());
        assertEquals(0, queued(service));
        assertEquals(3, service.finishedUploads);
        // shutdownNow stops the executor thread so it does not outlive the test.
        service.getExecutor().shutdownNow();
    }
}
