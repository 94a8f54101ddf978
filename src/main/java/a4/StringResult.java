/*
 * A one-shot hand-off between threads. A task calls set, which stores the value, marks it set and
 * wakes every thread blocked in await, and await waits on the same monitor until set is called or
 * the time runs out.
 */
package a4;

/**
 * Holds one string handed over by a task on another thread.
 */
public final class StringResult {
    private String value;
    /**
     * Kept apart from value so that a delivered null still ends the wait.
     */
    private boolean set;

    public synchronized void set(String value) {
        this.value = value;
        this.set = true;
        notifyAll();
    }

    /** Waits up to timeoutMs for the value; null when none came in time. */
    public synchronized String await(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        // Loops because wait can return before set is called, recomputing the time left from the
        // fixed end each round. A timeout of 0 or less skips waiting and returns whatever is held,
        // which is null if nothing was set.
        while (!set && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before giving up with null.
                Thread.currentThread().interrupt();
                return null;
            }
            left = end - System.currentTimeMillis();
        }
        return value;
    }
}
