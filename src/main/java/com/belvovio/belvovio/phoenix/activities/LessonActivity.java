/*
 * Runs every lesson as its own activity instance. onCreate reads the theme and the layoutData
 * extra, then either builds the course-finished page or inflates the lesson into the shared shell.
 * For a lesson it looks up the neighbours and course in COURSES, marks the lesson read and wires
 * whichever buttons the lesson contains. Moving between lessons goes through reloadLayout, which
 * starts a fresh LessonActivity and finishes this one, so each lesson gets its own values of
 * currentLayout and currentCourse. The public methods are what the listener classes, which receive
 * this activity, call back into; LessonToolbarListener uses openLesson, openLessonForward and
 * finishLesson.
 */
package com.belvovio.belvovio.phoenix.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.belvovio.belvovio.phoenix.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.client.AdCallbackStub;
import ads.client.AdListenerHolder;
import ads.client.AdRequestOptions;
import ads.client.RequestParcel;
import ads.internal.NativeTemplateAdLoader;

import app.listeners.BriefToggleListener;
import app.listeners.DismissLessonDialogListener;
import app.listeners.LessonActionListener;
import app.listeners.LessonInfoListener;
import app.listeners.LessonMenuListener;
import app.listeners.LessonToolbarListener;
import app.listeners.LessonNavListener;
import app.listeners.LessonNavigationListener;
import app.listeners.MiscActionListener;
import app.listeners.OpenCourseOverviewListener;
import app.util.CommandHolder;
import app.util.TextInputDialogFragment;
import listeners.LessonAdLoadedListener;
import prefs.PrefsHandler;
import theme.ThemePrefs;
import util.ViewUtils;

/**
 * Shows the lesson layout whose id the int extra "layoutData" holds, under a toolbar with previous
 * and next, and wires the tools its views offer. A "layoutData" of 1 instead shows the end of the
 * course whose quiz was just taken ("oldCurrentCourse"), with a way on to "nextCourse".
 */
public class LessonActivity extends AppCompatActivity implements TextInputDialogFragment.OnTextSubmitListener {

    /**
     * The lessons of each course in reading order. Row i is course index i + 1; as in LessonConfig,
     * index 3 holds the course4_* lessons and index 4 the course3_* ones.
     */
    private static final int[][] COURSES = {
            {R.layout.course1_lesson1, R.layout.course1_lesson2, R.layout.course1_lesson3, R.layout.course1_lesson4},
            {R.layout.course2_lesson1, R.layout.course2_lesson2, R.layout.course2_lesson3},
            {R.layout.course4_lesson1, R.layout.course4_lesson2, R.layout.course4_lesson3},
            {R.layout.course3_lesson1, R.layout.course3_lesson2, R.layout.course3_lesson3}};

    /**
     * The same id creates the channel and tags each notification, so the two must match for the
     * notification to land in that channel.
     */
    private static final String RETURN_CHANNEL = "lesson_return";

    /** The layout shown, or 1 for the end of a course. */
    public int currentLayout;
    /** Course index (1-4) of the lesson shown, or of the course just finished; 0 for other pages. */
    public int currentCourse;
    /** Whether instant-run output is shown in place of the instant-run title and brief. */
    public final AtomicBoolean outputShown = new AtomicBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme comes before super.onCreate so the theme applies to every view the activity
        // inflates.
        ThemePrefs theme = ViewUtils.loadThemePrefs(this);
        setTheme(theme.themeId);
        super.onCreate(savedInstanceState);
        if (theme.monetEnabled) {
            DynamicColors.applyToActivityIfAvailable(this);
        }
        // Only 1 selects the course-finished page; every other value is taken as a layout id.
        currentLayout = getIntent().getIntExtra("layoutData", 0);
        if (currentLayout == 1) {
            showCourseFinished();
            return;
        }
        setContentView(R.layout.lesson_activity);
        // attachToRoot true places the lesson inside lesson_frame, so this activity's findViewById
        // reaches the shell's toolbar and buttons as well as the lesson's own views.
        getLayoutInflater().inflate(currentLayout, (ViewGroup) findViewById(R.id.lesson_frame), true);

