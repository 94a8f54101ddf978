/*
 * Leaves a lesson for the course overview. On click it starts CourseOverviewActivity with the
 * stored layout value as its layoutData extra, then finishes the LessonActivity so that back skips
 * the lesson. LessonNavigationListener case 6 does the same with a fixed 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import app.eventloop.CardViewHelper;

public final class OpenCourseOverviewListener implements View.OnClickListener {

    public final LessonActivity activity;
    public final int layout;

    public OpenCourseOverviewListener(LessonActivity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        LessonActivity activity = this.activity;
        int layout = this.layout;
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        Intent intent = new Intent(activity, CourseOverviewActivity.class);
        intent.putExtra("layoutData", layout);
        activity.startActivity(intent);
        activity.finish();
    }
}
