/*
 * Starts a course quiz only once it is unlocked. For courses 1 to 4 it asks the matching ViewUtils
 * check, passing the activity and its lifecycle scope. It then either launches QuizActivity with
 * the course number as the course extra or calls showMustCompleteMessage on the overview.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;
import com.belvovio.belvovio.phoenix.quizzes.activities.QuizActivity;

import app.quiz.ViewUtils;
import app.eventloop.CardViewHelper;

public final class QuizLauncherListener implements View.OnClickListener {

    public final int course;
    public final CourseOverviewActivity activity;

    public QuizLauncherListener(int course, CourseOverviewActivity activity) {
        this.course = course;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int course = this.course;
        CourseOverviewActivity activity = this.activity;
        Intent intent;
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        // The starting value true is never used: every case either replaces it with the course's
        // check or returns.
        boolean isQuizUnlocked = true;
        // Only courses 1 to 4 have a quiz; any other value does nothing
        switch (course) {
            case 0:
                return;

            case 1:
                isQuizUnlocked = ViewUtils.isCourse1QuizUnlocked(activity, scope.LifecycleScopes.of(activity));
                break;

            case 2:
                isQuizUnlocked = ViewUtils.isCourse2QuizUnlocked(activity, scope.LifecycleScopes.of(activity));
                break;

            case 3:
                isQuizUnlocked = ViewUtils.isCourse3QuizUnlocked(activity, scope.LifecycleScopes.of(activity));
                break;

            case 4:
                isQuizUnlocked = ViewUtils.isCourse4QuizUnlocked(activity, scope.LifecycleScopes.of(activity));
                break;

            default:
                return;
        }

        // For example, course 3 with its quiz still locked makes isCourse3QuizUnlocked return
        // false, so no activity starts and the must-complete message is shown instead.
        if (isQuizUnlocked) {
            intent = new Intent(activity, QuizActivity.class);
            intent.putExtra("course", course);
            activity.startActivity(intent);
        } else {
            activity.showMustCompleteMessage();
        }
    }
}
