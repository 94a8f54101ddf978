/*
 * Opens one fixed lesson on click: the id given at construction is passed unchanged to the
 * activity's openLesson, so each instance is bound to a single lesson.
 */
package app.listeners;

import android.view.View;

import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;

import app.eventloop.CardViewHelper;

public final class CourseOverviewItemListener implements View.OnClickListener {

    public final CourseOverviewActivity activity;
    public final int itemId;

    public CourseOverviewItemListener(CourseOverviewActivity activity, int i) {
        this.activity = activity;
        this.itemId = i;
    }

    @Override
    public final void onClick(View view) {
        CourseOverviewActivity activity = this.activity;
        int itemId = this.itemId;
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        activity.openLesson(itemId);
    }
}
