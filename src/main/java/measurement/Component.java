/*
 * Keeps a one-way started flag. ensureStarted sets it, and checkInitialized throws until that has
 * happened.
 */
package measurement;

/**
 * A measurement part that must be started before it is used.
 */
public abstract class Component {
    /**
     * Volatile, so a start made on one thread is seen by a check on another.
     */
    private volatile boolean started;

    public void ensureStarted() {
        started = true;
    }

    public void checkInitialized() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