        Integer previous = null;
        Integer next = null;
        // Scans every course for the layout: course4_lesson3, in row 2, gives currentCourse 3,
        // previous course4_lesson2 and next null, while a page outside COURSES keeps currentCourse
        // 0 and both neighbours null.
        for (int course = 0; course < COURSES.length; course++) {
            int[] lessons = COURSES[course];
            for (int i = 0; i < lessons.length; i++) {
                if (lessons[i] == currentLayout) {
                    currentCourse = course + 1;
                    previous = i > 0 ? lessons[i - 1] : null;
                    next = i + 1 < lessons.length ? lessons[i + 1] : null;
                }
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Both neighbours go to the toolbar and to the in-page lesson_previous and lesson_next
        // buttons, so both kinds of control lead to the same lessons.
        toolbar.setOnMenuItemClickListener(new LessonToolbarListener(previous, this, next, true));
        toolbar.setNavigationOnClickListener(new LessonNavigationListener(this, 0));
        onClick(R.id.lesson_previous, new LessonNavListener(previous, false, this));
        onClick(R.id.lesson_next, new LessonNavListener(next, true, this));
        // Opening a lesson counts as reading it, so the quiz unlock checks pass once every lesson
        // of a course has been opened.
        markViewed(currentLayout);

        // The second argument picks the action within each listener class, since one class serves
        // many buttons; onClick skips ids the current lesson lacks, so this one list wires every
        // lesson.
        onClick(R.id.refresh_debugging_state, new LessonInfoListener(this, 0));
        onClick(R.id.run_c1_l3_c7, new LessonInfoListener(this, 1));
        onClick(R.id.enter_prop_button, new LessonInfoListener(this, 2));
        onClick(R.id.privacy_link, new LessonInfoListener(this, 3));
        onClick(R.id.factory_images_link, new LessonInfoListener(this, 4));
        onClick(R.id.run_c1_l3_c6, new LessonNavigationListener(this, 1));
        onClick(R.id.run_c4_l2_c3, new LessonNavigationListener(this, 2));
        onClick(R.id.enter_service_button, new LessonNavigationListener(this, 3));
        onClick(R.id.tos_link, new LessonNavigationListener(this, 4));
        onClick(R.id.copy_script_link, new LessonNavigationListener(this, 7));
        onClick(R.id.close_button, new LessonActionListener(this, 0));
        onClick(R.id.return_notification_button, new LessonActionListener(this, 1));
        onClick(R.id.run_c4_l2_c1, new LessonActionListener(this, 2));
        onClick(R.id.run_c4_l1_c1, new LessonActionListener(this, 3));
        onClick(R.id.open_dis_button, new LessonActionListener(this, 4));
        onClick(R.id.script_link_button, new LessonActionListener(this, 5));
        onClick(R.id.setup_instructions_button, new LessonMenuListener(this, 0));
        onClick(R.id.enter_package_button, new LessonMenuListener(this, 1));
        onClick(R.id.licences_button, new LessonMenuListener(this, 2));
        onClick(R.id.oss_licences_button, new LessonMenuListener(this, 3));
        onClick(R.id.hidden_activity_button, new LessonMenuListener(this, 4));
        onClick(R.id.done_button, new LessonMenuListener(this, 5));
        onClick(R.id.dis_button, new LessonMenuListener(this, 6));
        // The listener is given the input view itself, and is attached only when the lesson has
        // one.
        View logcatInput = findViewById(R.id.logcat_input);
        if (logcatInput != null) {
            onClick(R.id.logcat_send, new MiscActionListener(logcatInput, this, 0));
        }
        // Read once here; the text shown stays as it is until something sets it again.
        TextView debuggingState = findViewById(R.id.tv_debuggingState);
        if (debuggingState != null) {
            showDebuggingState(debuggingState);
        }
        // Only lessons that contain ad_container request an ad.
        FrameLayout adContainer = findViewById(R.id.ad_container);
        if (adContainer != null) {
            loadNativeAd(adContainer);
        }
        // Course lessons carry commands that change the device: point at the disclaimer first,
        // unless the warnings are turned off in the settings.
        if (savedInstanceState == null && currentCourse != 0
                && getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getBoolean("dis_warnings_enabled", true)) {
            // A null savedInstanceState keeps the dialog from coming back when the activity is
            // recreated, currentCourse 0 leaves it off pages outside the courses, and a missing
            // setting counts as enabled.
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.disPopupTitle)
                    .setMessage(R.string.dis_warning)
                    .setIcon(R.drawable.outline_report_problem_24_red)
                    .setPositiveButton(R.string.read_dis2, new DismissLessonDialogListener(this))
                    .setNegativeButton(R.string.dis_read_already, null)
                    .show();
        }
    }

