/*
 * Covers CardViewHelper: Kotlin-style null checks that build messages from the caller's frame and
 * remove their own frames, stack trace filtering, a toString helper that falls back to class name
 * and identity hash, CardView radius and compat padding, and hooks that create analytics and
 * remote-config objects. Static methods are called directly, and instance methods go through the
 * INSTANCE singleton.
 */
package app.eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import cardview.CardDelegate;
import cardview.RoundRectDrawable;
import config.NamespaceRegistry;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import wrappers.StringableWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardViewHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The wrapper makes takesParam the caller the check reports, which is the method named in the
     * expected message.
     */
    private static void takesParam(Object value) {
        CardViewHelper.checkParameterNotNull(value, "value");
    }

    /**
     * Returns the exception so its type, message and trace can be checked, and fails the test if
     * nothing was thrown.
     */
    private static RuntimeException thrown(Runnable r) {
        try {
            r.run();
        } catch (RuntimeException e) {
            return e;
        }
        throw new AssertionError("nothing thrown");
    }

    /**
     * True when any frame belongs to CardViewHelper, which shows whether a check left its own
     * frames in the trace.
     */
    private static boolean hasHelperFrame(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().equals(CardViewHelper.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void nullChecksThrowWithMessagesAndTrimmedTraces() {
        takesParam("ok");
        RuntimeException e = thrown(() -> takesParam(null));
        // The message names the calling class and method, taken from the stack, followed by the
        // parameter name.
        assertEquals("Parameter specified as non-null is null: method " + getClass().getName()
                + ".takesParam, parameter value", e.getMessage());
        // The trace begins at the caller because the helper's frames have been removed.
        assertEquals("takesParam", e.getStackTrace()[0].getMethodName());
        e = thrown(() -> CardViewHelper.throwUninitializedProperty("binding"));
        assertTrue(e instanceof UninitializedPropertyAccessException);
        assertEquals("lateinit property binding has not been initialized", e.getMessage());
        assertEquals("getView(...) must not be null",
                thrown(() -> CardViewHelper.checkNotNullWithSuffix(null, "getView(...)")).getMessage());
        e = thrown(() -> CardViewHelper.checkNotNull(null));
        // checkNotNull throws a NullPointerException whose trace holds no CardViewHelper frame.
        assertTrue(e instanceof NullPointerException && !hasHelperFrame(e));
        CardViewHelper.checkNotNull("x");
    }

    @Test
    public void filterStackTraceCutsAfterTheLastFrameOfTheClass() {
        Throwable t = new Throwable();
        // Top-first the trace is Thread, H, Caller, H, Main, and the last H frame sits at index 3,
        // so filtering keeps only what follows it: Main.
        t.setStackTrace(new StackTraceElement[]{frame("Thread"), frame("H"), frame("Caller"), frame("H"), frame("Main")});
        // filterStackTrace changes the given throwable and returns that same object.
        assertSame(t, CardViewHelper.filterStackTrace(t, "H"));
        assertEquals(1, t.getStackTrace().length);
        assertEquals("Main", t.getStackTrace()[0].getClassName());
        // When the class named is absent, the single remaining frame stays.
        CardViewHelper.filterStackTrace(t, "Other");
        assertEquals(1, t.getStackTrace().length);
    }

    private static StackTraceElement frame(String cls) {
        return new StackTraceElement(cls, "m", null, 1);
    }

    /**
     * A minimal Continuation whose toString throws IllegalStateException when text is null, so the
     * fallback in renderToString can be tested.
     */
    static class Job implements Continuation<Object> {
        final String text;

        Job(String text) {
            this.text = text;
        }

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) { }

        @Override
        public String toString() {
            if (text == null) throw new IllegalStateException();
            return text;
        }
    }

    @Test
    public void renderToString() {
        Job job = new Job("Job");
        String hex = Integer.toHexString(System.identityHashCode(job));
        // For a continuation, renderToString appends "@" and the hex identity hash to its
        // toString, and when toString throws it uses the class name with the same suffix.
        assertEquals("Job@" + hex, CardViewHelper.renderToString(job));
        Job broken = new Job(null);
        assertEquals(Job.class.getName() + "@" + Integer.toHexString(System.identityHashCode(broken)),
                CardViewHelper.renderToString(broken));
        StringableWrapper<Object> wrapper = new StringableWrapper<Object>(job) {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
            @Override public String toString() { return "Wrapped[" + continuation + "]"; }
        };
        // A StringableWrapper's own toString is used unchanged, with no hash suffix.
        assertEquals("Wrapped[Job]", CardViewHelper.renderToString(wrapper));
    }

    @Test
    public void cardRadiusUpdatesDrawableAndPadding() {
        CardView card = new CardView(context);
        RoundRectDrawable drawable = new RoundRectDrawable(Color.WHITE, 8f);
        CardDelegate delegate = new CardDelegate(card, drawable);
        CardViewHelper helper = CardViewHelper.INSTANCE;
        // Without compat padding, setting the radius leaves shadowBounds.left at 0.
        helper.setRadius(delegate, 10f);
        assertEquals(10f, helper.getRadius(delegate), 0);
        assertEquals(0, delegate.shadowBounds.left);
        card.setUseCompatPadding(true);
        helper.setRadius(delegate, 10f);
        // Once compat padding is on, setRadius passes the flag to the drawable and recomputes the
        // padding.
        assertTrue(drawable.useCompatPadding);
        // 10 + (1 - cos 45°)·8 = 12.34 and 15 + 2.34 = 17.34, rounded up
        assertEquals(13, delegate.shadowBounds.left);
        assertEquals(18, delegate.shadowBounds.top);
        assertEquals(8f, helper.getCornerInset(delegate), 0);
    }

    @Test
    public void componentSettingsAndProviderHooks() {
        CardViewHelper helper = CardViewHelper.INSTANCE;
        // Each call returns a new object.
        assertNotSame(helper.createAnalytics(), helper.createAnalytics());
        // getComponents pulls the context out of the container, and this test container returns
        // the application context for any type.
        AnalyticsConnectorRegistrar.Connector connector = (AnalyticsConnectorRegistrar.Connector)
                helper.getComponents(new components.ComponentContainer() {
                    @SuppressWarnings("unchecked")
                    public <T> T get(Class<T> type) { return (T) context; }
                });
        assertSame(context, connector.context);
        // A failed settings fetch task is logged and gives null.
        assertNull(helper.logSettingsFetchError(Tasks.forException(new Exception("offline"))));
        // The registry is created before the lookup, and getRemoteValue must return the same
        // instance RemoteConfig.getInstance gives for this context.
        new NamespaceRegistry(context);
        assertSame(remote.RemoteConfig.getInstance(context), helper.getRemoteValue());
    }
}
