/*
 * Click handler for SettingsActivity keyed by an action code: 0 closes the activity, 1 opens one
 * fixed web address, and any other code opens a second fixed address, each through a new
 * LinkOpener.
 */
package app.listeners;

import android.view.View;

import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

public final class SettingsLinkClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsActivity activity;

    public SettingsLinkClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // finish() closes SettingsActivity and returns to the screen beneath it in the
                // task.
                activity.finish();
                break;
            case 1:
                new app.util.LinkOpener(activity).open("https://bugs.developer.example");
                break;
            default:
                new app.util.LinkOpener(activity).open("https://localazy.com/p/com.example.phoenix");
        }
    }

}
