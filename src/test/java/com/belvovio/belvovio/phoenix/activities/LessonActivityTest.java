/*
 * Tests the lesson screen across the layouts chosen by the "layoutData" extra. It covers moving
 * between lessons and courses, the course-finished page, command views that copy text or take user
 * input, and instant run of shell commands. It also covers the setup tools, link buttons and the
 * native ad slot. Every helper that opens or clicks idles the main looper for a second afterwards,
 * so dialogs, snackbars and started intents are in place before the asserts. Progress flags are
 * read back from "general_data", and behaviour switches are written to "settings_prefs".
 */
package com.belvovio.belvovio.phoenix.activities;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.TestScreens;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import ads.internal.NativeAdAssets;
import ads.internal.NativeTemplateAdLoader;
import ads.internal.INativeAd;
import ads.internal.INativeAdImage;
import listeners.LessonAdLoadedListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noDisclaimerPopup() {
        // Runs before every test so the disclaimer warning dialog stays away when a course lesson
        // opens. The disclaimer test clears these preferences to bring it back.
        app.getSharedPreferences("settings_prefs", 0).edit().putBoolean("dis_warnings_enabled", false).commit();
    }

    private LessonActivity open(Intent intent) {
        // setup runs create, start and resume, and the idle then runs whatever those posted, such
        // as flag writes or dialogs.
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        idle();
        return lesson;
    }

    private LessonActivity open(int layout) {
        return open(new Intent(app, LessonActivity.class).putExtra("layoutData", layout));
    }

    private static void idle() {
        // Long enough for a snackbar that replaces another to run its animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(LessonActivity lesson, int id) {
        lesson.findViewById(id).performClick();
        idle();
    }

    private static Intent next(LessonActivity lesson) {
        // Each call pops one intent from the shadow queue, so two reads in a row see two different
        // starts, and null once nothing more was started.
        return shadowOf(lesson).getNextStartedActivity();
    }

    private static int nextLayout(LessonActivity lesson) {
        // Returns 0 when the extra is missing, and throws NullPointerException if nothing was
        // started, which fails the test.
        return next(lesson).getIntExtra("layoutData", 0);
    }

    private static String text(LessonActivity lesson, int id) {
        return ((TextView) lesson.findViewById(id)).getText().toString();
    }

    private boolean flag(String key) {
        return app.getSharedPreferences("general_data", 0).getBoolean(key, false);
    }

    private String clipboard() {
        // Reads the first item of the primary clip. If nothing was ever copied there is no clip
        // and the test fails.
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void lessonShowsItsLayoutStoresItsFlagAndMovesThroughTheCourse() {
        LessonActivity lesson = open(R.layout.course1_lesson2);
        assertEquals(R.layout.course1_lesson2, lesson.currentLayout);
        assertTrue(lesson.findViewById(R.id.tv_debuggingState) != null);
        // Opening the lesson alone stores its viewed flag, named after the layout with a "_view"
        // suffix.
        assertTrue(flag("course1_lesson2_view"));
        ((Toolbar) lesson.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.b_next, 0);
        // The toolbar's next action starts the following lesson of the same course and finishes
        // this one, so only one lesson screen stays open.
        assertEquals(R.layout.course1_lesson3, nextLayout(lesson));
        assertTrue(lesson.isFinishing());

        lesson = open(R.layout.course1_lesson2);
        click(lesson, R.id.lesson_previous);
        assertEquals(R.layout.course1_lesson1, nextLayout(lesson));

        // The first lesson has nothing before it, so previous only finishes the screen and starts
        // nothing.
        lesson = open(R.layout.course1_lesson1);
        ((Toolbar) lesson.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.b_previous, 0);
        assertTrue(lesson.isFinishing());
        assertNull(next(lesson));
    }

    @Test
    public void lessonOrderFollowsTheCourseIndexAndTheLastLessonFinishes() {
        LessonActivity lesson = open(R.layout.course4_lesson1);
        // Course indexes follow position, not the number in the layout name: course4 lessons
        // belong to index 3 and course3 lessons to index 4.
        assertEquals(3, lesson.currentCourse);
        click(lesson, R.id.lesson_next);
        assertEquals(R.layout.course4_lesson2, nextLayout(lesson));

        lesson = open(R.layout.course3_lesson2);
        assertEquals(4, lesson.currentCourse);
        click(lesson, R.id.lesson_previous);
        assertEquals(R.layout.course3_lesson1, nextLayout(lesson));

        lesson = open(R.layout.course4_lesson3);
        // Next on the last lesson of the course finishes without starting anything, but the
        // lesson's viewed flag is still stored.
        click(lesson, R.id.lesson_next);
        assertTrue(lesson.isFinishing());
        assertNull(next(lesson));
        assertTrue(flag("course4_lesson3_view"));

        // The general info article stores a completion flag under its own key rather than a lesson
        // flag.
        assertFalse(flag("gen-info_complete"));
        open(R.layout.general_info_article);
        assertTrue(flag("gen-info_complete"));
    }

    @Test
    public void courseFinishedScreenLeadsToTheLastLessonOverviewHomeAndNextCourse() {
        // Layout value 1, together with the oldCurrentCourse and nextCourse extras, opens the
        // course-finished page. Here it describes leaving index 3 for index 4.
        Intent finished = new Intent(app, LessonActivity.class).putExtra("layoutData", 1)
                .putExtra("oldCurrentCourse", 3).putExtra("nextCourse", 4);
        LessonActivity lesson = open(finished);
        click(lesson, R.id.review_last_lesson);
        // Reviewing opens the last lesson of the course just left. For index 3 that is
        // course4_lesson3.
        assertEquals(R.layout.course4_lesson3, nextLayout(lesson));

        // Each action gets a freshly opened page, because some actions finish the screen and every
        // started intent can be popped only once.
        lesson = open(finished);
        click(lesson, R.id.course_overview);
        Intent overview = next(lesson);
        assertEquals(CourseOverviewActivity.class.getName(), overview.getComponent().getClassName());
        assertEquals(1, overview.getIntExtra("layoutData", 0));

        lesson = open(finished);
        click(lesson, R.id.go_home);
        assertEquals(MainActivity.class.getName(), next(lesson).getComponent().getClassName());
        assertTrue(lesson.isFinishing());

        lesson = open(finished);
        click(lesson, R.id.next_course);
        Intent nextCourse = next(lesson);
        assertEquals(CourseOverviewActivity.class.getName(), nextCourse.getComponent().getClassName());
        assertEquals(4, nextCourse.getIntExtra("layoutData", 0));

        // putExtra replaces nextCourse in the shared intent, so this last page sees 5 while
        // oldCurrentCourse stays 3.
        lesson = open(finished.putExtra("nextCourse", 5));
        assertEquals(View.GONE, lesson.findViewById(R.id.next_course).getVisibility());
    }

    @Test
    public void commandViewsCopyTheirTextOnTapAndLongPressWhicheverWayTheyAreSwapped() {
        // Runs the same checks with the swap setting off and then on. Whichever gesture each
        // action is mapped to, both copy the command text.
        for (boolean swapped : new boolean[] {false, true}) {
            app.getSharedPreferences("settings_prefs", 0).edit().putBoolean("command_actions_swap", swapped).commit();
            LessonActivity lesson = open(R.layout.course2_lesson1);
            View command = lesson.findViewById(R.id.package_command);
            command.performClick();
            assertEquals("adb shell pm path com.example.app", clipboard());
            // Clearing the clip between gestures makes the second assert see a copy made by the
            // long press and not the one left by the tap.
            app.getSystemService(ClipboardManager.class).clearPrimaryClip();
            command.performLongClick();
            assertEquals("adb shell pm path com.example.app", clipboard());
        }
    }

    @Test
    public void runButtonShowsTheOutputInPlaceOfTheBriefUntilTheSnackbarActionHidesIt() throws Exception {
        LessonActivity lesson = open(R.layout.course4_lesson1);
        click(lesson, R.id.run_c4_l1_c1);
        // The first run records that the instant-run explainer was shown. drain then waits for the
        // blocks launched so far on the screen's task scope, and idle delivers what they posted to
        // the main thread.
        assertTrue(flag("shown_instant_explainer_popup"));
        TestScreens.drain(lesson);
        idle();
        // While output is shown, the command line holds the command's text, and the title and
        // brief are hidden.
        assertEquals(lesson.getString(R.string.c4l1c1), text(lesson, R.id.instant_run_command));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.instant_run_output).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.instant_run_title).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.breif).getVisibility());
        assertEquals(lesson.getString(R.string.instant_run_done), TestScreens.snackbarText(lesson));

        // The snackbar's action button is looked up in the window's decor view by Material's id.
        // Clicking it swaps the brief back in and clears outputShown.
        lesson.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.instant_run_title).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.breif).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.instant_run_output).getVisibility());
        assertFalse(lesson.outputShown.get());
    }

    @Test
    public void instantRunShowsWhatARealCommandPrintsOrThatItCannotRun() throws Exception {
        LessonActivity lesson = open(R.layout.course1_lesson3);
        // The first argument is what actually runs and the second is the text shown for it. echo's
        // output is shown verbatim, including its trailing newline.
        lesson.runCommand("echo phoenix", "adb shell echo phoenix");
        TestScreens.drain(lesson);
        idle();
        assertEquals("adb shell echo phoenix", text(lesson, R.id.instant_run_command));
        assertEquals("phoenix\n", text(lesson, R.id.instant_run_output));

        // A command that cannot run leaves the fixed unsupported message in the output view
        // instead of any error text.
        lesson.runCommand("phoenix-no-such-command", "adb shell phoenix-no-such-command");
        TestScreens.drain(lesson);
        idle();
        assertEquals("Instant run for this command is not supported on your device", text(lesson, R.id.instant_run_output));
    }

    @Test
    public void packageButtonAsksForANameAndSendPutsItInTheCommand() {
        LessonActivity lesson = open(R.layout.course2_lesson1);
        // The package button opens an input dialog. Its positive button puts the typed name into
        // the command text in place of the sample package.
        click(lesson, R.id.enter_package_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout input = dialog.findViewById(R.id.input_dialog_et);
        input.getEditText().setText("org.example.notes");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("adb shell pm path org.example.notes", text(lesson, R.id.package_command));
    }

    @Test
    public void submittedTextGoesToTheCommandOfItsCodeAndEmptyTextChangesNothing() {
        LessonActivity lesson = open(R.layout.course4_lesson3);
        // The second argument picks the command view that receives the text: code 2 the service
        // command on this layout, code 3 the property command on course2_lesson2. An empty
        // submission leaves the last text unchanged.
        lesson.onTextSubmitted("wifi", 2);
        assertEquals("adb shell dumpsys wifi", text(lesson, R.id.service_command));
        lesson.onTextSubmitted("", 2);
        assertEquals("adb shell dumpsys wifi", text(lesson, R.id.service_command));

        lesson = open(R.layout.course2_lesson2);
        lesson.onTextSubmitted("ro.product.model", 3);
        assertEquals("adb shell getprop ro.product.model", text(lesson, R.id.prop_command));
    }

    @Test
    public void setupLessonShowsDebuggingStateAndOffersItsTools() {
        LessonActivity lesson = open(R.layout.course1_lesson2);
        // Without the global ADB setting the state reads disabled. Writing 1 and pressing refresh
        // rereads it, so nothing updates until that click.
        assertEquals("USB debugging: disabled", text(lesson, R.id.tv_debuggingState));
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        click(lesson, R.id.refresh_debugging_state);
        assertEquals("USB debugging: enabled", text(lesson, R.id.tv_debuggingState));

        click(lesson, R.id.return_notification_button);
        // The return-notification button posts exactly one notification through the system
        // NotificationManager.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

        // The script link button copies the address to the clipboard rather than opening it.
        click(lesson, R.id.script_link_button);
        assertEquals("https://developer.example/adb-setup-utility", clipboard());

        click(lesson, R.id.setup_instructions_button);
        // Setup instructions are another LessonActivity layout, so the started intent carries that
        // layout.
        assertEquals(R.layout.setup_instructions, nextLayout(lesson));
    }

    @Test
    public void logcatNoteNeedsText() {
        LessonActivity lesson = open(R.layout.course1_lesson4);
        // An empty note is refused with a warning toast. Once text is entered, the toast confirms
        // the tag the note went to logcat under.
        click(lesson, R.id.logcat_send);
        assertEquals(lesson.getString(R.string.empty_logcat_message_warning), ShadowToast.getTextOfLatestToast());
        ((TextInputLayout) lesson.findViewById(R.id.logcat_input)).getEditText().setText("hello");
        click(lesson, R.id.logcat_send);
        assertEquals("Sent to logcat with the tag TEST_MESSAGE: hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disclaimerWarningOfACourseLessonLeadsToTheDisclaimer() {
        // Clearing settings_prefs undoes the @Before step, so opening a course lesson shows the
        // warning dialog. Its positive button opens the disclaimer layout.
        app.getSharedPreferences("settings_prefs", 0).edit().clear().commit();
        LessonActivity lesson = open(R.layout.course1_lesson1);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.layout.dis, nextLayout(lesson));
    }

    @Test
    public void pagesLinkOnToLicencesLinksAndTheHiddenActivity() {
        LessonActivity lesson = open(R.layout.dis);
        // Each link click starts an intent whose data is the page address, and next pops them in
        // click order.
        click(lesson, R.id.tos_link);
        assertEquals("https://developer.example/tos/", next(lesson).getDataString());
        click(lesson, R.id.privacy_link);
        assertEquals("https://developer.example/privacy/", next(lesson).getDataString());
        click(lesson, R.id.licences_button);
        assertEquals(R.layout.licences, nextLayout(lesson));

        lesson = open(R.layout.licences);
        click(lesson, R.id.oss_licences_button);
        assertEquals(OssLicensesMenuActivity.class.getName(), next(lesson).getComponent().getClassName());
        assertEquals(lesson.getString(R.string.licenses), OssLicensesMenuActivity.K);
        click(lesson, R.id.close_button);
        assertTrue(lesson.isFinishing());

        lesson = open(R.layout.course2_lesson3);
        // The button wraps an intent in a chooser. Resolving the inner action through the package
        // manager checks that the manifest routes it to TopicsLauncherActivity.
        click(lesson, R.id.hidden_activity_button);
        Intent chooser = next(lesson);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent hidden = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.example.phoenix.START_HIDDEN_ACTIVITY", hidden.getAction());
        assertEquals(TopicsLauncherActivity.class.getName(),
                app.getPackageManager().resolveActivity(hidden, 0).activityInfo.name);

        lesson = open(R.layout.course3_lesson3);
        click(lesson, R.id.factory_images_link);
        assertEquals("https://developers.google.com/android/images", next(lesson).getDataString());

        lesson = open(R.layout.general_info_article);
        click(lesson, R.id.open_dis_button);
        assertEquals(R.layout.dis, nextLayout(lesson));

        // Setup instructions copy the same script link as the setup lesson, and done finishes the
        // screen.
        lesson = open(R.layout.setup_instructions);
        click(lesson, R.id.copy_script_link);
        assertEquals("https://developer.example/adb-setup-utility", clipboard());
        click(lesson, R.id.done_button);
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void nativeAdTemplateStaysHiddenUntilAnAdArrives() {
        // The ad template starts gone and only becomes visible once a loaded ad reaches it through
        // the loader and the lesson's listener.
        LessonActivity lesson = open(R.layout.general_info_article);
        View template = lesson.findViewById(R.id.my_template);
        assertEquals(View.GONE, template.getVisibility());

        // A stub whose getters all return null is enough, because the test checks only visibility
        // and the wrapped ad object.
        INativeAd ad = new INativeAd() {
            public List getImages() { return null; }
            public List getIcons() { return null; }
            public INativeAdImage getMainImage() { return null; }
            public Object getMediaContent() { return null; }
            public void destroy() { }
            public IBinder asBinder() { return null; }
        };
        new NativeTemplateAdLoader(new LessonAdLoadedListener(lesson, lesson.findViewById(R.id.ad_container))).onNativeAdLoaded(ad);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The template receives the ad wrapped in NativeAdAssets, and the very same instance must
        // come out of it.
        assertSame(ad, ((NativeAdAssets) ((TemplateView) template).getNativeAd()).nativeAd);
    }
}
