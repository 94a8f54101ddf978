/*
 * Creates one daemon worker thread lazily, on the first launch, and queues blocks on it. launch
 * and end synchronize on the scope, so the ended flag and the executor are always read and changed
 * together. After end, launch returns before touching the executor, and the shutdown still lets
 * the blocks already queued finish.
 */
package scope;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function2;

/**
 * Runs blocks one after another on a background thread, in the order they were launched, until
 * the scope is ended. Blocks launched after the end are dropped; blocks already queued still run.
 */
public class TaskScope {
    private ExecutorService executor;
    /**
     * Once true it stays true; a scope cannot be restarted.
     */
    private boolean ended;

    /**
     * Queues the block; it is invoked with this scope and no completion.
     */
    public final synchronized void launch(final Function2<Object, Object, Object> block) {
        if (ended) {
            return;
        }
        if (executor == null) {
            // A single thread keeps blocks in launch order; making it a daemon keeps a pending
            // block from holding the JVM alive.
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "TaskScope");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            // The block receives this scope as its first argument and null as its second.
            executor.execute(() -> block.invoke(TaskScope.this, null));
        } catch (RejectedExecutionException ignored) {
            // The executor was shut down by end(): the block is dropped.
        }
    }

    /**
     * Ends the scope: no new block runs, and the thread stops once the queued ones are done.
     */
    public final synchronized void end() {
        // Set before the shutdown, so any later launch returns early; if launch never ran, no
        // executor exists and there is nothing to shut down.
        ended = true;
        if (executor != null) {
            executor.shutdown();
        }
    }
}
