/*
 * Runs one of three click actions chosen by type. Types 0 and 1 open a lesson of the
 * CourseOverviewActivity held in target, using the layoutRes1 or layoutRes3 field of its
 * LessonConfig. Any other type calls copyToClipboard on a CommandView. The object passed to the
 * constructor must match the type, since each branch casts target and a wrong pairing throws
 * ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import app.util.LessonConfig;

import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;
import com.belvovio.belvovio.phoenix.views.CommandView;

import app.eventloop.CardViewHelper;

public final class ContentClickListener implements View.OnClickListener {

    /**
     * Holds a CourseOverviewActivity for types 0 and 1 and a CommandView for every other type,
     * which is why it is typed Object.
     */
    public final Object target;
    // Selects which click action this listener performs
    public final int type;

    public ContentClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
            switch (type) {
            case 0:
                CourseOverviewActivity activity = (CourseOverviewActivity) this.target;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                LessonConfig content = activity.content;
                if (content != null) {
                    activity.openLesson(content.layoutRes1);
                    return;
                }
                // Reached only while the activity's content is still null; if the helper call
                // returns, throw null then ends the click with a NullPointerException.
                CardViewHelper.throwUninitializedProperty("content");
                throw null;
            case 1:
                CourseOverviewActivity activity0 = (CourseOverviewActivity) this.target;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                LessonConfig content0 = activity0.content;
                if (content0 != null) {
                    activity0.openLesson(content0.layoutRes3);
                    return;
                }
                CardViewHelper.throwUninitializedProperty("content");
                throw null;
            default:
                CommandView commandView = (CommandView) this.target;
                CardViewHelper.checkParameterNotNull(commandView, "this$0");
                commandView.copyToClipboard();
                return;
            }
    }
}
