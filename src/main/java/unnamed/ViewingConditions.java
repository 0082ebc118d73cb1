/*
 * Holds a fixed set of viewing-condition factors for a color appearance model. They are built once
 * in the static block from a white point, a 3x3 matrix and an adapting luminance supplied by
 * PlaceholderUtil. The block converts the white point to RGB and derives a clamped degree of
 * adaptation, per-channel discounts, a luminance adaptation factor, background terms and the
 * achromatic response of white.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT_VIEWING_CONDITIONS;
    public final float aw;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    static {
        final float[] whitePoint = PlaceholderUtil.c;
        final float adaptingLuminance = (float) (PlaceholderUtil.getAdaptingLuminance() * 63.66197723675813 / 100.0);
        final float[][] matrix = PlaceholderUtil.a;
        final float whiteX = whitePoint[0];
        final float whiteY = whitePoint[1];
        final float whiteZ = whitePoint[2];
        final float[] row0 = matrix[0];
        final float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        final float[] row1 = matrix[1];
        final float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        final float[] row2 = matrix[2];
        final float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // The test compares constants, so surround is always 0.69.
        final float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        final double degreeValue = degree;
        // Clamps degree to [0, 1]; at 0 each rgbD entry is 1, and at 1 it is 100 divided by the
        // channel's white value, for example 100/95 ≈ 1.053.
        if (degreeValue > 1.0) {
            degree = 1.0F;
        }
        else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        final float[] rgbD = {100.0F / rW * degree + 1.0F - degree, 100.0F / gW * degree + 1.0F - degree, 100.0F / bW * degree + 1.0F - degree};
        // For an adapting luminance of 0.8, k is 1/(4+1) = 0.2 and k4 is 0.0016, so fl comes
        // almost entirely from the cube-root term.
        final float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        final float k4 = k * k * k * k;
        final float k4F = 1.0F - k4;
        final float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        final float n = PlaceholderUtil.getAdaptingLuminance() / whitePoint[1];
        final double nValue = n;
        final float z = (float) Math.sqrt(nValue) + 1.48F;
        final float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        final float[] rgbA = new float[3];
        rgbA[0] = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        rgbA[1] = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        final float blueA = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        rgbA[2] = blueA;
        final float redA = rgbA[0];
        final float greenA = rgbA[1];
        // Weights the red, green and blue responses by 2, 1 and 0.05 before scaling by nbb.
        final float aw = (400.0F * blueA / (blueA + 27.13F) * 0.05F
                + (redA * 400.0F / (redA + 27.13F) * 2.0F + greenA * 400.0F / (greenA + 27.13F))) * nbb;
        // Argument order matters: nbb fills both nbb and ncb, surround goes to c, nc is fixed at 1
        // and flRoot is fl to the power 0.25.
        DEFAULT_VIEWING_CONDITIONS = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(final float n, final float aw, final float nbb, final float ncb, final float c, final float nc, final float[] rgbD, final float fl, final float flRoot, final float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
