/*
 * Keeps the map handed to the constructor exactly as given in a public final field, so the
 * reference cannot change but the entries can still change through any other reference to the same
 * map.
 */
package a3;

import java.util.Map;

import ads.internal.ViewOptionsParcel;

/**
 * Initialization status: per adapter name its state (enabled = ready, value = description).
 */
public final class InitializationStatus {
    public final Map<String, ViewOptionsParcel> adapterStatuses;

    public InitializationStatus(Map<String, ViewOptionsParcel> adapterStatuses) {
        this.adapterStatuses = adapterStatuses;
    }
}
