/*
 * Builds the settings screen. It applies the stored theme before the window is created, binds
 * every required view, fills in the version and USB-debugging labels, restores saved toggle states
 * and wires click listeners. The theme id read in onCreate drives both setTheme and which theme
 * chip starts checked. setupThemeButtons first calls updateUnlockButton, which either starts a
 * rewarded ad load and arms the unlock button or shows the unlocked state. onThemesUnlocked sets
 * themesUnlocked and reruns that setup. applyTheme saves a theme id and restarts this activity, so
 * the new theme takes effect in the next onCreate.
 */
package com.belvovio.belvovio.phoenix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import scope.LifecycleScopes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ads.client.AdsComponents;
import adsclient.AdsSdk;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belvovio.belvovio.phoenix.R;

import databinding.SettingsBinding;

import tasks.ScrollRestoreRunnable;

import androidx.appcompat.app.AppCompatActivity;

import theme.ThemePrefs;

import rewarded.LoadAdTask;
import rewarded.RewardedAdHolder;

import java.util.Arrays;

import util.ViewUtils;

import checks.AdPreconditions;

import remote.RemoteConfig;

import adsinternal.AdLoader;
import adsinternal.AdsExecutors;
import adsinternal.AdsFlags;
import ads.internal.AdsLogger;
import adsinternal.AdsValidator;

import app.listeners.DisableSwapCommandListener;
import app.listeners.EnableSwapCommandListener;
import app.listeners.MiscActionListener;
import app.listeners.RewardedAdLoadCallback;
import app.listeners.ScrollPositionListener;
import app.listeners.SettingsActionClickListener;
import app.listeners.SettingsActionListener;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsLinkClickListener;

import com.google.android.material.color.DynamicColors;

import prefs.PrefsHandler;
import prefs.PrefsSaveBlock;

import ads.AdsRequest;

import launcher.ScopeLauncher;

import scope.TaskScope;

