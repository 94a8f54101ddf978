/*
 * Ties a TaskScope to a Lifecycle by observing it and ending the scope when it is destroyed.
 */
package scope;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The task scope of one lifecycle owner: it ends when the owner is destroyed.
 */
public final class LifecycleTaskScope extends TaskScope implements LifecycleEventObserver {

    public LifecycleTaskScope(Lifecycle lifecycle) {
        // A lifecycle that is already DESTROYED would never deliver ON_DESTROY to a new observer,
        // so the scope is ended here instead.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            end();
        } else {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer is removed before ending, so the lifecycle stops holding a reference to
            // this scope.
            source.getLifecycle().removeObserver(this);
            end();
        }
    }
}
