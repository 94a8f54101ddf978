/*
 * Bundles the settings screen's views in final fields so listeners get one object instead of many
 * lookups. The views are looked up elsewhere and passed in. The binding stores them as given and
 * adds no behaviour, so correctness depends wholly on the constructor call.
 */
package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of the settings_activity layout that SettingsActivity and its listeners use, one
 * field per view id. SettingsActivity looks the views up and passes them in.
 */
public final class SettingsBinding {
    /**
     * The screen's root layout, first in the parameter list; the remaining parameters follow in
     * alphabetical order of field name.
     */
    public final CoordinatorLayout root;
    public final Chip appInfo;
    public final TextView appVersion;
    public final Chip bug;
    public final Chip contact;
    public final MaterialCardView disclaimerPopupOptionCard;
    public final Chip lis;
    public final MaterialButton progressReset;
    public final Chip readDis;
    /**
     * This chip and reverseCommandActionsReversed are separate views, and each has its own field.
     */
    public final Chip reverseCommandActionsDefault;
    public final Chip reverseCommandActionsReversed;
    public final Chip sharePhoenix;
    public final SwitchMaterial svToggleDisWarnings;
    /**
     * Three theme chips, one field each: default, material and monet.
     */
    public final Chip themeDefaultButton;
    public final Chip themeMaterialButton;
    public final Chip themeMonetButton;
    public final MaterialToolbar toolbar;
    public final Chip translatePhoenix;
    public final MaterialButton unlock;
    public final TextView unlockThemesDes;
    public final TextView usbStateText;
    public final Chip viewChangelog;
    public final Chip viewMsiejakdev;

    /**
     * Fifteen parameters are Chips, so passing two in the wrong order compiles and silently wires
     * a listener to the wrong chip. Keeping the alphabetical order when adding a view makes a
     * mismatch easier to spot.
     */
    public SettingsBinding(CoordinatorLayout root, Chip appInfo, TextView appVersion, Chip bug,
            Chip contact, MaterialCardView disclaimerPopupOptionCard, Chip lis,
            MaterialButton progressReset, Chip readDis, Chip reverseCommandActionsDefault,
            Chip reverseCommandActionsReversed, Chip sharePhoenix, SwitchMaterial svToggleDisWarnings,
            Chip themeDefaultButton, Chip themeMaterialButton, Chip themeMonetButton,
            MaterialToolbar toolbar, Chip translatePhoenix, MaterialButton unlock,
            TextView unlockThemesDes, TextView usbStateText, Chip viewChangelog, Chip viewMsiejakdev) {
        // Nothing is checked, so a view passed as null fails only when a listener first uses its
        // field.
        this.root = root;
        this.appInfo = appInfo;
        this.appVersion = appVersion;
        this.bug = bug;
        this.contact = contact;
        this.disclaimerPopupOptionCard = disclaimerPopupOptionCard;
        this.lis = lis;
        this.progressReset = progressReset;
        this.readDis = readDis;
        this.reverseCommandActionsDefault = reverseCommandActionsDefault;
        this.reverseCommandActionsReversed = reverseCommandActionsReversed;
        this.sharePhoenix = sharePhoenix;
        this.svToggleDisWarnings = svToggleDisWarnings;
        this.themeDefaultButton = themeDefaultButton;
        this.themeMaterialButton = themeMaterialButton;
        this.themeMonetButton = themeMonetButton;
        this.toolbar = toolbar;
        this.translatePhoenix = translatePhoenix;
        this.unlock = unlock;
        this.unlockThemesDes = unlockThemesDes;
        this.usbStateText = usbStateText;
        this.viewChangelog = viewChangelog;
        this.viewMsiejakdev = viewMsiejakdev;
    }
}
