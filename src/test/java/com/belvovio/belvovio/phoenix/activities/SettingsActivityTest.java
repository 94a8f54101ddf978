/*
 * Robolectric tests that drive SettingsActivity through its bound views and check the preferences
 * it writes, the intents it starts, and its toasts and dialogs. Before each test a new temporary
 * properties file is made and its path is put in the ConfigBackend.FILE_PROPERTY system property,
 * so a test can supply remote config values by writing that file before opening the screen. Each
 * test opens the activity with open(), clicks views, then calls drain() before reading
 * preferences, so saves launched on the activity's LifecycleScopes scope have finished. Started
 * intents are taken from Robolectric's shadow one at a time, in the order they were started.
 */
package com.belvovio.belvovio.phoenix.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import scope.LifecycleScopes;
import androidx.appcompat.app.AlertDialog;

import com.belvovio.belvovio.phoenix.R;
import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.internal.RewardedAdProxy;
import app.listeners.RewardedAdLoadCallback;
import remote.ConfigBackend;
import rewarded.RewardedAdHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Application context that prefs() reads from and that the test intents are built with.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Properties file serving as the remote config source for one test; ownConfigBackend creates
     * it and clear deletes it.
     */
    private File config;

    @Before
    public void ownConfigBackend() throws Exception {
        // A new, empty file per test, so values one test writes, such as the update text, never
        // reach another.
        config = File.createTempFile("remote_config", ".properties");
        // Set before any test opens the activity, so ConfigBackend is pointed at this test's file
        // from the start.
        System.setProperty(ConfigBackend.FILE_PROPERTY, config.getPath());
    }

    @After
    public void clear() {
        // System properties are JVM-wide, so clearing this keeps later tests from being pointed at
        // a file that is about to be deleted.
        System.clearProperty(ConfigBackend.FILE_PROPERTY);
        config.delete();
    }

    /** A narrow screen, so that the theme chip row scrolls. */
    @Test
    @Config(qualifiers = "w100dp")
    public void opensWithVersionDebuggingStateAndRestoredScroll() {
        // Marks USB debugging as on in the emulated global settings, so the state text should be
        // formatted with the enabled string.
        Settings.Global.putInt(context.getContentResolver(), "adb_enabled", 1);
        // theme_scrollx_value is the extra the activity restores the chip row's scroll from; the
        // theme-chip restart test checks that the restart intent sends the same key.
        SettingsActivity settings = open(new Intent(context, SettingsActivity.class).putExtra("theme_scrollx_value", 40));

        // With no update text in the empty config file, the codename string gets the version plus
        // a trailing space and an empty second argument.
        assertEquals(settings.getString(R.string.app_version_codename, "3.1.0 ", ""), text(settings.binding.appVersion));
        assertEquals(settings.getString(R.string.debugging_enabled, settings.getString(R.string.enabled)),
                text(settings.binding.usbStateText));
        // HorizontalScrollView clamps its scroll to the content range, so 40 can only stick when
        // the row is wider than the screen; the themeScrollX field must carry the same value.
        assertEquals(40, ((HorizontalScrollView) settings.findViewById(R.id.theme_scroll_cont)).getScrollX());
        assertEquals(40, settings.themeScrollX);
    }

    @Test
    public void versionTextPutsUpdateTextOnANewLine() throws Exception {
        // Written before the activity opens; the activity must put it after a newline, making the
        // second format argument "\nUpdate ready".
        Files.writeString(config.toPath(), "update_available_string=Update ready\n");
        SettingsActivity settings = open();
        assertEquals(settings.getString(R.string.app_version_codename, "3.1.0 ", "\nUpdate ready"), text(settings.binding.appVersion));
    }

    @Test
    @Config(qualifiers = "w100dp")
    public void themeChipStoresItsCodeAndRestartsKeepingTheScroll() throws Exception {
        SettingsActivity settings = open();
        // With no theme code stored, the default chip starts checked.
        assertTrue(settings.binding.themeDefaultButton.isChecked());
        assertEquals(View.VISIBLE, settings.binding.themeMonetButton.getVisibility());
        ((HorizontalScrollView) settings.findViewById(R.id.theme_scroll_cont)).scrollTo(25, 0);

        // The material chip stores code 3 and restarts the screen, carrying the scroll of 25 set
        // just above.
        settings.binding.themeMaterialButton.performClick();
        // The theme code is saved on the task scope, so it is drained before the preference is
        // read.
        drain(settings);

        assertEquals(3, prefs("settings_prefs").getInt("application_theme", 0));
        // The restart is a new SettingsActivity intent, and the current instance must finish
        // instead of being recreated in place.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(25, restart.getIntExtra("theme_scrollx_value", -1));
        assertTrue(settings.isFinishing());
    }

    /** Each stored code checks its chip, whose click then does nothing; the other chips store theirs. */
    @Test
    public void themeCodesMapToChips() throws Exception {
        // Rows of {stored code, chip id}, for example 9 with the monet chip; the identity
        // comparisons below rely on each row being its own array.
        int[][] codeAndChip = {{2, R.id.theme_default_button}, {3, R.id.theme_material_button}, {9, R.id.theme_monet_button}};
        for (int[] stored : codeAndChip) {
            prefs("settings_prefs").edit().putInt("application_theme", stored[0]).commit();
            // Started intents are kept by the application, so the restarts from the previous
            // round's clicks are cleared here; otherwise the null check below would see them.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            SettingsActivity settings = open();
            for (int[] chip : codeAndChip) {
                // chip == stored is true only for the row matching the stored code, so exactly
                // that one chip must be checked.
                assertEquals(chip == stored, settings.<Chip>findViewById(chip[1]).isChecked());
            }
            // Clicking the chip that is already checked must not start a restart.
            settings.<Chip>findViewById(stored[1]).performClick();
            assertNull(shadowOf(settings).getNextStartedActivity());
            for (int[] other : codeAndChip) {
                if (other != stored) {
                    // Each other chip must store its own code; the restarts these clicks start are
                    // cleared at the top of the next round.
                    settings.<Chip>findViewById(other[1]).performClick();
                    drain(settings);
                    assertEquals(other[0], prefs("settings_prefs").getInt("application_theme", 0));
                }
            }
        }
    }

    @Test
    public void commandActionChipsReflectAndStoreTheSwap() throws Exception {
        // A stored swap of true must check the reversed chip when the screen opens.
        prefs("settings_prefs").edit().putBoolean("command_actions_swap", true).commit();
        SettingsActivity settings = open();
        Chip unswapped = settings.binding.reverseCommandActionsDefault;
        Chip swapped = settings.binding.reverseCommandActionsReversed;
        assertTrue(swapped.isChecked());
        assertFalse(unswapped.isChecked());

        // Each click both stores its flag and moves the check, so exactly one chip of the pair
        // stays checked.
        unswapped.performClick();
        drain(settings);
        // The default is the opposite of the expected value, so the check fails if nothing was
        // written; the same holds at the second read below.
        assertFalse(prefs("settings_prefs").getBoolean("command_actions_swap", true));
        assertTrue(unswapped.isChecked());
        assertFalse(swapped.isChecked());

        swapped.performClick();
        drain(settings);
        assertTrue(prefs("settings_prefs").getBoolean("command_actions_swap", false));
        assertTrue(swapped.isChecked());
        assertFalse(unswapped.isChecked());
    }

    /** Turning warnings off shows the disclaimer dialog; the stored flag is the inverse of the stored one. */
    @Test
    public void disclaimerCardFlipsWarnings() throws Exception {
        SettingsActivity settings = open();
        // Warnings start enabled when nothing is stored.
        assertTrue(settings.binding.svToggleDisWarnings.isChecked());

        // Only turning warnings off shows the dialog; its positive button must open the dis
        // lesson.
        settings.binding.disclaimerPopupOptionCard.performClick();
        drain(settings);
        assertFalse(settings.binding.svToggleDisWarnings.isChecked());
        assertFalse(prefs("settings_prefs").getBoolean("dis_warnings_enabled", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button handling runs through the main looper, so it is idled before the
        // started lesson intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertLesson(settings, R.layout.dis);

        // Turning warnings back on must show no new dialog, so the latest dialog is still the
        // first one.
        settings.binding.disclaimerPopupOptionCard.performClick();
        drain(settings);
        assertTrue(settings.binding.svToggleDisWarnings.isChecked());
        assertTrue(prefs("settings_prefs").getBoolean("dis_warnings_enabled", false));
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void progressResetClearsFlagsAndScores() throws Exception {
        // Every lesson-view and completion flag, plus the instant-explainer flag, which the reset
        // must clear.
        String[] flags = {"course1_lesson1_view", "course1_lesson2_view", "course1_lesson3_view", "course1_lesson4_view",
                "course2_lesson1_view", "course2_lesson2_view", "course2_lesson3_view", "course3_lesson1_view",
                "course3_lesson2_view", "course3_lesson3_view", "course4_lesson1_view", "course4_lesson2_view",
                "course4_lesson3_view", "course1_complete", "course2_complete", "course3_complete", "course4_complete",
                "gen-info_complete", "shown_instant_explainer_popup"};
        SharedPreferences.Editor progress = prefs("general_data").edit();
        for (String flag : flags) {
            progress.putBoolean(flag, true);
        }
        // One commit writes all the booleans together with a course 2 score of 40.
        progress.putFloat("course2_quiz_score", 40f).commit();
        SettingsActivity settings = open();

        settings.binding.progressReset.performClick();
        drain(settings);

        for (String flag : flags) {
            // Read with a default of true, so a flag the reset only removed, instead of writing
            // false, fails the check.
            assertFalse(flag, prefs("general_data").getBoolean(flag, true));
        }
        for (int course = 1; course <= 4; course++) {
            // With a default of 0, courses 1, 3 and 4, which held no score, must also be written
            // as 100, and course 2's 40 must be overwritten.
            assertEquals(100f, prefs("general_data").getFloat("course" + course + "_quiz_score", 0f), 0f);
        }
        assertEquals(settings.getString(R.string.prog_reset_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksAndActionsOpenTheirTargets() {
        SettingsActivity settings = open();
        // Sharing goes through a chooser whose wrapped intent carries the share text as
        // EXTRA_TEXT.
        settings.binding.sharePhoenix.performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(settings.getString(R.string.share_phoenix_w_freind), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(settings.getString(R.string.share_phoenix_txt),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // lis and readDis open LessonActivity with the licences and dis layouts.
        settings.binding.lis.performClick();
        assertLesson(settings, R.layout.licences);
        settings.binding.readDis.performClick();
        assertLesson(settings, R.layout.dis);
        // Each link must start an ACTION_VIEW intent with its URL as the data.
        assertView(settings, settings.binding.bug, "https://bugs.developer.example");
        assertView(settings, settings.binding.translatePhoenix, "https://localazy.com/p/com.example.phoenix");
        assertView(settings, settings.binding.viewMsiejakdev, "https://developer.example");
        assertView(settings, settings.binding.viewChangelog, "https://devsite.example/phoenix/changelog/");
        settings.binding.appInfo.performClick();
        Intent details = shadowOf(settings).getNextStartedActivity();
        // App info opens the system's app-details screen for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + settings.getPackageName(), details.getDataString());
        settings.binding.contact.performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(settings.getString(R.string.dev_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail text must include the same 3.1.0 version that the screen shows.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 3.1.0"));

        // With activity checking on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves, so the second contact click takes its error path and shows
        // contact_error.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.binding.contact.performClick();
        assertEquals(settings.getString(R.string.contact_error), ShadowToast.getTextOfLatestToast());

        // Every ImageButton child of the toolbar is clicked, and the activity must be finishing
        // afterwards.
        for (int i = 0; i < settings.binding.toolbar.getChildCount(); i++) {
            if (settings.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                settings.binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }

    /** Only this test's own ad service may hand out an ad and a reward. */
    @Test
    public void rewardedAdUnlocksThemes() throws Exception {
        SettingsActivity settings = open();
        assertFalse(settings.binding.unlock.isEnabled());
        // Forcing the locked state and rerunning setupThemeButtons must disable the theme chips,
        // enable unlock and try to load a rewarded ad; here the load fails and shows the error
        // toast.
        settings.themesUnlocked = false;
        settings.setupThemeButtons();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error loading ad", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.binding.unlock.isEnabled());
        assertFalse(settings.binding.themeDefaultButton.isEnabled());

        RewardedAdService service = new RewardedAdService();
        // Hands the activity a loaded ad directly through its load callback; the proxy routes the
        // ad's binder calls to the test service.
        new RewardedAdLoadCallback(settings).onAdLoaded(new RewardedAdHolder("unit", new RewardedAdProxy(service)));
        // Showing the ad sends the service a callback binder under code 2, which the service
        // keeps.
        settings.binding.unlock.performClick();
        assertNotNull(service.callback);
        shadowOf(Looper.getMainLooper()).idle();

        // Builds a call on that callback: its interface token, then a null binder argument.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
        data.writeStrongBinder(null);
        Parcel reply = Parcel.obtain();
        // The code 3 call on the callback is what must grant the reward, and transact must report
        // it as handled.
        assertTrue(service.callback.transact(3, data, reply, 0));
        // The unlock is saved on the task scope, so it is drained before the preferences and views
        // are read.
        drain(settings);

        assertTrue(prefs("settings_prefs").getBoolean("themes_unlocked", false));
        assertEquals(settings.getString(R.string.themes_unlocked), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.themesUnlocked);
        assertFalse(settings.binding.unlock.isEnabled());
        assertTrue(settings.binding.themeDefaultButton.isEnabled());
    }

    /** The ad service's rewarded ad as a test stands it in: it keeps the callback binder it is given (code 2). */
    private static final class RewardedAdService extends Binder {
        /**
         * Null until a code 2 transaction arrives; a later code 2 call replaces it.
         */
        IBinder callback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Parcel.enforceInterface throws SecurityException when the token differs, so a call
            // written for another interface fails the test.
            data.enforceInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (code == 2) {
                callback = data.readStrongBinder();
            }
            // Every code is reported as handled, including the ones it ignores.
            return true;
        }
    }

    private SettingsActivity open() {
        return open(new Intent(context, SettingsActivity.class));
    }

    private SettingsActivity open(Intent intent) {
        // setup() creates, starts and resumes the activity and makes it visible; idling then runs
        // whatever the activity posted to the main looper.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(name, 0);
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private static void assertLesson(SettingsActivity settings, int layout) {
        // Each call consumes one started intent, so the calls must follow the order of the clicks.
        Intent lesson = shadowOf(settings).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(layout, lesson.getIntExtra("layoutData", 0));
    }

    private static void assertView(SettingsActivity settings, View link, String url) {
        // Clicks first, then reads the next started intent, which must be this link's ACTION_VIEW.
        link.performClick();
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    /** Waits until the saves launched so far on the activity's task scope have run. */
    private static void drain(SettingsActivity settings) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // This marker task counts the latch down when the scope runs it; if it has not run within
        // 10 seconds, assertTrue fails the test instead of letting it hang.
        LifecycleScopes.of(settings).launch((scope, completion) -> {
            done.countDown();
            return null;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
