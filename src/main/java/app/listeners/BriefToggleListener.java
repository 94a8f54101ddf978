/*
 * Click handler that collapses an expanded part of a LessonActivity screen: it shows the
 * instant_run_title and breif views, hides the two given text views, sets a shared visibility flag
 * to false and dismisses the given snackbar.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BriefToggleListener implements View.OnClickListener {

    public final LessonActivity activity;
    public final TextView firstView;
    public final TextView secondView;
    /**
     * Passed in rather than created here, so the false written by onClick is seen by every holder
     * of the same AtomicBoolean.
     */
    public final AtomicBoolean isVisible;
    public final Snackbar sb;

    public BriefToggleListener(
            LessonActivity activity,
            TextView firstView,
            TextView secondView,
            AtomicBoolean isVisible,
            Snackbar sb) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.isVisible = isVisible;
        this.sb = sb;
    }

    @Override
    public final void onClick(View v) {
        activity.findViewById(R.id.instant_run_title).setVisibility(View.VISIBLE);
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        activity.findViewById(R.id.breif).setVisibility(View.VISIBLE);
        isVisible.set(false);
        // Dismiss the snackbar.
        sb.dismiss();
    }

}
