/*
 * Dialog button handler for SettingsActivity that opens LessonActivity with the dis layout, the
 * same screen that action 1 of SettingsActionClickListener opens.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LessonActivity.class);
        intent.putExtra("layoutData", R.layout.dis);
        activity.startActivity(intent);
    }

}
