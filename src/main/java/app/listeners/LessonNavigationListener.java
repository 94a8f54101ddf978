/*
 * Only case 5 reads state from the activity, namely currentCourse. Only cases 5 and 6 finish the
 * activity after acting. Case 3 shows its dialog with code 2, and case 6 asks the course overview
 * for layoutData 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.CourseOverviewActivity;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import app.clipboard.ClipboardUtil;
import app.eventloop.CardViewHelper;

/**
 * Lesson click handler chosen by type. 0 acts as back, 1 and 2 run commands, 3 asks for a service,
 * 4 hands a fixed URL to LinkOpener, 5 advances by course, 6 returns to the course overview, and
 * anything else copies the script link.
 */
public final class LessonNavigationListener implements View.OnClickListener {

    public final LessonActivity activity;
    // Selects which click action this listener performs
    public final int type;

    public LessonNavigationListener(LessonActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            switch (type) {
            case 0:
                ComponentActivity activity = this.activity;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                // onBackPressed is used instead of finish, so any back handling registered on the
                // activity still runs.
                activity.onBackPressed();
                return;
            case 1:
                LessonActivity activity0 = this.activity;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                // The instant-shell string and the lesson command string are read and passed to
                // runCommand as a pair; case 2 does the same with the c4_l2_c3 resources.
                String string = activity0.getString(R.string.c1_l3_c6_instant_shell);
                CardViewHelper.checkNotNullWithSuffix(string, "getString(R.string.c1_l3_c6_instant_shell)");
                String string2 = activity0.getString(R.string.c1_l3_c6);
                CardViewHelper.checkNotNullWithSuffix(string2, "getString(R.string.c1_l3_c6)");
                activity0.runCommand(string, string2);
                return;
            case 2:
                LessonActivity activity1 = this.activity;
                CardViewHelper.checkParameterNotNull(activity1, "this$0");
                String string3 = activity1.getString(R.string.c4_l2_c3_instant_shell);
                CardViewHelper.checkNotNullWithSuffix(string3, "getString(R.string.c4_l2_c3_instant_shell)");
                String string4 = activity1.getString(R.string.c4l2c3);
                CardViewHelper.checkNotNullWithSuffix(string4, "getString(R.string.c4l2c3)");
                activity1.runCommand(string3, string4);
                return;
            case 3:
                LessonActivity activity2 = this.activity;
                CardViewHelper.checkParameterNotNull(activity2, "this$0");
                // Code 2 goes with the service strings; LessonMenuListener uses 1 and
                // LessonInfoListener uses 3 for their prompts.
                activity2.showDialog(R.string.enter_service, R.string.service, 2);
                return;
            case 4:
                LessonActivity activity3 = this.activity;
                CardViewHelper.checkParameterNotNull(activity3, "this$0");
                new app.util.LinkOpener(activity3).open("https://developer.example/tos/");
                return;
            case 5:
                LessonActivity activity4 = this.activity;
                CardViewHelper.checkParameterNotNull(activity4, "this$0");
                // Each course is tested with its own if rather than else-if, and every matching
                // test reloads a layout and then finishes. For example, currentCourse 2 passes the
                // second test, which loads course2_lesson3 and finishes the activity. A value
                // outside 1 to 4 matches no test, so the click does nothing.
                if (activity4.currentCourse == 1) {
                    activity4.reloadLayout(R.layout.course1_lesson4);
                    activity4.finish();
                }
                if (activity4.currentCourse == 2) {
                    activity4.reloadLayout(R.layout.course2_lesson3);
                    activity4.finish();
                }
                if (activity4.currentCourse == 3) {
                    activity4.reloadLayout(R.layout.course4_lesson3);
                    activity4.finish();
                }
                if (activity4.currentCourse == 4) {
                    activity4.reloadLayout(R.layout.course3_lesson3);
                    activity4.finish();
                    return;
                }
                return;
            case 6:
                LessonActivity activity5 = this.activity;
                CardViewHelper.checkParameterNotNull(activity5, "this$0");
                // layoutData 1 is handed to the course overview, and this lesson is finished so
                // that back does not return to it.
                Intent intent = new Intent(activity5, CourseOverviewActivity.class);
                intent.putExtra("layoutData", 1);
                activity5.startActivity(intent);
                activity5.finish();
                return;
            default:
                LessonActivity activity6 = this.activity;
                CardViewHelper.checkParameterNotNull(activity6, "this$0");
                ClipboardUtil.copyText(activity6, "https://developer.example/adb-setup-utility", "Script download link");
                return;
            }
    }
}
