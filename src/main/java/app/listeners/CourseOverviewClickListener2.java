/*
 * Handles clicks for a CourseOverviewActivity, with the action picked by type. Type 1 opens the
 * lesson named by the layoutRes2 field of the activity's LessonConfig, while 0 and every other
 * value finish the activity. ContentClickListener covers the layoutRes1 and layoutRes3 lessons.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.util.LessonConfig;

import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;

import app.eventloop.CardViewHelper;

public final class CourseOverviewClickListener2 implements View.OnClickListener {

    public final CourseOverviewActivity activity;
    // Selects which click action this listener performs
    public final int type;

    public CourseOverviewClickListener2(CourseOverviewActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            switch (type) {
            case 0:
                // Type 0 and the default branch do the same thing: they finish the activity and
                // close the overview.
                Activity activity = this.activity;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                activity.finish();
                return;
            case 1:
                CourseOverviewActivity activity0 = this.activity;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                LessonConfig content = activity0.content;
                if (content != null) {
                    activity0.openLesson(content.layoutRes2);
                    return;
                }
                // A null content means it was never assigned; the helper is told the property
                // name, and throw null keeps the click from going any further.
                CardViewHelper.throwUninitializedProperty("content");
                throw null;
            default:
                Activity activity1 = this.activity;
                CardViewHelper.checkParameterNotNull(activity1, "this$0");
                activity1.finish();
                return;
            }
    }
}
