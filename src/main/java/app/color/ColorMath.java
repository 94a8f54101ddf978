/*
 * Colour constants and two scalar conversions: linearize undoes sRGB gamma for one 8-bit channel,
 * and yFromLStar turns CIE lightness into luminance, both on a 0..100 scale.
 */
package app.color;

/** sRGB, XYZ and CAM16 cone-space conversions used by the colour appearance model. */
public final class ColorMath {
    /** Linear sRGB (0..100) to CIE XYZ under D65. */
    public static final float[][] rgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}
    };
    /** CIE XYZ to CAM16 cone responses. */
    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    /** The inverse of xyzToCone. */
    public static final float[][] coneToXyz = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}
    };
    /** The D65 white point in XYZ, Y = 100. */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    /** An 8-bit sRGB channel as linear light, 0..100. */
    public static float linearize(int channel) {
        float normalized = channel / 255.0f;
        // Dark channels use the linear segment: channel 10 gives 10/255 = 0.0392, under 0.04045,
        // so 0.0392/12.92*100 = 0.30; channel 128 takes the power curve and gives about 21.6.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** Relative luminance Y (0..100) of a CIE L* lightness. */
    public static float yFromLStar(float lStar) {
        // Above L* 8 the cube curve applies, e.g. L* 50 gives (66/116)^3*100 = 18.4; the linear
        // segment below meets the curve at L* 8, where Y is about 0.886.
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lStar / (24389.0f / 27.0f) * 100.0f;
    }
}
