/*
 * Maps an action code to a MainActivity section: 0 opens section 0, and any other code opens
 * section 1.
 */
package app.listeners;

import android.view.View;

import com.belvovio.belvovio.phoenix.activities.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.openSection(0);
                break;
            // Codes other than 0 and 1 also land here, so they act like 1.
            default:
                activity.openSection(1);
        }
    }

}
