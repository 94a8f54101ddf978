/*
 * Builds the home screen and keeps it in step with stored progress and remote config. onCreate
 * applies the saved theme and inflates the binding. It wires listeners onto the cards and course
 * buttons and turns lesson-view keys into course completion flags, which put an icon on each
 * finished course title. It also reads the remote "update_available" flag to offer an update
 * snackbar and starts a Volley queue with one uncached string request. onDestroy stops that queue,
 * so it relies on onCreate having created it, and onRestart swaps in a fresh instance so all of
 * this runs again.
 */
package com.belvovio.belvovio.phoenix.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.TextView;

import scope.LifecycleScopes;

import adsclient.AdsSdk;

import prefs.PrefsHandler;

import app.listeners.EmptyAdCallback;
import app.listeners.LongClickHandler;
import app.listeners.MainActionClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainStoreClickListener;
import app.listeners.MainTabClickListener;
import app.listeners.MainToolbarMenuListener;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ErrorHandler;

import com.google.android.material.snackbar.Snackbar;
import com.belvovio.belvovio.phoenix.R;

import databinding.MainBinding;

import com.android.volley.toolbox.Volley;
import http.StringRequest;

import model.Settings;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import remote.RemoteConfig;

import remotevalues.ConfigValues;

import androidx.core.content.ContextCompat;

import settings.SnackbarHolder;

import com.google.android.material.color.DynamicColors;

import theme.ThemePrefs;

import util.ViewUtils;

