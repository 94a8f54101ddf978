package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.MainActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

public final class MainToolbarMenuListener implements Toolbar.f_2, d2.q_2.a_2 {
    public final MainActivity activity;

    public MainToolbarMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the settings item is handled; other ids do nothing.
     */
    @Override
    public final void onMenuItemClick(MenuItem it) {
        if (it.getItemId() == R.id.settings) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            intent.putExtra("theme_scrollx_value", 0);
            // CLEAR_TOP drops any activities above an existing SettingsActivity in the task
            // instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

}
