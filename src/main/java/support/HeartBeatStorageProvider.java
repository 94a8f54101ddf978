/*
 * Lazy provider: the storage is built on the first get and the same instance is returned
 * afterwards. get is synchronized, so concurrent first calls build it only once.
 */
package support;

import android.content.Context;

import app.heartbeat.HeartBeatStorage;
import inject.Provider;

/** Opens the heartbeat storage of one persistence key on first use. */
public final class HeartBeatStorageProvider implements Provider<HeartBeatStorage> {
    private final Context context;
    private final String persistenceKey;
    private HeartBeatStorage storage;

    public HeartBeatStorageProvider(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    @Override
    public synchronized HeartBeatStorage get() {
        if (storage == null) {
            // Built from the context and key given at construction, so every call returns the one
            // storage for that key.
            storage = new HeartBeatStorage(context, persistenceKey);
        }
        return storage;
    }
}
