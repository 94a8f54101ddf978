/*
 * Handles three unrelated clicks, picked by type. Type 0 checks a message typed into a text field
 * and echoes it. Type 1 leaves a lesson for a given home intent. The other types toggle the dis
 * warnings setting. The three-argument constructor takes the type explicitly, and the two-argument
 * one fixes type 1 for the home-intent case. Both constructors store the paired object in view and
 * the activity in target.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import java.util.Arrays;

import prefs.PrefsHandler;
import app.eventloop.CardViewHelper;

/**
 * How view and target are cast depends on type. Type 0 needs a TextInputLayout and a
 * LessonActivity, type 1 an Intent and a LessonActivity, and other values a SwitchCompat and a
 * SettingsActivity.
 */
public final class MiscActionListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int type;
    /**
     * Holds an Intent for type 1 and a View for the other types, hence Object. The view parameter
     * of onClick shadows this field, which is why the branches read this.view.
     */
    public final Object view;
    public final AppCompatActivity target;

    public MiscActionListener(View view, AppCompatActivity activity, int type) {
        this.type = type;
        this.view = view;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TextInputLayout textInputLayout = (TextInputLayout) this.view;
                LessonActivity activity = (LessonActivity) this.target;
                CardViewHelper.checkParameterNotNull(activity, "this$0");
                try {
                    EditText editText = textInputLayout.getEditText();
                    CardViewHelper.checkNotNull(editText);
                    // An empty field is turned into an exception so it lands in the same catch as
                    // any other failure. Any exception in this block, including one raised by the
                    // null checks, shows the empty-message warning toast.
                    if (editText.getText().toString().length() == 0) {
                        throw new Exception("empty txt input");
                    }
                    EditText editText2 = textInputLayout.getEditText();
                    CardViewHelper.checkNotNull(editText2);
                    String obj = editText2.getText().toString();
                    // The entered text is logged at info level under the TEST_MESSAGE tag before
                    // the confirmation toast.
                    Log.i("TEST_MESSAGE", obj);
                    String string = activity.getString(R.string.send_logcat_note);
                    CardViewHelper.checkNotNullWithSuffix(string, "getString(R.string.send_logcat_note)");
                    // send_logcat_note is used as a format string with the entered text as its
                    // only argument. If the note were "Sent: %s" and the input abc, the toast
                    // would read "Sent: abc".
                    String format = String.format(string, Arrays.copyOf(new Object[]{obj}, 1));
                    CardViewHelper.checkNotNullWithSuffix(format, "format(format, *args)");
                    Toast.makeText(activity, format, Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception unused) {
                    Toast.makeText(activity, activity.getString(R.string.empty_logcat_message_warning), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                LessonActivity activity0 = (LessonActivity) this.target;
                Intent intent = (Intent) this.view;
                CardViewHelper.checkParameterNotNull(activity0, "this$0");
                CardViewHelper.checkParameterNotNull(intent, "$homeIntent");
                // The home intent is started before the lesson finishes, so the new screen opens
                // and the lesson leaves the back stack.
                activity0.startActivity(intent);
                activity0.finish();
                return;
            default:
                SwitchCompat disWarningToggle = (SwitchCompat) this.view;
                SettingsActivity activity1 = (SettingsActivity) this.target;
                CardViewHelper.checkParameterNotNull(disWarningToggle, "$disWarningToggle");
                CardViewHelper.checkParameterNotNull(activity1, "this$0");
                // The switch is flipped by this code on every click, and the dialog is shown only
                // when the flip leaves it unchecked.
                disWarningToggle.setChecked(!disWarningToggle.isChecked());
                if (!disWarningToggle.isChecked()) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity1);
                    materialAlertDialogBuilder.setTitle(R.string.read_dis);
                    materialAlertDialogBuilder.setMessage(R.string.disPopupTitle);
                    // The positive button gets a SettingsDialogClickListener bound to the
                    // activity, while the negative button has no listener and only closes the
                    // dialog.
                    SettingsDialogClickListener listener = new SettingsDialogClickListener(activity1);
                    materialAlertDialogBuilder.setPositiveButton(R.string.read_dis2, listener);
                    materialAlertDialogBuilder.setNegativeButton(R.string.dis_read_already, null);
                    materialAlertDialogBuilder.setIcon(R.drawable.outline_report_problem_24_red);
                    materialAlertDialogBuilder.show();
                }
                PrefsHandler analyticsTracker = activity1.settingsPrefsHandler;
                if (analyticsTracker != null) {
                    // The stored value is read back from settings_prefs with a default of true and
                    // written negated, so it flips on each click apart from the switch state. For
                    // example, with nothing stored yet, true is read and false is written.
                    analyticsTracker.putBoolean("dis_warnings_enabled", !activity1.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getBoolean("dis_warnings_enabled", true), true);
                    return;
                }
                CardViewHelper.throwUninitializedProperty("settingsPrefsHandler");
                throw null;
            }
    }

    public MiscActionListener(LessonActivity activity, Intent homeIntent) {
        this.type = 1;
        this.target = activity;
        this.view = homeIntent;
    }
}
