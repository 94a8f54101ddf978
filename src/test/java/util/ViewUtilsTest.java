/*
 * Checks that ViewUtils.loadThemePrefs turns the stored application_theme code into a style id and
 * a monet flag.
 */
package util;

import android.content.Context;

import com.belvovio.belvovio.phoenix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme.ThemePrefs;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    @Test
    public void storedThemeCodeGivesStyleAndDynamicColour() {
        Context context = RuntimeEnvironment.getApplication();
        // Checked first, before the loop writes a code, because with nothing stored it must give
        // the default style without dynamic colour.
        assertTheme(context, R.style.Phoenix_default, false);
        // Rows are {code, style, monet as 1 or 0}: code 9 gives the default style with dynamic
        // colour, code 2 gives it without, and code 3 gives Phoenix_base.
        int[][] expected = {{3, R.style.Phoenix_base, 0}, {9, R.style.Phoenix_default, 1}, {2, R.style.Phoenix_default, 0}};
        for (int[] row : expected) {
            context.getSharedPreferences("settings_prefs", 0).edit().putInt("application_theme", row[0]).commit();
            assertTheme(context, row[1], row[2] == 1);
        }
    }

    private static void assertTheme(Context context, int style, boolean monet) {
        ThemePrefs theme = ViewUtils.loadThemePrefs(context);
        assertEquals(style, theme.themeId);
        assertEquals(monet, theme.monetEnabled);
    }
}
