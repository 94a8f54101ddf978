/*
 * Counterpart of DisableSwapCommandListener: on click it stores true under command_actions_swap
 * through the activity's PrefsHandler, then checks chip2 and unchecks chip1. The constructor takes
 * chip2 before chip1, the reverse of the disable listener, so callers must pass the chips in that
 * order.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import prefs.PrefsHandler;
import app.eventloop.CardViewHelper;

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
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        CardViewHelper.checkParameterNotNull(chip2, "$chip2");
        CardViewHelper.checkParameterNotNull(chip1, "$chip1");
        PrefsHandler analyticsTracker = activity.settingsPrefsHandler;
        if (analyticsTracker != null) {
            // If settingsPrefsHandler is null, nothing is stored, neither chip changes, and the
            // method ends in the throw below.
            analyticsTracker.putBoolean("command_actions_swap", true, true);
            chip2.setChecked(true);
            chip1.setChecked(false);
            return;
        }
        CardViewHelper.throwUninitializedProperty("settingsPrefsHandler");
        throw null;
    }
}
