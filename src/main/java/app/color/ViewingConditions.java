/*
 * Computes, once for each set of viewing conditions, the CAM16 constants that colour appearance
 * conversions reuse. make derives them from the white point, adapting luminance, background
 * lightness and surround, and DEFAULT is built with it when the class loads.
 */
package app.color;

/** The surround a colour is seen in, as the CAM16 model's precomputed factors. */
public final class ViewingConditions {
    /**
     * sRGB's standard conditions: D65 white, adapting luminance of a mid-grey (L* 50) world at
     * 200/pi cd/m2, a mid-grey background, average surround, illuminant not discounted.
     */
    public static final ViewingConditions DEFAULT = make(ColorMath.whitePointD65,
            (float) (200.0f / Math.PI * ColorMath.yFromLStar(50.0f) / 100.0f), 50.0f, 2.0f, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;

    /**
     * Parameter order differs from field order: n comes first, then aw.
     */
    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

    /** surround: 0 dark, 1 dim, 2 average. */
    static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLStar, float surround, boolean discountingIlluminant) {
        float[][] m = ColorMath.xyzToCone;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            // The white point is moved into cone space by multiplying it with xyzToCone, row by
            // row.
            rgbW[i] = whitePoint[0] * m[i][0] + whitePoint[1] * m[i][1] + whitePoint[2] * m[i][2];
        }
        float f = 0.8f + surround / 10.0f;
        // c interpolates between surround anchors: f 0.8 gives 0.525, 0.9 gives 0.59, and 1.0
        // (average, as in DEFAULT) gives 0.69.
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        // Degree of adaptation: for DEFAULT's luminance of about 11.7, exp((-11.7-42)/92) = 0.56,
        // so d = 1 - 0.56/3.6 = 0.845, then clamped to 0..1.
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = 100.0f / rgbW[i] * d + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // n is the background's luminance relative to the white; L* 50 over Y 100 gives 0.184, so
        // z = 1.48 + 0.43 = 1.91.
        float n = ColorMath.yFromLStar(backgroundLStar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0f, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // nbb is passed for both nbb and ncb, and f becomes nc.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
