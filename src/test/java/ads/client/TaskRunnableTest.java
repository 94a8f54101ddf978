/*
 * Drives TaskRunnable, whose int argument picks what it does with its two objects. It may place a
 * view, send consent, ask for the app instance id, read a double setting, or pass an intent or a
 * task result on. The measurement host, service client, binder and upload service share one
 * Scheduler on the main looper, so work they post is only seen after that looper is idled.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.IntentJob;
import measurement.AppInfo;
import measurement.ConfigFlags;
import measurement.MeasurementComponent;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.Scheduler;
import measurement.ServiceBinder;
import measurement.ServiceClient;
import measurement.UploadService;
import remote.ResultListener;
import tasks.ListenerHolder;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Scheduler scheduler = new Scheduler(Looper.getMainLooper());
    private final UploadService upload = new UploadService(scheduler);
    private final ServiceBinder binder = new ServiceBinder(upload);
    /**
     * The upload service records consent changes and ids, and the binder wraps it as the
     * connection handed to clients.
     */
    private final MeasurementHost host = new MeasurementHost("app.id", scheduler);

    /**
     * Code 4 sends the app's consent through the client; idling then completes the send, so the
     * counts and the stored consent can be checked.
     */
    private void sendConsent(ServiceClient client, String packageName, String consent) {
        new TaskRunnable(new AppInfo(packageName, consent), client, 4).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewGoesIntoTheHoldersContainer() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView view = new TextView(container.getContext());
        // Code 0 adds the wrapped view to the holder's container, where it becomes the first
        // child.
        new TaskRunnable(new NativeAdViewHolder(container), new ObjectWrapper(view), 0).run();
        assertSame(view, container.getChildAt(0));
    }

    @Test
    public void consentTravelsToTheServiceAndChangesAreNoticed() {
        ServiceClient client = host.getServiceClient();
        // Connecting first is required: an unconnected client does not count the send, as the next
        // test shows.
        client.onConnected(binder);
        sendConsent(client, "app", "ad_storage=granted&analytics_storage=granted");
        assertEquals(1, client.callsSent);
        // Only the types present are compared: dropping one is no change.
        sendConsent(client, "app", "ad_storage=granted");
        // Denying ad_storage is a change; the unknown "bogus" type leaves no entry, so the stored
        // consent holds only AD_STORAGE=false.
        sendConsent(client, "app", "ad_storage=denied&bogus=1");
        // Two changes are recorded: the first send, made from nothing, and the denial; the middle
        // send only drops a type.
        assertEquals(List.of("app", "app"), upload.consentChanged);
        assertEquals("{AD_STORAGE=false}", upload.getConsent("app").toString());
        try {
            // Code 1 sends straight to the binder; an empty package name is rejected with
            // IllegalArgumentException before anything is stored.
            new TaskRunnable(new AppInfo("", "ad_storage=denied"), binder, 1).run();
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(upload.getConsent("").values.isEmpty());
        }
    }

    @Test
    public void consentWithoutConnectionOrWithAFailingOneIsNotCounted() {
        ServiceClient client = host.getServiceClient();
        // Before onConnected there is no connection, so this send is not counted.
        sendConsent(client, "app", "ad_storage=granted");
        client.connection = new MeasurementService() {
            @Override
            public void sendConsent(AppInfo app) throws RemoteException {
                throw new RemoteException("gone");
            }

            @Override
            public String getAppInstanceId(AppInfo app) {
                return null;
            }
        };
        // The connection's RemoteException does not escape the run, and the failed call is not
        // counted either.
        sendConsent(client, "app", "ad_storage=granted");
        assertEquals(0, client.callsSent);
    }

    @Test
    public void appInstanceIdIsAskedOnceConnected() {
        List<String> results = new ArrayList<>();
        // Code 2 waits on the host's service client; nothing is delivered until it connects, and
        // then the listener gets the upload service's id for "app.id".
        new TaskRunnable((ResultListener) results::add, new AppMeasurementDynamiteService(host), 2).run();
        assertTrue(results.isEmpty());
        host.getServiceClient().onConnected(binder);
        assertEquals(List.of(upload.appInstanceId("app.id")), results);
    }

    @Test
    public void doubleSettingTakesAParsableOverrideElseTheDefault() {
        String key = ConfigFlags.DOUBLE_SETTING.key;
        String[] overrides = {"2.5", "abc", ""};
        double[] expected = {2.5, 0.0, 0.0};
        // "2.5" parses; "abc" and the empty string do not, so both fall back to the default 0.0.
        for (int i = 0; i < overrides.length; i++) {
            host.config.overrides.setValue("app.id", key, overrides[i]);
            AtomicReference<Object> result = new AtomicReference<>();
            new TaskRunnable(result, new MeasurementComponent(host), 3).run();
            assertEquals(expected[i], result.get());
        }
        AtomicReference<Object> result = new AtomicReference<>();
        // A host with a null app id also yields the default.
        new TaskRunnable(result, new MeasurementComponent(new MeasurementHost(null, scheduler)), 3).run();
        assertEquals(0.0, result.get());
    }

    @Test
    public void intentAndTaskResultReachTheirListeners() {
        List<Object> received = new ArrayList<>();
        Intent intent = new Intent("x");
        new TaskRunnable(new IntentJob(received::add), intent, 5).run();
        ListenerHolder holder = new ListenerHolder(received::add);
        new TaskRunnable(Tasks.forResult("done"), holder, 6).run();
        // With the listener cleared, the "late" result has nowhere to go, so only the intent and
        // "done" are received.
        holder.listener = null;
        new TaskRunnable(Tasks.forResult("late"), holder, 7).run();
        assertEquals(List.of(intent, "done"), received);
    }
}
