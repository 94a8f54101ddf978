/*
 * Turns the command-actions swap setting off in settings. It writes false under
 * command_actions_swap through the activity's PrefsHandler, then checks chip1 and unchecks chip2
 * so the chips show the stored value. EnableSwapCommandListener does the reverse.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import prefs.PrefsHandler;
import app.eventloop.CardViewHelper;

public final class DisableSwapCommandListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Chip chip1;
    public final Chip chip2;

    public DisableSwapCommandListener(SettingsActivity activity, Chip chip1, Chip chip2) {
        this.activity = activity;
        this.chip1 = chip1;
        this.chip2 = chip2;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Chip chip1 = this.chip1;
        Chip chip2 = this.chip2;
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        CardViewHelper.checkParameterNotNull(chip1, "$chip1");
        CardViewHelper.checkParameterNotNull(chip2, "$chip2");
        PrefsHandler analyticsTracker = activity.settingsPrefsHandler;
        if (analyticsTracker != null) {
            // The chips are only updated once the handler exists; a null handler skips both the
            // write and the chip changes and ends in the throw below.
            analyticsTracker.putBoolean("command_actions_swap", false, true);
            chip1.setChecked(true);
            chip2.setChecked(false);
            return;
        }
        CardViewHelper.throwUninitializedProperty("settingsPrefsHandler");
        throw null;
    }
}
