/*
 * Records how far a horizontal scroll view has scrolled: on each scroll change it stores that
 * view's getScrollX in the settings activity's themeScrollX.
 */
package app.listeners;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import app.eventloop.CardViewHelper;

public final class ScrollPositionListener implements View.OnScrollChangeListener {

    public final SettingsActivity activity;
    public final HorizontalScrollView scrollView;

    public ScrollPositionListener(SettingsActivity activity, HorizontalScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SettingsActivity activity = this.activity;
        HorizontalScrollView scrollView = this.scrollView;
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        // The value is read from the stored scrollView, not from the scrollX argument, so it
        // follows that view even if the listener is attached to another one.
        activity.themeScrollX = scrollView.getScrollX();
    }
}
