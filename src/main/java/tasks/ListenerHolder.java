/*
 * The lock is a dedicated final object, so synchronizing on it contends with nothing else; the
 * listener is not final and can be replaced or cleared.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A success listener, called under its lock.
 */
public final class ListenerHolder {
    public final Object lock = new Object();
    public OnSuccessListener listener;

    public ListenerHolder(OnSuccessListener listener) {
        this.listener = listener;
    }
}
