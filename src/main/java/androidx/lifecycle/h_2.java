package androidx.lifecycle;

import androidx.annotation.NonNull;

import scope.TaskScope;

/**
 * The task scope of one lifecycle owner: it ends when the owner is destroyed.
 */
public final class h_2 extends TaskScope implements LifecycleEventObserver {
    public final Lifecycle lifecycle;

    public h_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            end();
        } else {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            end();
        }
    }
}