    /**
     * Asks the ads SDK for a native ad with a default request. NativeTemplateAdLoader shows it in
     * the my_template view when it arrives; until then the template stays hidden.
     */
    private void loadNativeAd(FrameLayout container) {
        // The listeners are set on the builder before build, because loadAd is called on the built
        // object straight away and the builder is not kept.
        AdCallbackStub builder = new AdCallbackStub();
        builder.setUnifiedAdListener(new NativeTemplateAdLoader(new LessonAdLoadedListener(this, container)));
        builder.setLoaderListener(new AdListenerHolder(null));
        AdRequestOptions options = new AdRequestOptions();
        // The parcel's fields are positional; its values come from a fresh default
        // AdRequestOptions, with neighboringContentUrls copied into a new list.
        builder.build().loadAd(new RequestParcel(8, -1L, options.networkExtras, options.genderType, null, false,
                options.childDirectedType, false, null, null, null, null, options.networkExtras,
                options.customTargeting, new ArrayList<String>(), null, null, false, null, -1, null,
                new ArrayList<String>(options.neighboringContentUrls), options.timeoutMillis, null));
    }

    /**
     * The null check is what lets any layout omit any of these ids.
     */
    private void onClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** The page after a course quiz: review its last lesson, its overview, home or the next course. */
    private void showCourseFinished() {
        // Without extras the page refers to course 1 and nextCourse is 5, which is past the four
        // rows of COURSES, so the next-course button is hidden.
        currentCourse = getIntent().getIntExtra("oldCurrentCourse", 1);
        int nextCourse = getIntent().getIntExtra("nextCourse", 5);
        setContentView(R.layout.course_finished);
        onClick(R.id.review_last_lesson, new LessonNavigationListener(this, 5));
        onClick(R.id.course_overview, new LessonNavigationListener(this, 6));
        Intent homeIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so going
        // home leaves no lessons behind it.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        onClick(R.id.go_home, new MiscActionListener(this, homeIntent));
        // There are four courses; after the last one there is no next overview to open.
        if (nextCourse > COURSES.length) {
            // This path uses the view directly, so course_finished must contain next_course.
            findViewById(R.id.next_course).setVisibility(View.GONE);
        } else {
            onClick(R.id.next_course, new OpenCourseOverviewListener(this, nextCourse));
        }
    }

    /** Stores that a lesson (courseN_lessonM_view) or the general-info article has been read. */
    private void markViewed(int layout) {
        // Course layouts override the key with their entry name, so course2_lesson3 gives
        // course2_lesson3_view; general_info_article gives gen-info_complete, and any other layout
        // leaves the key null, so nothing is written.
        String key = layout == R.layout.general_info_article ? "gen-info_complete" : null;
        for (int[] lessons : COURSES) {
            for (int lesson : lessons) {
                if (lesson == layout) {
                    key = getResources().getResourceEntryName(layout) + "_view";
                }
            }
        }
        if (key != null) {
            // Stored under the general_data name, which runCommand also reads through
            // getSharedPreferences.
            new PrefsHandler(this, null, "general_data").putBoolean(key, true, true);
        }
    }

    /** Shows layout in place of this screen, as a fresh LessonActivity. */
    public void reloadLayout(int layout) {
        // startActivity comes before finish so the new lesson replaces this one in the task; going
        // back then skips the earlier lessons.
        Intent intent = new Intent(this, LessonActivity.class);
        intent.putExtra("layoutData", layout);
        startActivity(intent);
        finish();
    }

