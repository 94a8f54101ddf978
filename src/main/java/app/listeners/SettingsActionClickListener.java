package app.listeners;

import android.content.Intent;
import android.view.View;

import callbacks.RewardListener;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

public final class SettingsActionClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 opens a web link, 1 opens LessonActivity with the dis layout, 2 applies the default
        // theme, and any other value tries the rewarded ad.
        switch (action) {
            case 0:
                new app.util.LinkOpener(activity).open("https://developer.example");
                break;
            case 1:
                Intent intent = new Intent(activity, LessonActivity.class);
                intent.putExtra("layoutData", R.layout.dis);
                activity.startActivity(intent);
                break;
            case 2:
                activity.applyTheme(2);
                break;
            default:
                // Show the rewarded ad only once it is ready.
                if (activity.themeChangePending) {
                    activity.rewardedAdHolder.setFullScreenContentCallback(new NoOpResultCallback());
                    activity.rewardedAdHolder.show(activity, new RewardListener(activity));
                    // A new ad is requested right after showing this one, so a later click has one
                    // ready; while themeChangePending is false the click does nothing.
                    activity.updateUnlockButton();
                }
        }
    }

}
