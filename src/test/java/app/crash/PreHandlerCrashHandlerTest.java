/*
 * Checks when PreHandlerCrashHandler looks up the thread's pre-handler. At Robolectric's default
 * SDK level the handler stores itself in _preHandler, and with SDK_INT forced to 27 it does the
 * lookup instead.
 */
package app.crash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreHandlerCrashHandlerTest {

    @Test
    public void looksUpThePreHandlerOnlyOnApi26And27() throws Exception {
        PreHandlerCrashHandler handler = new PreHandlerCrashHandler();
        handler.handleException(new RuntimeException("x"));
        assertSame(handler, ReflectionHelpers.getField(handler, "_preHandler"));

        // SDK_INT is a static that later tests also read, so the finally block puts the saved
        // value back.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            // The JVM's Thread has no pre-handler getter: the lookup runs, caches none, forwards nothing.
            handler.handleException(new RuntimeException("x"));
            assertNull(ReflectionHelpers.getField(handler, "_preHandler"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
