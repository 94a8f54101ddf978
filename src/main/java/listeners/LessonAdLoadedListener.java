/*
 * Holds the activity and container that a loaded native ad is shown in. It only stores them, and
 * other code reads the public final fields.
 */
package listeners;

import android.app.Activity;
import android.view.ViewGroup;

import h3.NativeAd;

/**
 * Told when the native ad a lesson asked for has loaded; NativeTemplateAdLoader then shows it in
 * the activity's template and clears the container.
 */
public final class LessonAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final Activity activity;
    public final ViewGroup container;

    public LessonAdLoadedListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }
}
