/*
 * Click handler that moves a LessonActivity to another lesson, or ends it, based on a position and
 * a direction fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.belvovio.belvovio.phoenix.activities.LessonActivity;

public final class LessonNavListener implements View.OnClickListener {

    /**
     * Boxed so that null can mean there is no target lesson; onClick then finishes the current
     * layout.
     */
    public final Integer position;
    public final boolean forward;
    public final LessonActivity activity;

    public LessonNavListener(Integer inPosition, boolean inForward, LessonActivity activity) {
        this.position = inPosition;
        this.forward = inForward;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (position != null) {
            // Unboxed only after the null check, since unboxing null would throw
            // NullPointerException.
            int intValue = position;
            // The same index goes to openLessonForward or openLesson, depending on the direction.
            if (forward) {
                activity.openLessonForward(intValue);
            } else {
                activity.openLesson(intValue);
            }
        } else {
            // No lesson to move to.
            activity.finishLesson(activity.currentLayout);
        }
    }

}
