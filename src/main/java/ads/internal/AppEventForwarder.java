/*
 * Pairs an app event listener binder stub with the app's Listener, which takes each event's name
 * and data string.
 */
package ads.internal;

import ads.client.AppEventListenerStub;

/** Serves an app event listener binder for an app-side listener. */
public final class AppEventForwarder extends AppEventListenerStub {
    public final Listener listener;

    public AppEventForwarder(Listener listener) {
        this.listener = listener;
    }

    /** Told the name and data of each app event. */
    public interface Listener {
        void onAppEvent(String name, String info);
    }
}
