package launcher;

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
     * The context and the mask of defaulted arguments are accepted for the callers' shape; the
     * block always runs on the scope's own thread.
     */
    public static void launch(TaskScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        scope.launch(block);
    }
}