    /** Goes back to an earlier lesson. */
    public void openLesson(int layout) {
        reloadLayout(layout);
        // overridePendingTransition must follow the startActivity and finish in reloadLayout
        // directly to apply to that change; going back slides in from the left.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Goes on to the next lesson. */
    public void openLessonForward(int layout) {
        reloadLayout(layout);
        // Moving forward fades instead of sliding.
        overridePendingTransition(R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Ends the last lesson of a course: it counts as read, and the screen closes. */
    public void finishLesson(int layout) {
        // The layout is marked again, then the screen closes and returns to whatever sat below the
        // first lesson, since each lesson finished the one before it.
        markViewed(layout);
        finish();
    }

    /**
     * Runs instantShell on this device off the main thread and shows what it printed, under
     * shownCommand, in place of the instant-run title and brief. The first run explains the feature.
     */
    public void runCommand(String instantShell, final String shownCommand) {
        // A missing flag reads as false, so the explainer shows on the first run; the flag is
        // stored at once, before the command ends, so a later run does not show it again even if
        // this one fails.
        if (!getSharedPreferences("general_data", Context.MODE_PRIVATE).getBoolean("shown_instant_explainer_popup", false)) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.instant_run_explainer_title)
                    .setMessage(R.string.instant_run_explainer)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            new PrefsHandler(this, null, "general_data").putBoolean("shown_instant_explainer_popup", true, true);
        }
        final CommandHolder holder = new CommandHolder(instantShell, scope.LifecycleScopes.of(this));
        // holder is final so the callback can read holder.output once the run is done.
        holder.start(new Runnable() {
            @Override
            public void run() {
                showOutput(shownCommand, holder.output);
            }
        });
    }

    /**
     * The lesson must contain the instant_run views, breif and lesson_root, because none of them
     * is null-checked here.
     */
    private void showOutput(String shownCommand, String output) {
        TextView commandView = findViewById(R.id.instant_run_command);
        TextView outputView = findViewById(R.id.instant_run_output);
        findViewById(R.id.instant_run_title).setVisibility(View.GONE);
        findViewById(R.id.breif).setVisibility(View.GONE);
        commandView.setText(shownCommand);
        outputView.setText(output);
        commandView.setVisibility(View.VISIBLE);
        outputView.setVisibility(View.VISIBLE);
        outputShown.set(true);
        // LENGTH_INDEFINITE keeps the hide action on screen until it is dismissed.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.lesson_root), R.string.instant_run_done, Snackbar.LENGTH_INDEFINITE);
        // outputShown, the two views and the snackbar all go to BriefToggleListener, so its hide
        // action works on the same state this method set.
        snackbar.setAction(R.string.hide_output, new BriefToggleListener(this, commandView, outputView, outputShown, snackbar));
        snackbar.show();
    }

    /** Asks for a package (code 1), service (2) or property (3) name; see onTextSubmitted. */
    public void showDialog(int messageRes, int hintRes, int code) {
        // code travels in the fragment and comes back as listenerCode in onTextSubmitted; the tag
        // text_input names the fragment in the manager.
        new TextInputDialogFragment(messageRes, hintRes, code).show(getSupportFragmentManager(), "text_input");
    }

    /** Puts the name entered for code 1, 2 or 3 into the lesson's package, service or property command. */
    @Override
    public void onTextSubmitted(String submittedText, int listenerCode) {
        // Empty input leaves the command text as it was.
        if (submittedText.isEmpty()) {
            return;
        }
        TextView command;
        int format;
        if (listenerCode == 1) {
            command = findViewById(R.id.package_command);
            format = R.string.package_command;
        } else if (listenerCode == 2) {
            command = findViewById(R.id.service_command);
            format = R.string.service_command;
        } else {
            // Any code other than 1 or 2, such as 3, lands here.
            command = findViewById(R.id.prop_command);
            format = R.string.prop_command;
        }
        // The entered name fills the format argument of the chosen command string.
        command.setText(getString(format, submittedText));
    }

    /** Shows whether USB debugging is on, as the settings screen does. */
    public void showDebuggingState(TextView view) {
        // A missing setting reads as 0 and is shown as disabled; only 1 counts as enabled.
        boolean enabled = Settings.Global.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
        view.setText(getString(R.string.debugging_enabled, getString(enabled ? R.string.enabled : R.string.disabled)));
    }

    /**
     * Posts a notification that leads back to this lesson, for the user to tap after visiting the
     * system settings.
     */
    public static void showReturnNotification(LessonActivity activity) {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Channels exist only from Android 8; creating one whose id already exists is allowed, so
        // this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(RETURN_CHANNEL,
                    activity.getString(R.string.return_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent back = new Intent(activity, LessonActivity.class);
        back.putExtra("layoutData", activity.currentLayout);
        // With both flags, a LessonActivity already in the task is brought back with the
        // activities above it cleared, instead of a new copy being opened.
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each post replace the extras of the
        // earlier pending intent, so a tap leads to the latest lesson; FLAG_IMMUTABLE is required
        // from Android 12.
        PendingIntent content = PendingIntent.getActivity(activity, 0, back,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Id 1 means a new post replaces the earlier notification, and setAutoCancel removes it
        // once it is tapped.
        manager.notify(1, new NotificationCompat.Builder(activity, RETURN_CHANNEL)
                .setSmallIcon(R.drawable.outline_assignment_turned_in_24)
                .setContentTitle(activity.getString(R.string.return_notification_title))
                .setContentText(activity.getString(R.string.return_notification_text))
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
    }
}
