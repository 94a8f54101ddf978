/*
 * Shared observer list. CopyOnWriteArrayList iterates over a snapshot, so adding or removing
 * during a pass does not throw.
 */
package o3;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import j4.SettingsObserver;

/** The observers told about settings changes. */
public final class SettingsRegistry {
    public final Collection<SettingsObserver> listeners = new CopyOnWriteArrayList<>();
}
