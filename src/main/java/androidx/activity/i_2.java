package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h_2;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out the task scope of a lifecycle owner, one per lifecycle.
 */
public final class i_2 {
    private static final Map<Lifecycle, h_2> SCOPES = new WeakHashMap<>();

    private i_2() {
    }

    /**
     * Returns the owner's scope, creating it on first use. It ends when the owner is destroyed.
     */
    public static h_2 a(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        synchronized (SCOPES) {
            h_2 scope = SCOPES.get(lifecycle);
            if (scope == null) {
                scope = new h_2(lifecycle);
                SCOPES.put(lifecycle, scope);
            }
            return scope;
        }
    }
}
