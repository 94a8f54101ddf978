// Stand-in for the Firebase Analytics connector registrar (firebase-analytics is not served):
// only the component factory lambda the app's registrar hook calls.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {

    /** The analytics connector, bound to the application context. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }

    /** Builds the connector from the context the container holds. */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container.get(Context.class).getApplicationContext());
    }
}
