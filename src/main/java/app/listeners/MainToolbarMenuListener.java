/*
 * Acts for MainActivity both as a toolbar menu listener and as a Volley string response listener.
 * A click on the settings item starts SettingsActivity, and every other item is left unhandled.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.MainActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

public final class MainToolbarMenuListener implements Toolbar.OnMenuItemClickListener, Response.Listener<String> {
    public final MainActivity activity;

    public MainToolbarMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Returning true marks the click as consumed; returning false for other items lets other
        // handlers deal with them.
        if (it.getItemId() == R.id.settings) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            intent.putExtra("theme_scrollx_value", 0);
            // With FLAG_ACTIVITY_CLEAR_TOP, if a SettingsActivity is already in the task, the
            // activities above it are closed and that one is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * The answer to the home screen's string request is only logged.
     */
    @Override
    public final void onResponse(String response) {
        Log.d("MainToolbarMenuListener", "Response: " + response);
    }

}
