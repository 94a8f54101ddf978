/*
 * Receives a loaded native ad over binder and shows it in the lesson screen's template view. It
 * wraps the ad in NativeAdAssets, then takes the activity and container from the callback. The
 * callback must be a LessonAdLoadedListener, or the cast throws ClassCastException.
 */
package ads.internal;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import listeners.LessonAdLoadedListener;
import ads.internal.UnifiedNativeAdLoadedListenerStub;
import ads.internal.INativeAd;

public final class NativeTemplateAdLoader extends UnifiedNativeAdLoadedListenerStub {
    public final h3.NativeAd.OnNativeAdLoadedListener callback;

    public NativeTemplateAdLoader(h3.NativeAd.OnNativeAdLoadedListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(INativeAd ad) {
        h3.NativeAd.OnNativeAdLoadedListener listener = this.callback;
        // The assets are built before the destroyed check, so all their remote reads still run for
        // an ad that is then destroyed.
        NativeAdAssets assets = new NativeAdAssets(ad);
        LessonAdLoadedListener loadedListener = (LessonAdLoadedListener)listener;
        LessonActivity activity = (LessonActivity)loadedListener.activity;
        FrameLayout container = (FrameLayout)loadedListener.container;
        // Destroys the ad when the activity is already gone, and leaves its views alone.
        if (activity.isDestroyed()) {
            try {
                assets.nativeAd.destroy();
            } catch (RemoteException e) {
                AdsLogger.logException("", e);
            }
            return;
        }
        NativeTemplateStyle styles = new NativeTemplateStyle();
        // findViewById returns null when R.id.my_template is absent from the activity's layout,
        // and setStyles then throws NullPointerException.
        TemplateView templateView = activity.findViewById(R.id.my_template);
        templateView.setStyles(styles);
        templateView.setNativeAd(assets);
        templateView.setVisibility(View.VISIBLE);
        // The container is emptied after the template becomes visible. The template is looked up
        // on the activity, not inside the container.
        container.removeAllViews();
    }
}
