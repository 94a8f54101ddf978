/*
 * Click handler for MainActivity: action 0 opens a Play Store listing page, and any other action
 * switches to section 2.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvovio.belvovio.phoenix.activities.MainActivity;

public final class MainStoreClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainStoreClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.phoenix");
                // The intent names no component, so the system picks an app for the address; if no
                // app can handle it, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            default:
                activity.openSection(2);
        }
    }

}
