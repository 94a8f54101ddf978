package app.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import app.prefs.AnalyticsTracker;
import app.eventloop.w_2;

/**
 * Turns the command-actions swap on, leaving chip2 checked and chip1 unchecked. The constructor
 * takes chip2 before chip1.
 */
public final class EnableSwapCommandListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Chip chip2;
    public final Chip chip1;

    public EnableSwapCommandListener(SettingsActivity activity, Chip chip2, Chip chip1) {
        this.activity = activity;
        this.chip2 = chip2;
        this.chip1 = chip1;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Chip chip2 = this.chip2;
        Chip chip1 = this.chip1;
        w_2.g(activity, "this$0");
        w_2.g(chip2, "$chip2");
        w_2.g(chip1, "$chip1");
        AnalyticsTracker analyticsTracker = activity.settingsPrefsHandler;
        // With no prefs handler nothing is written and no chip changes; if q returns, throw null
        // raises a NullPointerException.
        if (analyticsTracker != null) {
            analyticsTracker.setBoolean("command_actions_swap", true, true);
            chip2.setChecked(true);
            chip1.setChecked(false);
            return;
        }
        w_2.q("settingsPrefsHandler");
        throw null;
    }
}
