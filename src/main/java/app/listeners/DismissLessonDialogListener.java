/*
 * Reloads the hosting LessonActivity with the dis layout when a dialog button is pressed. The
 * which argument is ignored, so any button wired to this listener does the same.
 */
package app.listeners;

import android.content.DialogInterface;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import app.eventloop.CardViewHelper;

public final class DismissLessonDialogListener implements DialogInterface.OnClickListener {

    public final LessonActivity activity;

    public DismissLessonDialogListener(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LessonActivity activity = this.activity;
        CardViewHelper.checkParameterNotNull(activity, "this$0");
        activity.reloadLayout(R.layout.dis);
    }
}
