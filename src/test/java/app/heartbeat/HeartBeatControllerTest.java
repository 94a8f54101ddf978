/*
 * Tests HeartBeatController against real HeartBeatStorage in Robolectric preferences. Flushing
 * records at most one heartbeat per day, and only when there are sources and the user is unlocked.
 * The payload is gzip-compressed JSON in URL-safe Base64, and reading it empties storage. Each
 * test uses its own storage key so stored beats do not leak between tests.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a controller on the given storage key, with one empty HeartBeatSource or none, and a
     * user-agent supplier that returns "agent/1".
     */
    private HeartBeatController controller(String key, boolean withSource) {
        return new HeartBeatController(context, key,
                withSource ? Collections.singleton(new HeartBeatSource() {}) : Collections.emptySet(),
                () -> () -> "agent/1");
    }

    /**
     * Polls every 5 ms until the task completes, and getResult throws if the task failed.
     */
    private static <T> T await(Task<T> task) throws InterruptedException {
        while (!task.isComplete()) {
            Thread.sleep(5);
        }
        return task.getResult();
    }

    /**
     * Reverses the payload encoding: URL-safe unpadded Base64, then gzip, and the \A delimiter
     * reads the whole stream as one token.
     */
    private static String decode(String payload) throws Exception {
        byte[] gzip = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new Scanner(new GZIPInputStream(new ByteArrayInputStream(gzip)), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void storesOneHeartBeatPerDayAndPayloadClearsThem() throws Exception {
        // Two flushes on the same day leave one heartbeat with a single date.
        await(controller("k1", true).flushHeartBeats());
        await(controller("k1", true).flushHeartBeats());
        JSONObject payload = new JSONObject(decode(await(controller("k1", true).getHeartBeatsPayload())));
        assertEquals("2", payload.getString("version"));
        assertEquals(1, payload.getJSONArray("heartbeats").length());
        JSONObject beat = payload.getJSONArray("heartbeats").getJSONObject(0);
        assertEquals("agent/1", beat.getString("agent"));
        assertEquals(1, beat.getJSONArray("dates").length());
        // The second payload request finds nothing because the first one cleared storage.
        assertEquals(0, new JSONObject(decode(await(controller("k1", true).getHeartBeatsPayload())))
                .getJSONArray("heartbeats").length());
    }

    @Test
    public void nothingStoredWithoutSourcesOrUnlockedUser() throws Exception {
        // Without sources, a flush stores nothing.
        await(controller("k2", false).flushHeartBeats());
        assertEquals(0, new HeartBeatStorage(context, "k2").getAllHeartBeats().size());
        // With the user locked, a flush stores nothing and the payload is the empty string, not
        // encoded JSON.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        await(controller("k2", true).flushHeartBeats());
        assertEquals(0, new HeartBeatStorage(context, "k2").getAllHeartBeats().size());
        assertEquals("", await(controller("k2", true).getHeartBeatsPayload()));
    }
}
