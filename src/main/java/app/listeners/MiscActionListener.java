package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.x0_2;

import com.google.android.material.textfield.TextInputLayout;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import java.util.Arrays;

import app.prefs.AnalyticsTracker;
import app.eventloop.w_2;

/**
 * How view and target are cast depends on type. Type 0 needs a TextInputLayout and a
 * LessonActivity, type 1 an Intent and a LessonActivity, and other values an x0_2 and a
 * SettingsActivity.
 */
public final class MiscActionListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int type;
    public final Object view;
    public final e.e_2 target;

    public MiscActionListener(View view, e.e_2 activity, int type) {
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
                w_2.g(activity, "this$0");
                try {
                    EditText editText = textInputLayout.getEditText();
                    w_2.d(editText);
                    // Empty input throws into the catch below, so it gets the same warning toast
                    // as any other exception raised inside the try.
                    if (editText.getText().toString().length() == 0) {
                        throw new Exception("empty txt input");
                    }
                    EditText editText2 = textInputLayout.getEditText();
                    w_2.d(editText2);
                    String obj = editText2.getText().toString();
                    Log.i("TEST_MESSAGE", obj);
                    String string = activity.getString(R.string.send_logcat_note);
                    w_2.f(string, "getString(R.string.send_logcat_note)");
                    // The entered text is the only format argument for send_logcat_note. For
                    // example, "hello" is logged under TEST_MESSAGE and then shown inside that
                    // note.
                    String format = String.format(string, Arrays.copyOf(new Object[]{obj}, 1));
                    w_2.f(format, "format(format, *args)");
                    Toast.makeText(activity, format, 1).show();
                    return;
                } catch (Exception unused) {
                    Toast.makeText(activity, activity.getString(R.string.empty_logcat_message_warning), 1).show();
                    return;
                }
            case 1:
                LessonActivity activity0 = (LessonActivity) this.target;
                Intent intent = (Intent) this.view;
                w_2.g(activity0, "this$0");
                w_2.g(intent, "$homeIntent");
                // The home intent is started before this lesson finishes.
                activity0.startActivity(intent);
                activity0.finish();
                return;
            default:
                x0_2 disWarningToggle = (x0_2) this.view;
                SettingsActivity activity1 = (SettingsActivity) this.target;
                w_2.g(disWarningToggle, "$disWarningToggle");
                w_2.g(activity1, "this$0");
                // A click flips the toggle itself. The dialog appears only when that flip leaves
                // it unchecked.
                disWarningToggle.setChecked(!disWarningToggle.isChecked());
                if (!disWarningToggle.isChecked()) {
                    w4.b_2 materialAlertDialogBuilder = new w4.b_2(activity1);
                    materialAlertDialogBuilder.a.e = activity1.getString(R.string.read_dis);
                    materialAlertDialogBuilder.c(R.string.disPopupTitle);
                    SettingsDialogClickListener listener = new SettingsDialogClickListener(activity1);
                    AlertController.b_2 params = materialAlertDialogBuilder.a;
                    params.h = params.a.getText(R.string.read_dis2);
                    materialAlertDialogBuilder.a.i = listener;
                    materialAlertDialogBuilder.a.l = materialAlertDialogBuilder.a.a.getText(R.string.dis_read_already);
                    materialAlertDialogBuilder.a.m = null;
                    materialAlertDialogBuilder.a.c = R.drawable.outline_report_problem_24_red;
                    materialAlertDialogBuilder.b();
                }
                AnalyticsTracker analyticsTracker = activity1.settingsPrefsHandler;
                if (analyticsTracker != null) {
                    // The stored flag is the inverse of the stored value (default true), not the
                    // toggle state. So the first click with nothing stored writes false.
                    analyticsTracker.setBoolean("dis_warnings_enabled", !activity1.getSharedPreferences("settings_prefs", 0).getBoolean("dis_warnings_enabled", true), true);
                    return;
                }
                w_2.q("settingsPrefsHandler");
                throw null;
            }
    }

    /**
     * Builds the type 1 variant directly, keeping the home intent in the view field.
     */
    public MiscActionListener(LessonActivity activity, Intent homeIntent) {
        this.type = 1;
        this.target = activity;
        this.view = homeIntent;
    }
}
