package color.cam16;

/**
 * Shared constants for the CAM16 viewing conditions: the sRGB white point, the background luminance
 * and the matrix from XYZ to the CAM16 cone space.
 */
public final class ColorMath {

    /** The standard D65 white point of sRGB, in XYZ with Y = 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /**
     * Each row gives one cone response (R, G or B) as a mix of X, Y and Z.
     */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * The Y of a mid-gray background, L* 50, on the scale where white is 100.
     */
    public static float midGrayY() {
        // For L* 50 this gives about 18.42: ft = 66/116 ≈ 0.569, and cubed that is ≈ 0.1842.
        return yFromLstar(50.0f);
    }

    static float yFromLstar(float lstar) {
        float ft = (lstar + 16.0f) / 116.0f;
        // ft3 crosses 216/24389 ≈ 0.008856 at L* 8, where both branches give Y ≈ 0.886.
        float ft3 = ft * ft * ft;
        // Below the CIE threshold the curve is linear.
        return 100.0f * (ft3 > 216.0f / 24389.0f ? ft3 : lstar / (24389.0f / 27.0f));
    }
}
