/*
 * Lightens surface-coloured backgrounds according to elevation, using theme attributes read once
 * in the constructor. applyOverlay changes only colours whose opaque form equals colorSurface. It
 * mixes in the overlay colour by an amount that grows with elevation per density unit, then adds a
 * faint accent tint.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.belvovio.belvovio.phoenix.R;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Rounds 5.1 to 5, the alpha given to the accent colour before it is composited over the
     * blend.
     */
    public static final int ROUNDED_OFFSET = (int) Math.round(5.1000000000000005d);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int applyOverlay(int backgroundColor, float elevation) {
        if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == this.colorSurface) {
            float density = this.displayDensity;
            // The fraction is (4.5 × ln(1 + elevation/density) + 2) / 100, capped at 1, or 0 when
            // either input is not positive; for density 2 and elevation 8, ln 5 ≈ 1.609 gives
            // about 9.24 / 100 ≈ 0.092.
            float overlayAlphaFraction = (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            int alpha = Color.alpha(backgroundColor);
            int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.elevationOverlayColor, overlayAlphaFraction);
            if (overlayAlphaFraction > 0.0f) {
                int accentColor = this.elevationOverlayAccentColor;
                if (accentColor != 0) {
                    blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, ROUNDED_OFFSET), blended);
                }
            }
            // The original alpha was saved before blending on an opaque copy; putting it back here
            // keeps a translucent background translucent.
            backgroundColor = ColorUtils.setAlphaComponent(blended, alpha);
            return backgroundColor;
        }
        return backgroundColor;
    }
}
