package com.belvovio.belvovio.phoenix.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;


import com.android.volley.NetworkDispatcher;
import com.belvovio.belvovio.phoenix.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ads.client.AdsComponents;
import http.StringRequest;
import model.Settings;
import remote.ConfigBackend;
import settings.SnackbarHolder;

import static com.belvovio.belvovio.phoenix.TestScreens.drain;
import static com.belvovio.belvovio.phoenix.TestScreens.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Created before and deleted after every test, so no config line carries over from one test to
     * the next.
     */
    private File config;

    /** The config backend answers from an own file; the string request goes to a closed local port. */
    @Before
    public void pointServicesHere() throws IOException {
        config = File.createTempFile("remote_config", ".properties");
        System.setProperty(ConfigBackend.FILE_PROPERTY, config.getPath());
        // Port 0 lets the system choose a free loopback port. Closing the socket at the end of the
        // try leaves that port with nothing listening, so requests sent there fail.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(StringRequest.URL_PROPERTY, "http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    @After
    public void clear() {
        // System properties outlive a test, so clearing them keeps one test's file and address out
        // of the next.
        System.clearProperty(ConfigBackend.FILE_PROPERTY);
        System.clearProperty(StringRequest.URL_PROPERTY);
        config.delete();
    }

    @Test
    public void homeShowsThemeCardsCompletionAndUpdate() throws Exception {
        // Theme value 3 is expected to apply the Phoenix_base style checked below.
        prefs("settings_prefs").edit().putInt("application_theme", 3).commit();
        prefs("manual_flag_changes").edit().putBoolean("force_show_trans_card", true).commit();
        prefs("general_data").edit().putBoolean("course1_lesson1_view", true).putBoolean("course1_lesson2_view", true)
                .putBoolean("course1_lesson3_view", true).putBoolean("course1_lesson4_view", true)
                .putBoolean("course2_lesson1_view", true).putBoolean("course2_lesson2_view", true)
                .putBoolean("gen-info_complete", true).commit();
        // Written before the screen starts, so the config read during start already says an update
        // is available.
        Files.writeString(config.toPath(), "update_available=yes\n");
        SnackbarHolder.setSettings(new Settings.Builder().build());

        MainActivity home = start();
        assertEquals("T", SnackbarHolder.getInstance().value);
        assertTrue(AdsComponents.INSTANCE.settings.remoteLoaded);
        assertEquals(R.style.Phoenix_base, (int) shadowOf(home).callGetThemeResId());
        assertEquals(View.VISIBLE, home.binding.translateCard.getVisibility());
        assertEquals(View.VISIBLE, home.binding.cvWelcomeCard.getVisibility());
        assertEquals(View.VISIBLE, home.binding.cvChangelogCard.getVisibility());
        assertEquals("What's new in 3.1.0", home.binding.changelogTitle.getText().toString());
        assertEquals(context.getString(R.string.update), snackbarText(home));
        assertNotNull(home.binding.giTitle.getCompoundDrawables()[2]);
        assertNotNull(home.binding.course1TitleText.getCompoundDrawables()[2]);
        // All four course 1 lessons are viewed, so course 1 gets the end drawable and the
        // course1_complete flag. Course 2 has only two viewed and gets neither.
        assertNull(home.binding.course2TitleText.getCompoundDrawables()[2]);
        assertTrue(prefs("general_data").getBoolean("course1_complete", false));
        assertFalse(prefs("general_data").getBoolean("course2_complete", false));

        // The welcome card was for the first run.
        assertEquals(View.GONE, start().binding.cvWelcomeCard.getVisibility());
    }

    @Test
    public void updateFlagIsReadCaseInsensitivelyAndFallsBackToTheDefault() throws Exception {
        // "ON" counts as yes because the flag is matched without case. An unrecognised "maybe"
        // falls back to the default, which shows no update snackbar within snackbarText's 2.5
        // second window.
        Files.writeString(config.toPath(), "update_available=ON\n");
        assertEquals(context.getString(R.string.update), snackbarText(start()));
        Files.writeString(config.toPath(), "update_available=maybe\n");
        assertNull(snackbarText(start()));
    }

    @Test
    public void homeActionsOpenLinksScreensAndHideCards() throws Exception {
        prefs("manual_flag_changes").edit().putBoolean("force_show_trans_card", true).commit();
        MainActivity home = start();

        home.binding.cvChangelogCard.performClick();
        assertEquals("https://developer.example/phoenix/changelog/", next(home, Intent.ACTION_VIEW).getDataString());
        home.binding.translateCard.performClick();
        assertEquals("https://localazy.com/p/com.example.phoenix", next(home, Intent.ACTION_VIEW).getDataString());
        home.binding.toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), next(home, null).getComponent().getClassName());
        home.binding.infoButton.performClick();
        Intent lesson = next(home, null);
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(R.layout.general_info_article, lesson.getIntExtra("layoutData", 0));
        // The buttons are listed in section order, so the loop index is the expected layoutData:
        // topics 0, course 1 at 1, course 2 at 2, course 4 at 3, course 3 at 4.
        View[] buttons = {home.binding.topicsButton, home.binding.course1OverviewButton, home.binding.course2OverviewButton,
                home.binding.course4OverviewButton, home.binding.course3Button};
        for (int section = 0; section < buttons.length; section++) {
            buttons[section].performClick();
            Intent overview = next(home, null);
            assertEquals(CourseOverviewActivity.class.getName(), overview.getComponent().getClassName());
            assertEquals(section, overview.getIntExtra("layoutData", -1));
        }

        // Both long clicks are consumed and hide their cards. drain lets the blocks launched on
        // the screen's task scope finish, so the fresh screen below sees the hidden state as
        // stored.
        assertTrue(home.binding.cvChangelogCard.performLongClick());
        assertTrue(home.binding.translateCard.performLongClick());
        assertEquals(View.GONE, home.binding.cvChangelogCard.getVisibility());
        drain(home);
        MainActivity again = start();
        assertEquals(View.GONE, again.binding.cvChangelogCard.getVisibility());
        assertEquals(View.GONE, again.binding.translateCard.getVisibility());
    }

    @Test
    public void stringRequestIsAnsweredOrFailsIntoTheLog() throws Exception {
        // Port 0 picks a free loopback port, and a backlog of 0 leaves the queue length to the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A one-element array lets the handler lambda, running on a server thread, hand the
        // request method back to the test.
        String[] method = new String[1];
        server.createContext("/version", exchange -> {
            method[0] = exchange.getRequestMethod();
            byte[] body = "3.1.0".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            System.setProperty(StringRequest.URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/version");
            start();
            // The first log under the tag carries the body after "Response: ", and the handler
            // recorded that the request was a GET.
            assertEquals("Response: 3.1.0", awaitLog("MainToolbarMenuListener"));
            assertEquals("GET", method[0]);
        } finally {
            server.stop(0);
        }
        // Threads alive before this start are remembered, so only dispatcher threads created for
        // the new screen's queue are checked.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        // The property still names the now stopped server, so this screen's request fails and is
        // logged by the error handler.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(awaitLog("ErrorHandler").startsWith("Request of kind 7 failed"));
        // Leaving the screen ends the dispatcher threads of its queue.
        List<Thread> dispatchers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher && !earlier.contains(thread)) dispatchers.add(thread);
        }
        assertFalse(dispatchers.isEmpty());
        // Destroying the screen is expected to end its queue's dispatchers. Each join waits up to
        // five seconds before the thread is asserted dead.
        controller.pause().stop().destroy();
        for (Thread thread : dispatchers) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what create, start and resume posted, so cards, themes and snackbars are set before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, 0);
    }

    private static Intent next(MainActivity activity, String action) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails if nothing was started. An action of null matches an explicit intent aimed at a
        // component.
        assertNotNull(intent);
        assertEquals(action, intent.getAction());
        return intent;
    }

    private static String awaitLog(String tag) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about ten seconds. Each round idles the main
        // looper so callbacks posted from network threads are delivered and logged, and the first
        // message under the tag is returned.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
            if (!logs.isEmpty()) {
                return logs.get(0).msg;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing logged under " + tag);
    }
}
