/*
 * Click handler for a course overview screen whose fixed action code chooses which lesson layout
 * to open.
 */
package app.listeners;

import android.view.View;

import app.eventloop.CardViewHelper;

import app.util.LessonConfig;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;

public final class CourseOverviewNavListener implements View.OnClickListener {
    public final int action;
    public final CourseOverviewActivity owner;

    public CourseOverviewNavListener(CourseOverviewActivity courseOverviewActivity, int i) {
        this.action = i;
        this.owner = courseOverviewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 takes the layout from the screen's content as layoutRes3 and needs content to
        // be set; every other value opens the fixed course1_lesson4 layout and never reads
        // content.
        switch (this.action) {
            case 0:
                CourseOverviewActivity this$0 = this.owner;
                int i = CourseOverviewActivity.DEFAULT_LAYOUT;
                CardViewHelper.checkParameterNotNull(this$0, "this$0");
                LessonConfig lessonConfig = this$0.content;
                if (lessonConfig != null) {
                    this$0.openLesson(lessonConfig.layoutRes3);
                    return;
                } else {
                    // Reached only when content is null; the helper call and the throw null after
                    // it stop the handler before any lesson opens.
                    CardViewHelper.throwUninitializedProperty("content");
                    throw null;
                }
            default:
                CourseOverviewActivity this$02 = this.owner;
                int i2 = CourseOverviewActivity.DEFAULT_LAYOUT;
                CardViewHelper.checkParameterNotNull(this$02, "this$0");
                this$02.openLesson(R.layout.course1_lesson4);
                return;
        }
    }
}