import java.util.Arrays;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public MainBinding binding;
    public PrefsHandler prefs;
    /**
     * Created in onCreate and stopped in onDestroy; it stays null until onCreate reaches the
     * Volley setup.
     */
    public RequestQueue requestQueue;


    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the binding is inflated so the views are built with that theme's
        // attributes; dynamic colors are layered on only when the saved prefs enable them.
        ThemePrefs themePrefs = ViewUtils.loadThemePrefs(this);
        setTheme(themePrefs.themeId);
        if (themePrefs.monetEnabled) {
            DynamicColors.applyToActivityIfAvailable(this);
        }
        binding = MainBinding.inflate(getLayoutInflater());

        binding.toolbar.setOnMenuItemClickListener(new MainToolbarMenuListener(this));

        // This handler writes to the "general_data" file that is also read directly through
        // getSharedPreferences further down, for the translate card, firstRun and changelog keys.
        prefs = new PrefsHandler(this, LifecycleScopes.of(this), "general_data");

        // The translation card is offered to users with several locales including English, or when forced
        if ((LocaleList.getDefault().size() > 1 && LocaleList.getDefault().toLanguageTags().contains("en")) || getSharedPreferences("manual_flag_changes", Context.MODE_PRIVATE).getBoolean("force_show_trans_card", false)) {
            // Once translate_card_hidden is true the card keeps its layout visibility and gets no
            // listeners.
            if (!getSharedPreferences("general_data", Context.MODE_PRIVATE).getBoolean("translate_card_hidden", false)) {
                View translateCard = binding.translateCard;
                translateCard.setVisibility(View.VISIBLE);
                translateCard.setOnLongClickListener(new LongClickHandler(this, 1));
                translateCard.setOnClickListener(new MainMenuClickListener(this, 2));
            }
        }
        setContentView(binding.getRoot());
        // Installs a copy of the current SnackbarHolder settings with its value set to "T"; the
        // same write is made again after the ads SDK is initialized.
        Settings.Builder settingsBuilder = SnackbarHolder.getInstance().toBuilder();
        settingsBuilder.setValue("T");
        SnackbarHolder.setSettings(settingsBuilder.build());
        AdsSdk.getInstance().initialize(this, EmptyAdCallback.instance);
        Settings.Builder settingsBuilder2 = SnackbarHolder.getInstance().toBuilder();
        settingsBuilder2.setValue("T");
        SnackbarHolder.setSettings(settingsBuilder2.build());

        // The non-short-circuit & evaluates every isSet call. A course counts as complete only
        // when all its lesson keys are set (four for course 1, three for the others). For example,
        // with lessons 1 to 3 of course 1 viewed but not lesson 4, course1_complete is not
        // written. No branch here clears a flag once it is written.
        if (PrefsHandler.checker.isSet(this, "course1_lesson1_view") & PrefsHandler.checker.isSet(this, "course1_lesson2_view") & PrefsHandler.checker.isSet(this, "course1_lesson3_view") & PrefsHandler.checker.isSet(this, "course1_lesson4_view")) {
            prefs.putBoolean("course1_complete", true, true);
        }
        if (PrefsHandler.checker.isSet(this, "course2_lesson1_view") & PrefsHandler.checker.isSet(this, "course2_lesson2_view") & PrefsHandler.checker.isSet(this, "course2_lesson3_view")) {
            prefs.putBoolean("course2_complete", true, true);
        }
        if (PrefsHandler.checker.isSet(this, "course4_lesson1_view") & PrefsHandler.checker.isSet(this, "course4_lesson2_view") & PrefsHandler.checker.isSet(this, "course4_lesson3_view")) {
            prefs.putBoolean("course4_complete", true, true);
        }
        if (PrefsHandler.checker.isSet(this, "course3_lesson1_view") & PrefsHandler.checker.isSet(this, "course3_lesson2_view") & PrefsHandler.checker.isSet(this, "course3_lesson3_view")) {
            prefs.putBoolean("course3_complete", true, true);
        }
        // The update_available lookup below reads instance.values straight after these three
        // calls.
        RemoteConfig instance = RemoteConfig.getInstance(this);
        instance.fetch();
        instance.activate();
        instance.initialize();
        binding.topicsButton.setOnClickListener(new MainTabClickListener(this, 0));

        // Each completed course gets a check-style drawable at the end of its title. Any exception
        // is swallowed, so one failing lookup leaves the later titles unmarked while onCreate
        // carries on. gen-info_complete is only read here, never derived.
        try {
            if (PrefsHandler.checker.isSet(this,"course1_complete")) {
                TextView textView = binding.course1TitleText;
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.outline_assignment_turned_in_24), null);
            }
            if (PrefsHandler.checker.isSet(this, "course2_complete")) {
                TextView textView = binding.course2TitleText;
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.outline_assignment_turned_in_24), null);
            }
            if (PrefsHandler.checker.isSet(this,"course4_complete")) {
                TextView textView = binding.course4TitleText;
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.outline_assignment_turned_in_24), null);
            }
            if (PrefsHandler.checker.isSet(this,"course3_complete")) {
                TextView textView = binding.course3TitleText;
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.outline_assignment_turned_in_24), null);
            }
            if (PrefsHandler.checker.isSet(this,"gen-info_complete")) {
                TextView textView = binding.giTitle;
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.outline_assignment_turned_in_24), null);
            }
        } catch (Exception ignored) {}
        ConfigValues values = instance.values;
        // The flag is resolved in order. An active value matching TRUE_PATTERN or FALSE_PATTERN
        // decides it and notifies listeners with the whole active cache. Otherwise the default
        // cache decides, and only a match with TRUE_PATTERN gives true. A default that is null or
        // matches neither pattern is logged as missing and gives false. For example, active
        // "maybe" with default "false" gives false without a log.
        String activeValue = ConfigValues.getString(values.activeCache, "update_available");
        boolean updateAvailable;
        if (activeValue != null && ConfigValues.TRUE_PATTERN.matcher(activeValue).matches()) {
            values.notifyListeners("update_available", ConfigValues.getAll(values.activeCache));
            updateAvailable = true;
        } else if (activeValue != null && ConfigValues.FALSE_PATTERN.matcher(activeValue).matches()) {
            values.notifyListeners("update_available", ConfigValues.getAll(values.activeCache));
            updateAvailable = false;
        } else {
            // No usable active value, fall back to the defaults
            String defaultValue = ConfigValues.getString(values.defaultCache, "update_available");
            if (defaultValue != null) {
                if (ConfigValues.TRUE_PATTERN.matcher(defaultValue).matches()) {
                    updateAvailable = true;
                } else {
                    if (!ConfigValues.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        ConfigValues.logMissing("update_available", "Boolean");
                    }
                    updateAvailable = false;
                }
            } else {
                ConfigValues.logMissing("update_available", "Boolean");
                updateAvailable = false;
            }
        }
        // The snackbar's action is handled by MainStoreClickListener with mode 0.
        if (updateAvailable) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.update, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.update_text, new MainStoreClickListener(this, 0));
            snackbar.show();
        }
        // firstRun defaults to true, so the welcome card appears on the first launch only, after
        // which the flag is stored as false.
        if (this.getSharedPreferences("general_data", Context.MODE_PRIVATE).getBoolean("firstRun", true)) {
            binding.cvWelcomeCard.setVisibility(View.VISIBLE);
            prefs.putBoolean("firstRun", false, true);
        }
        // The changelog card stays visible and clickable until changelogCard_580_hidden becomes
        // true.
        boolean changelogHidden = getSharedPreferences("general_data", Context.MODE_PRIVATE).getBoolean("changelogCard_580_hidden", false);
        if (!changelogHidden) {
            View view = binding.cvChangelogCard;
            view.setVisibility(View.VISIBLE);
            view.setOnLongClickListener(new LongClickHandler(this, 0));
            view.setOnClickListener(new MainMenuClickListener(this, 0));
        }
        binding.course1OverviewButton.setOnClickListener(new MainTabClickListener(this, 1));
        binding.course2OverviewButton.setOnClickListener(new MainStoreClickListener(this, 1));
        binding.infoButton.setOnClickListener(new MainActionClickListener(this, 1));
        binding.course3Button.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.course4OverviewButton.setOnClickListener(new MainActionClickListener(this, 0));

        // The application context keeps the queue from holding a reference to this activity.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Caching is off, so the request always goes to the network.
        Request stringRequest = new StringRequest(this, new ErrorHandler(this, 7), new MainToolbarMenuListener(this));
        stringRequest.setShouldCache(false);
        // With this set, Volley's retry policy also retries on server error responses, not only on
        // timeouts.
        stringRequest.setShouldRetryServerErrors(true);
        // Enqueue the request
        requestQueue.add(stringRequest);
        (requestQueue).start();
        TextView textView = binding.changelogTitle;
        String string = getString(R.string.new_thing);
        // Arrays.copyOf with length 2 returns the same two arguments, "3.1.0" and a space, which
        // fill the placeholders of R.string.new_thing.
        String format = String.format(string, Arrays.copyOf(new Object[]{"3.1.0", " "}, 2));
        textView.setText(format);
    }

    /**
     * Every time the activity comes back from being stopped it is replaced by a new instance, so
     * onCreate recomputes the completion icons, cards and update check. The extra carries
     * show_welcome_message as false.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("show_welcome_message", false);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the dispatcher threads of the queue that onCreate started.
        requestQueue.stop();
    }


    /**
     * Opens the course overview and passes data unchanged as the "layoutData" int extra; the
     * caller chooses which section it selects.
     */
    public final void openSection(int data) {
        Intent intent = new Intent(this, CourseOverviewActivity.class);
        intent.putExtra("layoutData", data);
        startActivity(intent);
    }
}
