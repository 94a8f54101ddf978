/*
 * Computes the room a card needs around its content: the shadow size on each side, scaled up
 * vertically, plus an optional share for the corners.
 */
package cardview;

/** Insets a card needs around its content so its shadow and rounded corners fit. */
public final class ShadowMath {
    /** The shadow is offset downwards, so it takes more room vertically. */
    static final float SHADOW_MULTIPLIER = 1.5f;
    static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float getHorizontalInset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // (1 - cos 45°) times the radius is how far the corner arc sits inside the square
            // corner; shadow 4 and radius 10 give 4 + 2.93 = 6.93 here, and 6 + 2.93 = 8.93
            // vertically.
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    public static float getVerticalInset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }
}
