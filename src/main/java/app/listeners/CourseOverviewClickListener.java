/*
 * Click handler shared by two controls of a course overview screen; the action code fixed at
 * construction picks the behaviour.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.eventloop.CardViewHelper;

import app.util.LessonConfig;

import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;

public final class CourseOverviewClickListener implements View.OnClickListener {
    public final int action;
    public final CourseOverviewActivity owner;

    public CourseOverviewClickListener(CourseOverviewActivity courseOverviewActivity, int i) {
        this.action = i;
        this.owner = courseOverviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 closes the screen; any other value opens the lesson whose layout the screen's
        // content holds as layoutRes2.
        switch (this.action) {
            case 0:
                Activity this$0 = this.owner;
                int i = CourseOverviewActivity.DEFAULT_LAYOUT;
                CardViewHelper.checkParameterNotNull(this$0, "this$0");
                this$0.finish();
                return;
            default:
                CourseOverviewActivity this$02 = this.owner;
                int i2 = CourseOverviewActivity.DEFAULT_LAYOUT;
                CardViewHelper.checkParameterNotNull(this$02, "this$0");
                LessonConfig lessonConfig = this$02.content;
                // content must be set before this click arrives; when it is null, the helper is
                // called and the throw null after it ends the handler without opening anything.
                if (lessonConfig != null) {
                    this$02.openLesson(lessonConfig.layoutRes2);
                    return;
                } else {
                    CardViewHelper.throwUninitializedProperty("content");
                    throw null;
                }
        }
    }
}
