/*
 * Runs menu-style actions for a LessonActivity, picked by type. 0 and any value outside 0 to 5
 * reload the activity with the setup instructions or dis layout. 1 asks for a package name, 2
 * starts a LessonActivity on the licences layout, and 3 opens the OSS licenses screen. 4 offers a
 * chooser for a custom hidden-activity action, and 5 finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import app.eventloop.CardViewHelper;

public final class LessonMenuListener implements View.OnClickListener {

    public final LessonActivity activity;
    // Selects which click action this listener performs
    public final int type;

    public LessonMenuListener(LessonActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LessonActivity activity = this.activity;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                activity.reloadLayout(R.layout.setup_instructions);
                return;
            case 1:
                LessonActivity activity0 = this.activity;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                // The final 1 is the package prompt's code; the other listeners pass 2 and 3 for
                // their own prompts.
                activity0.showDialog(R.string.enter_package, R.string.example_package, 1);
                return;
            case 2:
                LessonActivity activity1 = this.activity;
                CardViewHelper.checkParameterNotNull(activity1, "this$0");
                Intent intent = new Intent(activity1, LessonActivity.class);
                // With CLEAR_TOP, everything above an existing LessonActivity in the task is
                // closed rather than another copy being stacked on top.
                intent.putExtra("layoutData", R.layout.licences);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity1.startActivity(intent);
                return;
            case 3:
                LessonActivity activity2 = this.activity;
                CardViewHelper.checkParameterNotNull(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, OssLicensesMenuActivity.class));
                // K is set just after startActivity; because the new activity is only created
                // after this handler returns, the title is already in place when it starts.
                OssLicensesMenuActivity.K = activity2.getString(R.string.licenses);
                return;
            case 4:
                LessonActivity activity3 = this.activity;
                CardViewHelper.checkParameterNotNull(activity3, "this$0");
                Intent intent2 = new Intent("com.example.phoenix.START_HIDDEN_ACTIVITY");
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // createChooser wraps the intent so the system shows a picker titled from
                // start_amstartactivity.
                activity3.startActivity(Intent.createChooser(intent2, activity3.getString(R.string.start_amstartactivity)));
                return;
            case 5:
                LessonActivity activity4 = this.activity;
                CardViewHelper.checkParameterNotNull(activity4, "this$0");
                activity4.finish();
                return;
            default:
                LessonActivity activity5 = this.activity;
                CardViewHelper.checkParameterNotNull(activity5, "this$0");
                activity5.reloadLayout(R.layout.dis);
                return;
            }
    }
}
