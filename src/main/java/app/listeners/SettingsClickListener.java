/*
 * Click handler for the settings screen with four actions chosen by the code given at
 * construction: reset stored course progress in the general_data preferences, share the app
 * through ClipboardUtil, open the licences layout in LessonActivity, or apply theme 3. The reset
 * path creates a fresh PrefsHandler and stores it on the activity. It then writes every key
 * through that field, so the activity keeps the new handler after the click.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.eventloop.CardViewHelper;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import prefs.PrefsHandler;

import app.clipboard.ClipboardUtil;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity owner;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.owner = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 resets progress, 1 shares, 2 shows the licences, and any other value applies
        // theme 3.
        switch (this.action) {
            case 0:
                SettingsActivity this$0 = this.owner;
                int i = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                // The owner is checked before anything on it is touched. The next statement builds
                // a PrefsHandler for the general_data store from the activity and its lifecycle
                // scope, assigns it to the activity, and clears the first lesson flag through it.
                CardViewHelper.checkParameterNotNull(this$0, "this$0");
                (this$0.generalDataPrefsHandler = new PrefsHandler(this$0, scope.LifecycleScopes.of(this$0), "general_data"))
                        .putBoolean("course1_lesson1_view", false, false);
                // Each later write rereads generalDataPrefsHandler from the activity and checks it
                // for null. The field was assigned just above on this same thread, so a null means
                // it was cleared since. Any failure stops the sequence, with the earlier keys
                // already written.
                PrefsHandler analyticsTracker2 = this$0.generalDataPrefsHandler;
                if (analyticsTracker2 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // Counting the write above, the lesson view flags are cleared course by course:
                // four for course 1, three for course 2, then three for course 4 before three for
                // course 3.
                analyticsTracker2.putBoolean("course1_lesson2_view", false, false);
                PrefsHandler analyticsTracker3 = this$0.generalDataPrefsHandler;
                if (analyticsTracker3 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker3.putBoolean("course1_lesson3_view", false, false);
                PrefsHandler analyticsTracker4 = this$0.generalDataPrefsHandler;
                if (analyticsTracker4 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker4.putBoolean("course1_lesson4_view", false, false);
                PrefsHandler analyticsTracker5 = this$0.generalDataPrefsHandler;
                if (analyticsTracker5 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker5.putBoolean("course2_lesson1_view", false, false);
                PrefsHandler analyticsTracker6 = this$0.generalDataPrefsHandler;
                if (analyticsTracker6 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker6.putBoolean("course2_lesson2_view", false, false);
                PrefsHandler analyticsTracker7 = this$0.generalDataPrefsHandler;
                if (analyticsTracker7 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker7.putBoolean("course2_lesson3_view", false, false);
                PrefsHandler analyticsTracker8 = this$0.generalDataPrefsHandler;
                if (analyticsTracker8 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // Course 4 keys are written before course 3 here and again among the completion
                // flags, so a sequence that stops at this point leaves course 3 untouched while
                // course 4 is partly or fully reset.
                analyticsTracker8.putBoolean("course4_lesson1_view", false, false);
                PrefsHandler analyticsTracker9 = this$0.generalDataPrefsHandler;
                if (analyticsTracker9 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker9.putBoolean("course4_lesson2_view", false, false);
                PrefsHandler analyticsTracker10 = this$0.generalDataPrefsHandler;
                if (analyticsTracker10 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker10.putBoolean("course4_lesson3_view", false, false);
                PrefsHandler analyticsTracker11 = this$0.generalDataPrefsHandler;
                if (analyticsTracker11 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker11.putBoolean("course3_lesson1_view", false, false);
                PrefsHandler analyticsTracker12 = this$0.generalDataPrefsHandler;
                if (analyticsTracker12 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker12.putBoolean("course3_lesson2_view", false, false);
                PrefsHandler analyticsTracker13 = this$0.generalDataPrefsHandler;
                if (analyticsTracker13 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker13.putBoolean("course3_lesson3_view", false, false);
                PrefsHandler analyticsTracker14 = this$0.generalDataPrefsHandler;
                if (analyticsTracker14 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // The completion flags follow for courses 1, 2, 4 and 3, all set to false.
                analyticsTracker14.putBoolean("course1_complete", false, false);
                PrefsHandler analyticsTracker15 = this$0.generalDataPrefsHandler;
                if (analyticsTracker15 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker15.putBoolean("course2_complete", false, false);
                PrefsHandler analyticsTracker16 = this$0.generalDataPrefsHandler;
                if (analyticsTracker16 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker16.putBoolean("course4_complete", false, false);
                PrefsHandler analyticsTracker17 = this$0.generalDataPrefsHandler;
                if (analyticsTracker17 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker17.putBoolean("course3_complete", false, false);
                PrefsHandler analyticsTracker18 = this$0.generalDataPrefsHandler;
                if (analyticsTracker18 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // gen-info_complete is the only completion flag not named after a numbered course.
                analyticsTracker18.putBoolean("gen-info_complete", false, false);
                PrefsHandler analyticsTracker19 = this$0.generalDataPrefsHandler;
                if (analyticsTracker19 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // The explainer popup flag is cleared in the same reset, so the reset covers more
                // than per-course data.
                analyticsTracker19.putBoolean("shown_instant_explainer_popup", false, false);
                PrefsHandler analyticsTracker20 = this$0.generalDataPrefsHandler;
                if (analyticsTracker20 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // Quiz scores are set to 100.0 rather than 0, for courses 1, 2, 3 and 4 in that
                // order.
                analyticsTracker20.putFloat("course1_quiz_score", 100.0f, false);
                PrefsHandler analyticsTracker21 = this$0.generalDataPrefsHandler;
                if (analyticsTracker21 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker21.putFloat("course2_quiz_score", 100.0f, false);
                PrefsHandler analyticsTracker22 = this$0.generalDataPrefsHandler;
                if (analyticsTracker22 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                analyticsTracker22.putFloat("course3_quiz_score", 100.0f, false);
                PrefsHandler analyticsTracker23 = this$0.generalDataPrefsHandler;
                if (analyticsTracker23 == null) {
                    CardViewHelper.throwUninitializedProperty("generalDataPrefsHandler");
                    throw null;
                }
                // The third argument is false on every earlier write in this sequence and true
                // only on this last one. Keep this write last if more keys are added, so that the
                // true argument still follows every other write.
                analyticsTracker23.putFloat("course4_quiz_score", 100.0f, true);
                // The confirmation toast appears only after all writes have returned, and it uses
                // the application context.
                Toast.makeText(this$0.getApplicationContext(), this$0.getText(R.string.prog_reset_toast), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Sharing and the licences screen use the owner only as a Context.
                Context context = this.owner;
                int i2 = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(context, "this$0");
                // Both strings come from resources: share_phoenix_txt is the first text argument
                // and share_phoenix_w_freind the second.
                ClipboardUtil.share(context, context.getText(R.string.share_phoenix_txt).toString(), context.getText(R.string.share_phoenix_w_freind).toString());
                context.getText(R.string.share_phoenix_txt);
                return;
            case 2:
                Context context2 = this.owner;
                int i3 = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(context2, "this$0");
                // LessonActivity gets the layout to show through the layoutData extra, here the
                // licences layout.
                Intent intent = new Intent(context2, LessonActivity.class);
                intent.putExtra("layoutData", R.layout.licences);
                context2.startActivity(intent);
                return;
            default:
                SettingsActivity this$02 = this.owner;
                int i4 = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(this$02, "this$0");
                // Theme code 3 is passed straight to the activity; the settings screen's other
                // listener passes 9.
                this$02.applyTheme(3);
                return;
        }
    }
}
