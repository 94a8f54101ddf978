/*
 * Chooses between running a block inline on the main thread and handing it to the scope's launch.
 */
package launcher;

import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import scope.TaskScope;

/**
 * Starts a block on a task scope.
 */
public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    /**
     * With the context left at its default (bit 1 of the mask) the block runs on the owner's main
     * thread, at once when launched there (as the scope of an activity does); otherwise it runs on
     * the scope's own thread.
     */
    public static void launch(TaskScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        // Both tests must pass. For example, PrefsHandler passes mask 3, which has bit 1 set, so
        // its save runs inline on the main thread and goes through scope.launch elsewhere.
        if ((defaultsMask & 1) != 0 && Looper.myLooper() == Looper.getMainLooper()) {
            // The completion is null and the returned value is dropped, so callers get no result
            // back.
            block.invoke(scope, null);
        } else {
            scope.launch(block);
        }
    }
}
