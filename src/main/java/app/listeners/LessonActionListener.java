/*
 * Performs one LessonActivity action per type. 0 finishes the activity, 1 calls
 * LessonActivity.showReturnNotification, and 2 and 3 run a pair of course 4 command strings. 4
 * starts a LessonActivity on the dis layout, and any other value copies a fixed link with
 * ClipboardUtil. The type is fixed when the listener is built, and every value outside 0 to 4
 * falls to the clipboard branch.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import app.clipboard.ClipboardUtil;
import app.eventloop.CardViewHelper;

public final class LessonActionListener implements View.OnClickListener {

    public final LessonActivity activity;
    // Selects which click action this listener performs
    public final int type;

    public LessonActionListener(LessonActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Activity activity = this.activity;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                activity.finish();
                return;
            case 1:
                // This is the only branch that passes the work to a static method on the activity
                // class.
                LessonActivity.showReturnNotification(this.activity);
                return;
            case 2:
                LessonActivity activity0 = this.activity;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                // Both resources are read first and passed to runCommand in this order, the
                // instant_shell string and then the lesson string; case 3 follows the same shape
                // with the c4 lesson 1 resources.
                String string = activity0.getString(R.string.c4_l2_c1_instant_shell);
                CardViewHelper.checkNotNullWithSuffix(string, "getString(R.string.c4_l2_c1_instant_shell)");
                String string2 = activity0.getString(R.string.c4l2c1);
                CardViewHelper.checkNotNullWithSuffix(string2, "getString(R.string.c4l2c1)");
                activity0.runCommand(string, string2);
                return;
            case 3:
                LessonActivity activity1 = this.activity;
                CardViewHelper.checkParameterNotNull(activity1, "this$0");
                String string3 = activity1.getString(R.string.c4_l1_c1_instant_shell);
                CardViewHelper.checkNotNullWithSuffix(string3, "getString(R.string.c4_l1_c1_instant_shell)");
                String string4 = activity1.getString(R.string.c4l1c1);
                CardViewHelper.checkNotNullWithSuffix(string4, "getString(R.string.c4l1c1)");
                activity1.runCommand(string3, string4);
                return;
            case 4:
                LessonActivity activity2 = this.activity;
                CardViewHelper.checkParameterNotNull(activity2, "this$0");
                // layoutData carries the layout resource the new LessonActivity shows.
                // FLAG_ACTIVITY_CLEAR_TOP closes everything above an existing LessonActivity in
                // the task rather than stacking another copy on top.
                Intent intent = new Intent(activity2, LessonActivity.class);
                intent.putExtra("layoutData", R.layout.dis);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity2.startActivity(intent);
                return;
            default:
                LessonActivity activity3 = this.activity;
                CardViewHelper.checkParameterNotNull(activity3, "this$0");
                ClipboardUtil.copyText(activity3, "https://developer.example/adb-setup-utility", "Script download link");
                return;
        }
    }
}