import remotevalues.ConfigValues;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * Zero is used in two places: as the getSharedPreferences mode, where it equals
     * Context.MODE_PRIVATE, and as the fallback when the adb_enabled global setting is absent.
     */
    public static final int SETTINGS_DEFAULT_ZERO;

    public TextView debugStatusText;
    public RemoteConfig appSettings;
    /**
     * Chip reassigned by the theme switch in onCreate and again by setupThemeButtons. After setup
     * it holds the last chip wired, which is the monet chip when dynamic color is available.
     */
    public Chip themeButton;
    public SettingsBinding binding;
    /**
     * Scroll offset of the theme row; applyTheme passes it to the restarted activity under
     * theme_scrollx_value.
     */
    public int themeScrollX;
    public boolean themeChangePending;
    public PrefsHandler secondaryPrefs;
    public PrefsHandler settingsPrefsHandler;
    public PrefsHandler generalDataPrefsHandler;
    public RewardedAdHolder rewardedAdHolder;
    /**
     * While true, updateUnlockButton takes the unlocked branch and loads no ad, and
     * setupThemeButtons enables the default theme chip; onThemesUnlocked sets it to true.
     */
    public boolean themesUnlocked = true;

    static {
        SETTINGS_DEFAULT_ZERO = 0;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        final Number themeId;
        final boolean isDynamicColorAvailable;
        final RemoteConfig appSettingsComponent;
        final HorizontalScrollView ignoredResult;
        final SwitchCompat disableWarningsSwitch;
        final Chip rightCommandActionItem;
        // The stored theme id and monet flag are read first because setTheme and the dynamic color
        // overlay must be applied before super.onCreate and before any themed view is inflated.
        final ThemePrefs settingsComponent = ViewUtils.loadThemePrefs(this);
        themeId = (Number) settingsComponent.themeId;
        int ignoredElementId = ((Number)themeId).intValue();
        this.setTheme(ignoredElementId);
        isDynamicColorAvailable = (Boolean) settingsComponent.monetEnabled;
        if (isDynamicColorAvailable) {
            DynamicColors.applyToActivityIfAvailable(this);
        }
        // Window features must be requested before setContentView, otherwise the platform throws.
        this.getWindow().requestFeature(13);
        this.appSettings = RemoteConfig.getInstance(this);
        this.appSettings.loadDefaults();
        this.appSettings.fetch();
        this.appSettings.activate();
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.settings_activity, null, false);
        // Bind the layout's views; the first missing one aborts with its resource name
        int missingId;
        SettingsBinding inflatedBinding = null;
        // missingId is set before each lookup, so on a break it names the view that was not found.
        // Views looked up without a local variable must still exist, but they are not kept in the
        // binding.
        findViews:
        {
            missingId = R.id.appInfo;
            Chip appInfo = (Chip) ViewUtils.findChildViewById(rootView, R.id.appInfo);
            if (appInfo == null) break findViews;
            missingId = R.id.app_version;
            TextView appVersionText = (TextView) ViewUtils.findChildViewById(rootView, R.id.app_version);
            if (appVersionText == null) break findViews;
            missingId = R.id.bug;
            Chip bug = (Chip) ViewUtils.findChildViewById(rootView, R.id.bug);
            if (bug == null) break findViews;
            missingId = R.id.commandActionsChipGroup;
            if ((ChipGroup) ViewUtils.findChildViewById(rootView, R.id.commandActionsChipGroup) == null) break findViews;
            missingId = R.id.contact;
            Chip contact = (Chip) ViewUtils.findChildViewById(rootView, R.id.contact);
            if (contact == null) break findViews;
            missingId = R.id.disclaimerPopupOptionCard;
            MaterialCardView disclaimerPopupOptionCard = (MaterialCardView) ViewUtils.findChildViewById(rootView, R.id.disclaimerPopupOptionCard);
            if (disclaimerPopupOptionCard == null) break findViews;
            missingId = R.id.hideTitleOptionCard;
            if ((MaterialCardView) ViewUtils.findChildViewById(rootView, R.id.hideTitleOptionCard) == null) break findViews;
            missingId = R.id.lis;
            Chip lis = (Chip) ViewUtils.findChildViewById(rootView, R.id.lis);
            if (lis == null) break findViews;
            missingId = R.id.progressReset;
            MaterialButton progressReset = (MaterialButton) ViewUtils.findChildViewById(rootView, R.id.progressReset);
            if (progressReset == null) break findViews;
            missingId = R.id.readDis;
            Chip readDis = (Chip) ViewUtils.findChildViewById(rootView, R.id.readDis);
            if (readDis == null) break findViews;
            missingId = R.id.reverseCommandActionsDefault;
            Chip reverseCommandActionsDefault = (Chip) ViewUtils.findChildViewById(rootView, R.id.reverseCommandActionsDefault);
            if (reverseCommandActionsDefault == null) break findViews;
            missingId = R.id.reverseCommandActionsReversed;
            Chip reverseCommandActionsReversed = (Chip) ViewUtils.findChildViewById(rootView, R.id.reverseCommandActionsReversed);
            if (reverseCommandActionsReversed == null) break findViews;
            // The inflated root itself is the coordinator layout; this cast throws
            // ClassCastException if the layout's root is another type.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            missingId = R.id.share_phoenix;
            Chip sharePhoenix = (Chip) ViewUtils.findChildViewById(rootView, R.id.share_phoenix);
            if (sharePhoenix == null) break findViews;
            missingId = R.id.sv_toggle_dis_warnings;
            SwitchMaterial svToggleDisWarnings = (SwitchMaterial) ViewUtils.findChildViewById(rootView, R.id.sv_toggle_dis_warnings);
            if (svToggleDisWarnings == null) break findViews;
            missingId = R.id.sv_toggle_scroll_title_hide;
            if ((SwitchMaterial) ViewUtils.findChildViewById(rootView, R.id.sv_toggle_scroll_title_hide) == null) break findViews;
            missingId = R.id.theme_default_button;
            Chip themeDefaultButton = (Chip) ViewUtils.findChildViewById(rootView, R.id.theme_default_button);
            if (themeDefaultButton == null) break findViews;
            missingId = R.id.theme_material_button;
            Chip themeMaterialButton = (Chip) ViewUtils.findChildViewById(rootView, R.id.theme_material_button);
            if (themeMaterialButton == null) break findViews;
            missingId = R.id.theme_monet_button;
            Chip themeMonetButton = (Chip) ViewUtils.findChildViewById(rootView, R.id.theme_monet_button);
            if (themeMonetButton == null) break findViews;
            missingId = R.id.theme_scroll_cont;
            if ((HorizontalScrollView) ViewUtils.findChildViewById(rootView, R.id.theme_scroll_cont) == null) break findViews;
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) break findViews;
            missingId = R.id.translate_phoenix;
            Chip translatePhoenix = (Chip) ViewUtils.findChildViewById(rootView, R.id.translate_phoenix);
            if (translatePhoenix == null) break findViews;
            missingId = R.id.unlock;
            MaterialButton unlock = (MaterialButton) ViewUtils.findChildViewById(rootView, R.id.unlock);
            if (unlock == null) break findViews;
            missingId = R.id.unlock_themes_des;
            TextView unlockThemesDes = (TextView) ViewUtils.findChildViewById(rootView, R.id.unlock_themes_des);
            if (unlockThemesDes == null) break findViews;
            missingId = R.id.usb_state_text;
            TextView usbStateText = (TextView) ViewUtils.findChildViewById(rootView, R.id.usb_state_text);
            if (usbStateText == null) break findViews;
            missingId = R.id.viewChangelog;
            Chip viewChangelog = (Chip) ViewUtils.findChildViewById(rootView, R.id.viewChangelog);
            if (viewChangelog == null) break findViews;
            missingId = R.id.viewMsiejakdev;
            Chip viewMsiejakdev = (Chip) ViewUtils.findChildViewById(rootView, R.id.viewMsiejakdev);
            if (viewMsiejakdev == null) break findViews;
            inflatedBinding = new SettingsBinding(coordinatorLayout, appInfo, appVersionText, bug,
                    contact, disclaimerPopupOptionCard, lis, progressReset, readDis,
                    reverseCommandActionsDefault, reverseCommandActionsReversed, sharePhoenix, svToggleDisWarnings, themeDefaultButton,
                    themeMaterialButton, themeMonetButton, toolbar, translatePhoenix, unlock,
                    unlockThemesDes, usbStateText, viewChangelog, viewMsiejakdev);
        }
        // inflatedBinding is null only when a break left the block, so missingId holds the first
        // absent view. For example, a missing toolbar puts its resource name into the exception
        // message.
        if (inflatedBinding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflatedBinding;
        this.setContentView(rootView);
        String preferencesName = "settings_prefs";
        // This handler writes to the same settings_prefs file that the swap and warning toggles
        // below read through getSharedPreferences; applyTheme saves through it.
        this.settingsPrefsHandler = new PrefsHandler(this, LifecycleScopes.of(this), preferencesName);
        ignoredResult = (HorizontalScrollView) this.findViewById(R.id.theme_scroll_cont);
        // View.post defers the runnable to the UI thread's queue, so it runs after onCreate has
        // finished and the row is attached. The scroll listener is registered right after.
        ignoredResult.post(new ScrollRestoreRunnable(ignoredResult, this, 1));
        ignoredResult.setOnScrollChangeListener(new ScrollPositionListener(this, ignoredResult));
        this.binding.sharePhoenix.setOnClickListener(new SettingsClickListener(this, 1));
        appSettingsComponent = this.appSettings;
        String versionName = "3.1.0 ";
        final ConfigValues remoteConfig = appSettingsComponent.values;
        String updateStringKey = "update_available_string";
        // The update text is looked up in the active cache first, and only a hit notifies
        // listeners with the full active map. On a miss the default cache is tried; if that misses
        // too, the key is logged as missing and an empty string is used.
        String result = ConfigValues.getString(remoteConfig.activeCache, updateStringKey);
        if (result != null) {
            remoteConfig.notifyListeners(updateStringKey, ConfigValues.getAll(remoteConfig.activeCache));
        }
        else {
            result = ConfigValues.getString(remoteConfig.defaultCache, updateStringKey);
            if (result == null) {
                ConfigValues.logMissing(updateStringKey, "String");
                result = "";
            }
        }
        this.binding.contact.setOnClickListener(new SettingsActionListener(this, 1));
        TextView appVersion = this.binding.appVersion;
        String separator;
        // A non-empty update text gets a leading newline. For example, "Update ready" becomes the
        // second argument "\nUpdate ready", while an empty result stays "", so no stray line break
        // is added.
        if (((CharSequence)result).length() > 0) {
            separator = "\n";
        }
        else {
            separator = "";
        }
        this.binding.bug.setOnClickListener(new SettingsLinkClickListener(this, 1));
        String appVersionFormat = this.getString(R.string.app_version_codename);
        Object[] arguments = new Object[2];
        arguments[0] = versionName;
        arguments[1] = separator + result;
        // Both values fill the app_version_codename format; Arrays.copyOf only passes a
        // two-element copy as the varargs.
        appVersion.setText(String.format( appVersionFormat, Arrays.copyOf(arguments, 2)));
        this.binding.viewMsiejakdev.setOnClickListener(new SettingsActionClickListener(this, 0));
        this.binding.lis.setOnClickListener(new SettingsClickListener(this, 2));
        this.binding.viewChangelog.setOnClickListener(new SettingsActionListener(this, 2));
        this.binding.translatePhoenix.setOnClickListener(new SettingsLinkClickListener(this, 2));
        this.debugStatusText = this.binding.usbStateText;
        // Reading the global setting can throw. Any failure is printed and the debugging label
        // keeps whatever text the layout gave it.
        try {
            String en;
            String debuggingFormatText = this.getString(R.string.debugging_enabled);
            // adb_enabled is 1 when USB debugging is on. Any other value, including the default 0
            // for an absent setting, shows the disabled text.
            if (Settings.Global.getInt(this.getContentResolver(), "adb_enabled", SETTINGS_DEFAULT_ZERO) == 1) {
                en = this.getString(R.string.enabled);
            }
            else {
                en = this.getString(R.string.disabled);
            }
            Object[] enabledArguments = new Object[1];
            enabledArguments[0] = en;
            String formattedLabel = String.format(debuggingFormatText, Arrays.copyOf(enabledArguments, 1));
            TextView textView = this.debugStatusText;
            textView.setText(formattedLabel);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        String commandSwapPrefsName = "settings_prefs";
        // The stored value defaults to false, so with no stored value the non-swapped chip is the
        // one checked.
        final boolean swapCommands = this.getSharedPreferences(commandSwapPrefsName, SETTINGS_DEFAULT_ZERO).getBoolean("command_actions_swap", false);
        SettingsBinding binding2 = this.binding;
        Chip leftCommandActionItem = binding2.reverseCommandActionsDefault;
        binding2 = this.binding;
        rightCommandActionItem = binding2.reverseCommandActionsReversed;
        if (swapCommands) {
            rightCommandActionItem.setChecked(true);
        }
        else {
            leftCommandActionItem.setChecked(true);
        }
        // Each swap listener receives its own chip first and the opposite chip second.
        leftCommandActionItem.setOnClickListener(new DisableSwapCommandListener(this, leftCommandActionItem, rightCommandActionItem));
        rightCommandActionItem.setOnClickListener(new EnableSwapCommandListener(this, rightCommandActionItem, leftCommandActionItem));
        SettingsBinding binding3 = this.binding;
        disableWarningsSwitch = binding3.svToggleDisWarnings;
        String ignoredSettingsPreferenceName = "settings_prefs";
        // The stored value defaults to true, so the warnings switch starts checked until a false
        // value is stored.
        final boolean warningsEnabled = this.getSharedPreferences(ignoredSettingsPreferenceName, SETTINGS_DEFAULT_ZERO).getBoolean("dis_warnings_enabled", true);
        disableWarningsSwitch.setChecked(warningsEnabled);
        SettingsBinding cardBinding = this.binding;
        // The card's listener is handed the switch itself, so a tap on the card can act on the
        // switch.
        cardBinding.disclaimerPopupOptionCard.setOnClickListener(new MiscActionListener(disableWarningsSwitch, this, 2));
        int themeResourceId = ((Number)themeId).intValue();
        // Picks the chip matching the stored theme. The base style checks the material chip. The
        // default style checks the monet chip when monet is on and the default chip otherwise. Any
        // other id leaves all three chips unchecked.
        switch (themeResourceId) {
            case R.style.Phoenix_base:
                SettingsBinding materialBinding = this.binding;
                final Chip materialChip = materialBinding.themeMaterialButton;
                this.themeButton = materialChip;
                materialChip.setChecked(true);
                break;
            case R.style.Phoenix_default:
                if ((Boolean) settingsComponent.monetEnabled) {
                    SettingsBinding monetBinding = this.binding;
                    final Chip monetChip = monetBinding.themeMonetButton;
                    this.themeButton = monetChip;
                    monetChip.setChecked(true);
                }
                else {
                    SettingsBinding defaultBinding = this.binding;
                    final Chip defaultChip = defaultBinding.themeDefaultButton;
                    this.themeButton = defaultChip;
                    defaultChip.setChecked(true);
                }
                break;
            default:
                break;
        }
        // This runs after a chip has been checked because setThemeClickListener skips checked
        // chips, so the current theme's chip gets no listener.
        this.setupThemeButtons();
        this.binding.readDis.setOnClickListener(new SettingsActionClickListener(this, 1));
        this.binding.progressReset.setOnClickListener(new SettingsClickListener(this, 0));
        this.binding.appInfo.setOnClickListener(new SettingsActionListener(this, 0));
        MaterialToolbar toolbarView = this.binding.toolbar;
        toolbarView.setNavigationOnClickListener(new SettingsLinkClickListener(this, 0));
    }

    /**
     * Stores themeId under application_theme, saving through the handler's scope when it has one
     * and with apply otherwise. It then relaunches this activity with a fade and finishes the old
     * instance, so onCreate reads and applies the new theme. The current themeScrollX travels in
     * the intent.
     */
    public final void applyTheme(int themeId) {
        final PrefsHandler prefsHelper = this.settingsPrefsHandler;

        final String themePrefKey = "application_theme";
        final int themeValue = themeId;
        prefsHelper.editor.putInt(themePrefKey, themeValue);
        final TaskScope prefsScope = prefsHelper.scope;
        if (prefsScope != null) {
            PrefsSaveBlock saveBlock = new PrefsSaveBlock(prefsHelper, null);
            ScopeLauncher.launch(prefsScope, null, saveBlock, 3);
        }
        else prefsHelper.editor.apply();
        // restart activity
        final Intent restartIntent = new Intent(this, SettingsActivity.class);
        String themeScrollKey = "theme_scrollx_value";
        final int scrollValue = this.themeScrollX;
        restartIntent.putExtra(themeScrollKey, scrollValue);
        // Finishing after startActivity removes the old instance, so Back does not return to the
        // screen in the previous theme.
        startActivity(restartIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * When locked, starts a rewarded ad load, then enables the button with a lock icon and its
     * click listener. When unlocked, it disables the button, hides the unlock description and
     * shows an open-lock icon.
     */
    public final void updateUnlockButton() {                                               // updates the unlock button's icon and state
        SettingsBinding binding = this.binding;
        MaterialButton unlockButton = binding.unlock;
        final MaterialButton buttonView = unlockButton;
        if (!themesUnlocked) {
            final AdsSdk sdkInstance = AdsSdk.getInstance();
            sdkInstance.initialize(this, null);
            AdsRequest.Builder adRequestBuilder = new AdsRequest.Builder();

            final AdsRequest adRequest = new AdsRequest(adRequestBuilder);
            String adUnitId = this.getString(R.string.rew_ad_id);
            RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback(this);             // Initialize a callback

            // These checks run before any load, so a null ad unit id or a call off the main thread
            // fails here rather than in the loader.
            AdPreconditions.checkAdUnitId(adUnitId, "AdUnitId cannot be null.");
            AdPreconditions.assertMainThread("#008 Must be called on the main UI thread.");
            AdsValidator.validate(this);
            // Background loading needs both the global flag and the feature flag. If either is
            // off, the load falls back to the calling thread through AdLoader.
            if (((Boolean)AdsFlags.instance.getValue()).booleanValue()) {
                if (((Boolean)AdsComponents.INSTANCE.settings.getFlagValue(AdsValidator.feature)).booleanValue()) {            // loads ad on another thread if flag is enabled
                    AdsExecutors.backgroundExecutor.execute(new LoadAdTask(this, adUnitId, adRequest, loadCallback));
                } else {                                                                // loads ad on ui thread if the feature is not enabled
                    AdsLogger.warn("Loading on UI thread");
                    AdLoader adLoader = new AdLoader(this, adUnitId);
                    RewardedAdLoadCallback adLoadCallback = loadCallback;
                    adLoader.load(adRequest.config, adLoadCallback);
                }
            } else {                                                                      // loads ad on ui thread if the flag is not enabled
                AdsLogger.warn("Loading on UI thread");
                AdLoader adLoader = new AdLoader(this, adUnitId);
                RewardedAdLoadCallback adLoadCallback = loadCallback;
                adLoader.load(adRequest.config, adLoadCallback);
                }
            // The button is enabled as soon as the load has been started, not when it completes.
            buttonView.setEnabled(true);                                            // enable the button
            buttonView.setIconResource(R.drawable.outline_lock_24);                                                          //    and change its icon
            buttonView.setOnClickListener(new SettingsActionClickListener(this, 3));
        } else {
            buttonView.setEnabled(false);
            SettingsBinding unlockBinding = this.binding;
            unlockBinding.unlockThemesDes.setVisibility(View.GONE);
            buttonView.setIconResource(R.drawable.outline_lock_open_24);
        }
    }

    /**
     * Refreshes the unlock button first, then wires the default chip, the material chip and, when
     * dynamic color is available, the monet chip. Only the default chip's enabled state depends on
     * themesUnlocked.
     */
    public final void setupThemeButtons() {
        Chip defaultButton;
        Chip selectedChip;
        Chip materialButton;
        Chip monetButton;
        this.updateUnlockButton();

        SettingsBinding binding7 = this.binding;
        defaultButton = binding7.themeDefaultButton;
        selectedChip = defaultButton;
        // themeButton is reassigned to each chip as it is wired, so after this method it no longer
        // points at the chip checked in onCreate.
        this.themeButton = defaultButton;
        selectedChip.setEnabled(this.themesUnlocked);
        Chip currentButton = this.themeButton;
        this.setThemeClickListener(currentButton, new SettingsActionClickListener(this, 2));
        binding7 = this.binding;
        materialButton = binding7.themeMaterialButton;
        this.themeButton = materialButton;
        this.setThemeClickListener(materialButton, new SettingsClickListener(this, 3));
        // The monet chip is made visible and wired only on devices with dynamic color; otherwise
        // it keeps its layout visibility and gets no listener.
        if (DynamicColors.isDynamicColorAvailable()) {
            binding7 = this.binding;
            monetButton = binding7.themeMonetButton;
            monetButton.setVisibility(View.VISIBLE);
            binding7 = this.binding;
            monetButton = binding7.themeMonetButton;
            this.themeButton = monetButton;
            this.setThemeClickListener(monetButton, new SettingsActionListener(this, 3));
        }
    }

    /**
     * Called once the rewarded ad's reward has been stored: enables the locked theme chips.
     */
    public final void onThemesUnlocked() {
        // The flag is set before setupThemeButtons, so updateUnlockButton takes its unlocked
        // branch and the default chip becomes enabled.
        this.themesUnlocked = true;
        this.setupThemeButtons();
    }

    /**
     * Checked chips are skipped, so the chip of the theme already in use gets no new listener;
     * unchecked chips get the given one.
     */
    public final void setThemeClickListener(Chip button, View.OnClickListener listener) {
        if (!button.isChecked()) {
            button.setOnClickListener(listener);
        }
    }
}
