/*
 * Checks colour maths and insets: the CAM16 appearance of pure red and the round trip from ARGB to
 * appearance and back within one unit per channel, elevation overlays that tint the surface in a
 * dark Material theme and do nothing in a light one, and EdgeInsets union and conversion from
 * Rect.
 */
package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;

import app.elevation.ElevationOverlayProvider;
import graphics.insets.EdgeInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorAppearanceTest {

    @Test
    public void cam16OfRedAndBack() {
        ColorAppearance red = ColorAppearance.fromArgb(Color.RED);
        // These are the expected CAM16 hue, chroma and lightness of pure red, with tolerances that
        // allow for floating-point rounding.
        assertEquals(27.41, red.hue, 0.05);
        assertEquals(113.36, red.chroma, 0.1);
        assertEquals(46.45, red.lightness, 0.05);
        // The inputs are a saturated red, a mid blue and a neutral grey, so both chromatic and
        // achromatic paths are covered, and each channel must come back within 1.
        for (int argb : new int[]{Color.RED, 0xFF3366CC, 0xFF808080}) {
            int back = ColorAppearance.fromArgb(argb).toArgb(ViewingConditions.DEFAULT);
            assertEquals(Color.red(argb), Color.red(back), 1);
            assertEquals(Color.green(argb), Color.green(back), 1);
            assertEquals(Color.blue(argb), Color.blue(back), 1);
        }
    }

    @Test
    public void overlayBlendsSurfaceByElevationWhenThemeEnablesIt() {
        // Theme_MaterialComponents is the dark theme, where the overlay is enabled, and the Light
        // variant below turns it off.
        Context dark = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents);
        ElevationOverlayProvider provider = new ElevationOverlayProvider(dark);
        int surface = provider.colorSurface;
        int low = provider.applyOverlay(surface, 1f);
        int high = provider.applyOverlay(surface, 16f);
        assertNotEquals(surface, low);
        assertNotEquals(low, high);
        // Elevation 0 leaves the surface unchanged, while 1 and 16 give different tints.
        assertEquals(surface, provider.applyOverlay(surface, 0f));
        // 0x80000000 | 0xFF0000 equals the input 0x80FF0000, so a colour that is not the theme
        // surface comes back unchanged even at elevation 16.
        assertEquals(0x80000000 | (Color.RED & 0xFFFFFF), provider.applyOverlay(0x80FF0000, 16f));

        Context light = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ElevationOverlayProvider off = new ElevationOverlayProvider(light);
        assertEquals(off.colorSurface, off.applyOverlay(off.colorSurface, 16f));
    }

    @Test
    public void edgeInsets() {
        // Union takes each side's maximum: 24 comes from the first inset, 48 from the second, and
        // the other sides stay 0.
        EdgeInsets union = EdgeInsets.union(EdgeInsets.of(0, 24, 0, 0), EdgeInsets.of(0, 10, 0, 48));
        assertEquals(EdgeInsets.of(0, 24, 0, 48), union);
        // An empty Rect maps to a value equal to EMPTY.
        assertEquals(EdgeInsets.EMPTY, EdgeInsets.fromRect(new Rect()));
        assertEquals(Insets.of(1, 2, 3, 4), EdgeInsets.fromRect(new Rect(1, 2, 3, 4)).toInsets());
    }
}
