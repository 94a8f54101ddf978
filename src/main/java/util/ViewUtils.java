/*
 * Static helpers. One maps the theme code stored in shared preferences to a ThemePrefs; the other
 * searches below a root view for an id without testing the root itself.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvovio.belvovio.phoenix.R;

import theme.ThemePrefs;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Reads the theme code that SettingsActivity.applyTheme stores as "application_theme" in
     * "settings_prefs": 3 is the material theme, 9 the default theme with dynamic colour, and 2
     * (or nothing stored) the default theme.
     */
    public static ThemePrefs loadThemePrefs(Context context) {
        // Any code other than 3 or 9 falls to default as well; a stored 5, for example, yields
        // Phoenix_default without dynamic colour.
        switch (context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getInt("application_theme", 2)) {
            case 3:
                return new ThemePrefs(R.style.Phoenix_base, false);
            case 9:
                return new ThemePrefs(R.style.Phoenix_default, true);
            default:
                return new ThemePrefs(R.style.Phoenix_default, false);
        }
    }

    /**
     * Finds the view with the id among the root's children and their descendants, or null.
     */
    public static View findChildViewById(View root, int id) {
        // A view that is not a ViewGroup has no children to search, so it yields null even if its
        // own id matches.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on each child tests that child and its descendants; the first match in
            // child order wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
