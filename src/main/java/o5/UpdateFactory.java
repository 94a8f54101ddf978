/*
 * Holds the context and analytics used to build updates.
 */
package o5;

import android.content.Context;

/** Makes asset pack updates for the app, reporting through analytics. */
public final class UpdateFactory {
    public final Context context;
    public final Analytics analytics;

    public UpdateFactory(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
