/*
 * Holds a precomputed set of CAM16 viewing-condition values, built once in a static initializer
 * from the white point, conversion matrix and mid-gray luminance in ColorMath, and exposed as
 * DEFAULT. The constructor's parameter order differs from the field declaration order, so callers
 * must pass values in the constructor's order.
 */
package color.cam16;

public final class Cam16ViewingConditions {

    public static final Cam16ViewingConditions DEFAULT;

    public final float brightnessFactor;
    public final float impactFactor;
    public final float nonlinearity;
    public final float luminanceFactor;
    public final float achromaticResponse;
    public final float chromaticInduction;
    public final float colorfulnessInduction;
    public final float fourthRootLuminance;
    public final float adaptingLuminance;
    /**
     * The three per-channel factors are stored as the array that was passed in, so changes made
     * through that reference show up here.
     */
    public final float[] rgbFactors;

    public Cam16ViewingConditions(float adaptingLuminance, float achromaticResponse, float brightnessFactor, float chromaticInduction,
                                  float impactFactor, float colorfulnessInduction, float[] rgbFactors, float luminanceFactor,
                                  float fourthRootLuminance, float nonlinearity) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticInduction = chromaticInduction;
        this.impactFactor = impactFactor;
        this.colorfulnessInduction = colorfulnessInduction;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.nonlinearity = nonlinearity;
    }

    // Precomputes the default viewing conditions from the shared white point and mid-gray background luminance.
    static {
        float[] whitePoint = ColorMath.whitePoint;
        // This luminance feeds both the discount coefficient and the k term below.
        float adaptingLuminance = (float) ((ColorMath.midGrayY() * 63.66197723675813d) / 100.0d);
        // Each of rW, gW and bW is one row of the conversion matrix applied to the white point,
        // giving the white's response in each channel.
        float rW = (whitePoint[0] * ColorMath.xyzToCam16Rgb[0][0]) + (whitePoint[1] * ColorMath.xyzToCam16Rgb[0][1]) + (whitePoint[2] * ColorMath.xyzToCam16Rgb[0][2]);
        float gW = (whitePoint[0] * ColorMath.xyzToCam16Rgb[1][0]) + (whitePoint[1] * ColorMath.xyzToCam16Rgb[1][1]) + (whitePoint[2] * ColorMath.xyzToCam16Rgb[1][2]);
        float bW = (whitePoint[0] * ColorMath.xyzToCam16Rgb[2][0]) + (whitePoint[1] * ColorMath.xyzToCam16Rgb[2][1]) + (whitePoint[2] * ColorMath.xyzToCam16Rgb[2][2]);
        // The condition compares constants and is true, so this value is 0.69.
        float chromaticInduction = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float surroundFactor = 1.0f;
        // The coefficient is clamped to the range 0 to 1. At 1 the channel factors below become
        // 100 divided by the white's response, and at 0 they become 1, leaving colors unscaled.
        float discountCoefficient = surroundFactor * (1.0f - ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f));
        if (discountCoefficient > 1.0d) {
            discountCoefficient = 1.0f;
        } else if (((double) discountCoefficient) < 0.0d) {
            discountCoefficient = 0.0f;
        }
        float[] rgbD = {(((100.0f / rW) * discountCoefficient) + surroundFactor) - discountCoefficient, (((100.0f / gW) * discountCoefficient) + surroundFactor) - discountCoefficient, (((100.0f / bW) * discountCoefficient) + surroundFactor) - discountCoefficient};
        // k shrinks as the adapting luminance grows, and the fl expression mixes a cube-root term
        // weighted by (1 - k^4)^2 with a linear term weighted by k^4.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + k4 * adaptingLuminance;
        // n is the mid-gray luminance relative to the white point's Y, and both z and nbb are
        // derived from it.
        float n = ColorMath.midGrayY() / whitePoint[1];
        float z = 1.48f + ((float) Math.sqrt(n));
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        // Each adapted white response is raised to the power 0.42 and then compressed by
        // 400x/(x+27.13), so it stays below 400 for positive inputs.
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d), (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float rA = (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f);
        float gA = (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f);
        float bA = (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f);
        // The weighted sum of the three compressed responses, scaled by nbb, is stored as the
        // achromatic response of white.
        DEFAULT = new Cam16ViewingConditions(n, ((rA * 2.0f) + gA + (bA * 0.05f)) * nbb, nbb, nbb, chromaticInduction, surroundFactor, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }
}
