/*
 * Sets the client's current screen name and class on the worker when the task runs.
 */
package a4;

import android.app.Activity;

/**
 * Sets the current screen. Without a class name the activity's class stands for it.
 */
public final class SetCurrentScreenTask implements Runnable {
    private final MeasurementClient client;
    private final Activity activity;
    private final String screenName;
    private final String screenClass;

    public SetCurrentScreenTask(MeasurementClient client, Activity activity, String screenName, String screenClass) {
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
        // An explicit class always wins. Only when it is null does the activity's simple class
        // name stand in, so MainActivity gives "MainActivity". With no activity as well, the class
        // stays null, and the name is passed on as given, even if null.
        String name = screenClass;
        if (name == null && activity != null) {
            name = activity.getClass().getSimpleName();
        }
        client.setScreen(screenName, name);
    }
}
