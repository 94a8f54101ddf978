/*
 * Tells whether each course quiz may open by reading the per-lesson view flags that
 * LessonActivity.markViewed stores under keys of the form courseN_lessonM_view.
 */
package app.quiz;

import android.content.Context;

import prefs.PrefsHandler;

import scope.TaskScope;

/**
 * A course's quiz unlocks once every lesson of the course was viewed. Course 3 is made of the
 * course4_* lessons and course 4 of the course3_* ones, as in the course overview.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isCourse1QuizUnlocked(Context context, TaskScope scope) {
        return allLessonsViewed(context, "course1", 4);
    }

    public static boolean isCourse2QuizUnlocked(Context context, TaskScope scope) {
        return allLessonsViewed(context, "course2", 3);
    }

    public static boolean isCourse3QuizUnlocked(Context context, TaskScope scope) {
        return allLessonsViewed(context, "course4", 3);
    }

    public static boolean isCourse4QuizUnlocked(Context context, TaskScope scope) {
        return allLessonsViewed(context, "course3", 3);
    }

    private static boolean allLessonsViewed(Context context, String course, int lessons) {
        // Lessons count from 1 and the first unread one ends the scan; course1 with 4 checks
        // course1_lesson1_view through course1_lesson4_view, and a count of 0 returns true.
        for (int lesson = 1; lesson <= lessons; lesson++) {
            // The key must match the layout entry name plus _view that markViewed writes.
            if (!PrefsHandler.checker.isSet(context, course + "_lesson" + lesson + "_view")) {
                return false;
            }
        }
        return true;
    }
}
