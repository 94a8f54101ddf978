/*
 * All branches act on the LessonActivity passed in and read only type, so an instance gives the
 * same action on every click. The property prompt passes code 3 as the last showDialog argument,
 * next to its prompt and example strings.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import app.eventloop.CardViewHelper;

/**
 * Lesson click handler chosen by type. 0 refreshes the debugging-state text with a fade-in, 1 runs
 * a course 1 command, 2 asks for a property, and 3 and any other value hand fixed URLs to LinkOpener.
 */
public final class LessonInfoListener implements View.OnClickListener {

    public final LessonActivity activity;
    // Selects which click action this listener performs
    public final int type;

    public LessonInfoListener(LessonActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LessonActivity activity = this.activity;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                // The animation is loaded before the text is set and started after it, so the view
                // fades in already showing the new debugging state.
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                // The cast to TextView assumes tv_debuggingState is a TextView in the current
                // layout; if the id is missing, the lookup is null and the check that follows
                // receives it.
                View findViewById = activity.findViewById(R.id.tv_debuggingState);
                CardViewHelper.checkNotNullWithSuffix(findViewById, "findViewById(R.id.tv_debuggingState)");
                TextView textView = (TextView) findViewById;
                activity.showDebuggingState(textView);
                activity.findViewById(R.id.tv_debuggingState).startAnimation(loadAnimation);
                return;
            case 1:
                LessonActivity activity0 = this.activity;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                String string = activity0.getString(R.string.c1_l3_c7_instant_shell);
                CardViewHelper.checkNotNullWithSuffix(string, "getString(R.string.c1_l3_c7_instant_shell)");
                String string2 = activity0.getString(R.string.c1_l3_c7);
                CardViewHelper.checkNotNullWithSuffix(string2, "getString(R.string.c1_l3_c7)");
                activity0.runCommand(string, string2);
                return;
            case 2:
                LessonActivity activity1 = this.activity;
                CardViewHelper.checkParameterNotNull(activity1, "this$0");
                // The last argument, 3, is this prompt's code. LessonMenuListener passes 1 with
                // the package strings and LessonNavigationListener passes 2 with the service
                // strings.
                activity1.showDialog(R.string.enter_prop, R.string.example_prop, 3);
                return;
            case 3:
                LessonActivity activity2 = this.activity;
                CardViewHelper.checkParameterNotNull(activity2, "this$0");
                // A new LinkOpener bound to the activity is built on every click and opened with a
                // fixed address.
                new app.util.LinkOpener(activity2).open("https://developer.example/privacy/");
                return;
            default:
                LessonActivity activity3 = this.activity;
                CardViewHelper.checkParameterNotNull(activity3, "this$0");
                new app.util.LinkOpener(activity3).open("https://developers.google.com/android/images");
                return;
        }
    }
}
