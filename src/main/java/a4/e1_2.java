package a4;

import android.app.Activity;

/**
 * Sets the current screen. Without a class name the activity's class stands for it.
 */
public final class e1_2 implements Runnable {
    private final w1_2 client;
    private final Activity activity;
    private final String screenName;
    private final String screenClass;

    public e1_2(w1_2 client, Activity activity, String screenName, String screenClass) {
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
        String name = screenClass;
        if (name == null && activity != null) {
            name = activity.getClass().getSimpleName();
        }
        client.setScreen(screenName, name);
    }
}
