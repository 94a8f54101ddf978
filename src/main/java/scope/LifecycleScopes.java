/*
 * Keeps one LifecycleTaskScope per Lifecycle in a WeakHashMap, so repeated calls for the same
 * owner share one queue. An entry can be dropped once its lifecycle is no longer strongly
 * reachable.
 */
package scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out the task scope of a lifecycle owner, one per lifecycle.
 */
public final class LifecycleScopes {
    private static final Map<Lifecycle, LifecycleTaskScope> SCOPES = new WeakHashMap<>();

    private LifecycleScopes() {
    }

    /**
     * Returns the owner's scope, creating it on first use. It ends when the owner is destroyed.
     */
    public static LifecycleTaskScope of(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // The lookup and the insert happen under one lock, so two threads asking at once get the
        // same scope rather than two.
        synchronized (SCOPES) {
            LifecycleTaskScope scope = SCOPES.get(lifecycle);
            if (scope == null) {
                // If the lifecycle is already destroyed, this new scope is ended at once and every
                // block launched on it is dropped.
                scope = new LifecycleTaskScope(lifecycle);
                SCOPES.put(lifecycle, scope);
            }
            return scope;
        }
    }
}
