/*
 * Exercises the remote flag store under Robolectric: flags are read from a JSON configuration
 * string and from plain keys in shared preferences, fall back to their defaults before loading,
 * follow preference changes handled on the main looper, and fail when the store was never
 * initialized. It also checks how ThrowableTrimmer resolves typed flags through the process-wide
 * FlagValueSources holders, and how it shortens stack traces to 1024 frames. AdsComponents
 * settings and FlagValueSources are static and shared by every test, so the @After hook resets the
 * sources after each one.
 */
package ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.client.AdsComponents;
import adsclient.AdsSdk;
import stacktrace.StackTraceTrimmer;

@RunWith(RobolectricTestRunner.class)
public class RemoteFlagsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both holders are static and outlive a test, so clearing them stops a source or listener set
     * in one test from answering in the next.
     */
    @After
    public void clearSources() {
        FlagValueSources.source.set(null);
        FlagValueSources.missingSourceListener.set(null);
    }

    @Test
    public void sdkInitializeOpensTheFlagsAndReportsTheMissingService() {
        List<a3.InitializationStatus> statuses = new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        // commit() writes synchronously, so both values are stored before initialize reads the
        // file.
        prefs.edit().putString("flag_configuration", "{\"remote\":7}").putBoolean("local", true).commit();
        RemoteFlags flags = AdsComponents.INSTANCE.settings;
        flags.initCalled = false; // an earlier test of this JVM may have started the SDK already
        AdsSdk.getInstance().initialize(context, statuses::add);
        // In these tests the Flag's first argument picks where the value comes from: 1 is the JSON
        // configuration string, 0 a plain preference key and 2 the cachedFlags bundle.
        assertEquals(7, flags.getFlagValue(new Flag(1, "remote", 0)));
        assertEquals(true, flags.getFlagValue(new Flag(0, "local", false)));
        // The initialization status is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        // Statuses are keyed by the SDK class name, and under Robolectric that entry is reported
        // as disabled with the missing-service text.
        ViewOptionsParcel status = statuses.get(0).adapterStatuses.get(AdsSdk.class.getName());
        assertFalse(status.enabled);
        assertEquals("Google Play services missing", status.value);
    }

    @Test
    public void flagsComeFromTheirSourceOnceLoaded() {
        RemoteFlags flags = new RemoteFlags();
        // Marking init as called and opening initDone lets getFlagValue go ahead without the wait
        // that flagsThrowWhenNeverInitialized runs into.
        flags.initCalled = true;
        flags.initDone.open();
        Flag bundleFlag = new Flag(2, "b", "default");
        // Until remoteLoaded is set, even a bundle flag returns its own default.
        assertEquals("defaults until loaded", "default", flags.getFlagValue(bundleFlag));

        SharedPreferences prefs = context.getSharedPreferences("flags_test", Context.MODE_PRIVATE);
        prefs.edit().putString("flag_configuration", "{\"j\":true}").putLong("p", 5L).commit();
        // A separate preference file keeps this test apart from the ads_flags file written by the
        // SDK test.
        flags.prefs = prefs;
        flags.loadRemoteFlags();
        // remoteLoaded and cachedFlags are set directly, so the bundle lookup has data without any
        // remote fetch.
        flags.remoteLoaded = true;
        Bundle bundle = new Bundle();
        bundle.putString("b", "from bundle");
        flags.cachedFlags = bundle;
        assertEquals("from bundle", flags.getFlagValue(bundleFlag));
        assertEquals(true, flags.getFlagValue(new Flag(1, "j", false)));
        // Worked case: "p" is missing from {"j":true}, so the kind-1 lookup falls back to the long
        // 5 stored under "p", and the kind-0 lookup reads the same key directly.
        assertEquals("a JSON flag the JSON lacks is read from the preferences", 5L, flags.getFlagValue(new Flag(1, "p", 0L)));
        assertEquals(5L, flags.getFlagValue(new Flag(0, "p", 0L)));

        // Once registered, flags re-parses flag_configuration whenever it changes, and each check
        // idles the looper first so that handling has run.
        prefs.registerOnSharedPreferenceChangeListener(flags);
        prefs.edit().putString("flag_configuration", "{\"j\":false}").commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, flags.getFlagValue(new Flag(1, "j", true)));
        // "not json" does not parse, so j keeps the false from the previous configuration and does
        // not revert to the default true.
        prefs.edit().putString("flag_configuration", "not json").commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a malformed configuration keeps the last one", false, flags.getFlagValue(new Flag(1, "j", true)));
    }

    @Test
    public void flagsThrowWhenNeverInitialized() throws Exception {
        // The read waits 5 s on the (paused) system clock, which the test moves on meanwhile.
        Throwable[] thrown = new Throwable[1];
        // The read blocks, so it runs on its own thread while this thread keeps moving the looper
        // clock.
        Thread reader = new Thread(() -> {
            try {
                new RemoteFlags().getFlagValue(new Flag(0, "x", 1));
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        reader.start();
        // Each pass advances the paused clock 6 s, past the 5 s wait, then joins briefly, and it
        // stops once the reader has finished.
        while (reader.isAlive()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            reader.join(100);
        }
        // join() returning guarantees the reader's write to thrown[0] is visible here.
        assertEquals("Flags.initialize() was not called!", thrown[0].getMessage());
    }

    @Test
    public void trimmerFlagsResolveFromTheRegisteredSource() {
        // A one-element array lets the lambda change the counter.
        int[] missing = {0};
        FlagValueSources.missingSourceListener.set(() -> missing[0]++);
        // With no source registered, resolve returns the default true and calls the missing-source
        // listener once.
        assertEquals(true, ThrowableTrimmer.ofBoolean("on", true).resolve());
        assertEquals(1, missing[0]);
        FlagValueSources.source.set(new FlagValueSource() {
            @Override public Object getBoolean(String key, Boolean d) { return "boolean " + key; }
            @Override public Object getLong(String key, Long d) { return "long " + key; }
            @Override public Object getDouble(String key, Double d) { return "double " + key; }
            @Override public Object getString(String key, String d) { return "string " + key; }
        });
        // The fake source returns its type word plus the key, so each result shows which getter
        // ran, and the counter still being 1 shows the listener fires only while no source is set.
        assertEquals(Arrays.asList("boolean on", "long l", "double d", "string s", 1), Arrays.asList(ThrowableTrimmer.ofBoolean("on", true).resolve(),
                new ThrowableTrimmer("l", 1L, 2).resolve(), new ThrowableTrimmer("d", 1.0, 3).resolve(), ThrowableTrimmer.ofString("s", "x").resolve(), missing[0]));
    }

    @Test
    public void stackTracesAreTrimmedTo1024Frames() {
        // Frames named m0 to m2999 make each frame's position visible in the trimmed result.
        StackTraceElement[] frames = new StackTraceElement[3000];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "F", i);
        }
        StackTraceElement[] small = Arrays.copyOf(frames, 1024);
        StackTraceTrimmer toSmall = array -> small;
        // A trimmer whose output is already within 1024 frames has that array returned as is, the
        // same instance.
        assertSame("a trimmer that gets under the limit wins", small, new ThrowableTrimmer(new StackTraceTrimmer[] {toSmall}).trim(frames));
        // Here the trimmer leaves 2000 frames, still over the limit, so the result is cut to 1024,
        // keeping m0 first and m1999 last and dropping frames from the middle.
        StackTraceElement[] cut = new ThrowableTrimmer(new StackTraceTrimmer[] {array -> Arrays.copyOf(array, 2000)}).trim(frames);
        assertEquals(1024, cut.length);
        assertEquals("m0", cut[0].getMethodName());
        assertEquals("the bottom of the trace is kept", "m1999", cut[1023].getMethodName());
        StackTraceElement[] shortTrace = Arrays.copyOf(frames, 10);
        // With no trimmers and only 10 frames, the input array itself comes back.
        assertSame(shortTrace, new ThrowableTrimmer(new StackTraceTrimmer[0]).trim(shortTrace));
    }
}
