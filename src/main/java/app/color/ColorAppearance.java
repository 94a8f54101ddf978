/*
 * Converts between packed ARGB colors and color-appearance attributes using equations of the
 * CIECAM02/CAM16 kind. fromArgb runs the forward chain: channels through ColorMath.linearize and
 * the rgbToXyz matrix, then XYZ to cone responses, per-channel adaptation and compression, and
 * finally opponent a/b, hue, J and chroma. fromJch fills the same attributes straight from J,
 * chroma and hue. toArgb inverts the chain back to XYZ for ColorUtils. fromArgb and fromJch always
 * use ViewingConditions.DEFAULT, whereas toArgb uses whatever conditions it is given.
 */
package app.color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;


public final class ColorAppearance {
    /**
     * axisA and axisB are M*·cos(hue) and M*·sin(hue), where M* is the log-compressed
     * colorfulness.
     */
    public final float axisA;
    public final float axisB;
    /**
     * Holds the compressed lightness 1.7·J/(1+0.007·J) that both factories compute: J=100 gives
     * 100, and J=50 gives about 62.96.
     */
    public final float brightness;
    public final float chroma;
    /**
     * In degrees; fromArgb wraps it into [0, 360), while fromJch stores its argument unchanged.
     */
    public final float hue;
    public final float lightness;

    /**
     * Only the red, green and blue channels are read, so the alpha byte has no effect on the
     * result.
     */
    public static ColorAppearance fromArgb(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorMath.linearize(Color.red(i));
        float green = ColorMath.linearize(Color.green(i));
        float blue = ColorMath.linearize(Color.blue(i));
        float[][] rgbToXyz = ColorMath.rgbToXyz;
        float[] xyz = {
                rgbToXyz[0][2] * blue + (rgbToXyz[0][1] * green + rgbToXyz[0][0] * red),
                rgbToXyz[1][2] * blue + (rgbToXyz[1][1] * green + rgbToXyz[1][0] * red),
                blue * rgbToXyz[2][2] + (green * rgbToXyz[2][1] + red * rgbToXyz[2][0])
        };
        float[][] xyzToCone = ColorMath.xyzToCone;
        float coneR = xyz[2] * xyzToCone[0][2] + (xyz[1] * xyzToCone[0][1] + xyz[0] * xyzToCone[0][0]);
        float coneG = xyz[2] * xyzToCone[1][2] + (xyz[1] * xyzToCone[1][1] + xyz[0] * xyzToCone[1][0]);
        float coneB = xyz[2] * xyzToCone[2][2] + (xyz[1] * xyzToCone[2][1] + xyz[0] * xyzToCone[2][0]);
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * coneR;
        float gD = rgbD[1] * coneG;
        float bD = rgbD[2] * coneB;
        float fl = viewingConditions.fl;
        // pow is given the absolute value so a negative response never meets a fractional
        // exponent, which would give NaN. signum restores the sign below, and since F/(F+27.13) <
        // 1, each adapted response stays under 400 in magnitude.
        float rF = (float) Math.pow(Math.abs(rD) * fl / 100.0d, 0.42d);
        float fl2 = viewingConditions.fl;
        float gF = (float) Math.pow(Math.abs(gD) * fl2 / 100.0d, 0.42d);
        float fl3 = viewingConditions.fl;
        float bF = (float) Math.pow(Math.abs(bD) * fl3 / 100.0d, 0.42d);
        float rA = Math.signum(rD) * 400.0f * rF / (rF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gF / (gF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bF / (bF + 27.13f);
        double bADouble = bA;
        // a and b are the red-green and yellow-blue opponent signals, u feeds the eccentricity
        // denominator, and p2 is the achromatic response that sets J.
        float a = (float) (gA * -12.0d + rA * 11.0d + bADouble) / 11.0f;
        float b = (float) (rA + gA - bADouble * 2.0d) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // atan2 yields (-180, 180] degrees, so a result of -90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        float j = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.c * viewingConditions.z) * 100.0f;
        Math.sqrt(j / 100.0f);
        // Hues below 20.14 get 360 added before the eccentricity cosine, so a hue of 10 is treated
        // as 370.
        float t = (float) (Math.cos((hue < 20.14d ? 360.0f + hue : hue) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d) * (float) Math.pow(t, 0.9d);
        float chroma = alpha * (float) Math.sqrt(j / 100.0d);
        float colorfulness = viewingConditions.fLRoot * chroma;
        Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));
        // 43.85965 is about 1/0.0228, so M* = ln(1+0.0228·M)/0.0228, and zero colorfulness gives
        // zero axes.
        float mStar = (float) Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        double hueRadiansDouble = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansDouble);
        float bStar = mStar * (float) Math.sin(hueRadiansDouble);
        return new ColorAppearance(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
    }

    /**
     * Uses the same colorfulness and M* formulas as fromArgb, so the two agree when given matching
     * J, chroma and hue.
     */
    public static ColorAppearance fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double jRatio = j / 100.0d;
        Math.sqrt(jRatio);
        float colorfulness = viewingConditions.fLRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.c / (viewingConditions.aw + 4.0f));
        float mStar = (float) Math.log(colorfulness * 0.0228d + 1.0d) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
    }

    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        double lightness;
        float alpha;
        // Zero chroma or zero J makes alpha, t, gamma, a and b all zero, leaving only the
        // achromatic term p2 to reach the cone responses; the guard also avoids dividing by
        // sqrt(0).
        if (chroma != 0.0d && (lightness = this.lightness) != 0.0d) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0d);
        } else {
            alpha = 0.0f;
        }
        // Inverts the forward 0.9 power (1.111… = 1/0.9) and divides out the 1.64−0.29^n factor.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double hueRadians = this.hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0d + hueRadians) + 3.8d) * 0.25f;
        // Recovers the achromatic signal by inverting J = 100·(A/aw)^(c·z).
        float ac = viewingConditions.aw * (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // Solves the forward definitions of a, b and p2 for the three adapted responses; the /1403
        // weights are that linear system's inverse.
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // max(0, …) sends the base to zero when |response| exceeds 400, instead of passing a
        // negative base to pow. The exponent 2.3809… = 1/0.42 undoes the forward compression.
        float rCBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float rC = 100.0f / viewingConditions.fl * rSignum * (float) Math.pow(rCBase, 2.380952380952381d);
        float gCBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));
        float gSignum = Math.signum(gA);
        float gC = 100.0f / viewingConditions.fl * gSignum * (float) Math.pow(gCBase, 2.380952380952381d);
        float bCBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));
        float bSignum = Math.signum(bA);
        float bC = 100.0f / viewingConditions.fl * bSignum * (float) Math.pow(bCBase, 2.380952380952381d);
        float[] rgbD = viewingConditions.rgbD;
        // Undoes the per-channel rgbD scaling that fromArgb applies.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = ColorMath.coneToXyz;
        float x = coneToXyz[0][2] * bF + (coneToXyz[0][1] * gF + coneToXyz[0][0] * rF);
        float y = coneToXyz[1][2] * bF + (coneToXyz[1][1] * gF + coneToXyz[1][0] * rF);
        float zPartial = gF * coneToXyz[2][1] + rF * coneToXyz[2][0];
        // The last coneToXyz row gives Z, completing the matrix product before
        // ColorUtils.XYZToColor builds the color int.
        return ColorUtils.XYZToColor(x, y, bF * coneToXyz[2][2] + zPartial);
    }

    public ColorAppearance(float hue, float chroma, float lightness, float brightness, float axisA, float axisB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.axisA = axisA;
        this.axisB = axisB;
    }
}
