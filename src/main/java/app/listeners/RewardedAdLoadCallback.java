package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import app.eventloop.CardViewHelper;
import rewarded.RewardedAdHolder;

public final class RewardedAdLoadCallback extends d3.b_2 {

    public final SettingsActivity activity;

    public RewardedAdLoadCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure it logs the error message and shows a toast. Nothing is stored on the
     * activity.
     */
    @Override
    public final void t(w2.j_2 error) {
        String str = error.message;
        Log.wtf("phoenix.SettingsActivity", str);
        Toast.makeText(this.activity, "error loading ad", 0).show();
    }

    @Override
    public final void v(Object obj) {
        RewardedAdHolder rewardedAd = (RewardedAdHolder) obj;
        CardViewHelper.checkParameterNotNull(rewardedAd, "rewardedAd");
        SettingsActivity activity = this.activity;
        // Both fields are set before b() is called, so they are already in place while b() runs.
        activity.rewardedAdHolder = rewardedAd;
        activity.themeChangePending = true;
        rewardedAd.b();
    }
}
