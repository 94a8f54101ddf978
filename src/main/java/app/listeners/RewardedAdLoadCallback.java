package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import app.eventloop.CardViewHelper;
import rewarded.RewardedAdHolder;

public final class RewardedAdLoadCallback extends d3.AdLoadCallback {

    public final SettingsActivity activity;

    public RewardedAdLoadCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure it logs the error message and shows a toast. Nothing is stored on the
     * activity.
     */
    @Override
    public final void onAdFailedToLoad(w2.LoadAdError error) {
        String str = error.message;
        Log.wtf("phoenix.SettingsActivity", str);
        Toast.makeText(this.activity, "error loading ad", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAdHolder rewardedAd = (RewardedAdHolder) obj;
        CardViewHelper.checkParameterNotNull(rewardedAd, "rewardedAd");
        SettingsActivity activity = this.activity;
        // Both fields are set before getAdUnitId() is called, so they are in place while it runs.
        activity.rewardedAdHolder = rewardedAd;
        activity.themeChangePending = true;
        rewardedAd.getAdUnitId();
    }
}
