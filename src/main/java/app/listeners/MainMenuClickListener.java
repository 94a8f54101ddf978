/*
 * Click handler for MainActivity menu entries keyed by an action code: 1 switches to section 4,
 * while 0 and every other code each open a different fixed web address through LinkOpener.
 */
package app.listeners;

import android.view.View;

import com.belvovio.belvovio.phoenix.activities.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // A new LinkOpener is built around the activity on each click.
                new app.util.LinkOpener(activity).open("https://developer.example/phoenix/changelog/");
                break;
            case 1:
                activity.openSection(4);
                break;
            default:
                new app.util.LinkOpener(activity).open("https://localazy.com/p/com.example.phoenix");
        }
    }

}
