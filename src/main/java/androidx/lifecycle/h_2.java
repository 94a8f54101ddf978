package androidx.lifecycle;

import androidx.annotation.NonNull;

import scope.TaskScope;

/**
 * The task scope of one lifecycle owner: it ends when the owner is destroyed.
 */
public final class h_2 extends TaskScope implements LifecycleEventObserver {

    public h_2(Lifecycle lifecycle) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            end();
        } else {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            end();
        }
    }
}
