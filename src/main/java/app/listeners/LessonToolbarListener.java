/*
 * Turns toolbar menu clicks into LessonActivity navigation. previousPosition and nextPosition hold
 * the layouts of the neighbouring lessons, or null at either end of a course. Each handled click
 * either reloads the activity on one of them or closes it.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

/**
 * Toolbar handler for the next and previous items; any other item id is ignored.
 */
public final class LessonToolbarListener implements Toolbar.OnMenuItemClickListener {

    public final Integer previousPosition;
    public final LessonActivity activity;
    public final Integer nextPosition;
    public final boolean forward;

    public LessonToolbarListener(
            Integer previousPosition,
            LessonActivity activity,
            Integer nextPosition,
            boolean forward) {
        this.previousPosition = previousPosition;
        this.activity = activity;
        this.nextPosition = nextPosition;
        this.forward = forward;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int itemId = it.getItemId();
        int intValue;
        // Next with no next lesson finishes the lesson, while previous with no previous lesson
        // closes the whole activity.
        if (itemId != R.id.b_next) {
            if (itemId != R.id.b_previous) {
                // False tells the toolbar that this item was not handled here.
                return false;
            }
            // No previous lesson: leave the screen.
            if (previousPosition == null) {
                activity.finish();
                return true;
            }
            // Unboxed only once the null check above has passed.
            intValue = previousPosition;
        } else {
            if (nextPosition == null) {
                // currentLayout is the lesson on screen, so the last lesson of a course is marked
                // read before the screen closes.
                activity.finishLesson(activity.currentLayout);
                return true;
            }
            intValue = nextPosition;
            // Only the next item honours forward; previous always goes through openLesson.
            if (forward) {
                activity.openLessonForward(intValue);
                return true;
            }
        }
        // Reached for previous, or for next when forward is false; LessonActivity passes true, so
        // its next item fades in while previous slides.
        activity.openLesson(intValue);
        return true;
    }

}
