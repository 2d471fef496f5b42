/*
 * Converts packed colors from one color space to another. The constructor builds one 3×3 matrix
 * that maps linear source RGB to linear destination RGB, adapting both sides to D50 when their
 * white points differ. transform decodes each channel with the source curve, applies the matrix,
 * then re-encodes with the destination curve.
 */
package unnamed;

public final class ColorAdaptationTransform extends ColorTransform {
    public final float[] matrix;
    public final ColorSpaceInfo source;
    public final ColorSpaceInfo destination;

    public ColorAdaptationTransform(ColorSpaceInfo sourceSpace, ColorSpaceInfo destinationSpace) {
        super(destinationSpace, sourceSpace, destinationSpace, null);
        this.source = sourceSpace;
        this.destination = destinationSpace;
        // This array is the first argument to solveTransform for both the source and destination
        // adaptation.
        float[] adaptation = (float[]) ContentInfo2.srgb.whitePoint;
        zs2 sourceWhite = sourceSpace.whitePoint;
        float[] sourceToXyz = sourceSpace.toXyz;
        zs2 destinationWhite = destinationSpace.whitePoint;
        float[] destinationFromXyz = destinationSpace.fromXyz;
        float[] result;
        // With matching whites no adaptation is needed, and the matrix is just source-to-XYZ
        // followed by XYZ-to-destination.
        if (AppUtils.isNearlyEqual(sourceWhite, destinationWhite)) {
            result = AppUtils.multiplyMatrix3x3(destinationFromXyz, sourceToXyz);
        } else {
            float[] sourceWhiteXyz = sourceWhite.a();
            float[] destinationWhiteXyz = destinationWhite.a();
            zs2 d50 = AdMakerHelpers2.whitePointD50;
            // Adapt each side to the D50 reference white unless it already uses it.
            if (!AppUtils.isNearlyEqual(sourceWhite, d50)) {
                // The triple is the D50 white in XYZ; the source's toXyz is pre-multiplied so it
                // lands on D50.
                sourceToXyz = AppUtils.multiplyMatrix3x3(AppUtils.solveTransform(adaptation, sourceWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz);
            }
            if (!AppUtils.isNearlyEqual(destinationWhite, d50)) {
                // The destination's toXyz is adapted the same way and then inverted to give a
                // D50-based fromXyz.
                destinationFromXyz = AppUtils.invertMatrix3x3(AppUtils.multiplyMatrix3x3(AppUtils.solveTransform(adaptation, destinationWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destinationSpace.toXyz));
            }
            result = AppUtils.multiplyMatrix3x3(destinationFromXyz, sourceToXyz);
        }
        this.matrix = result;
    }

    @Override
    public final long transform(long color) {
        float red = py.f(color);
        float green = py.e(color);
        float blue = py.d(color);
        float alpha = py.c(color);
        ColorSpaceInfo sourceSpace = this.source;
        TransferCurve transferCurve = sourceSpace.toLinear;
        float linearRed = (float) transferCurve.evaluate(red);
        float linearGreen = (float) transferCurve.evaluate(green);
        float linearBlue = (float) transferCurve.evaluate(blue);
        float[] m = this.matrix;
        // The matrix is column-major: m[0], m[3], m[6] form the first row. Alpha skips the matrix
        // and the curves.
        float outRed = (m[0] * linearRed) + (m[3] * linearGreen) + (m[6] * linearBlue);
        float outGreen = (m[1] * linearRed) + (m[4] * linearGreen) + (m[7] * linearBlue);
        float outBlue = (linearRed * m[2]) + (linearGreen * m[5]) + (linearBlue * m[8]);
        ColorSpaceInfo destinationSpace = this.destination;
        TransferCurve transferCurve2 = destinationSpace.fromLinear;
        return AdPreviewHelper.packColor((float) transferCurve2.evaluate(outRed), (float) transferCurve2.evaluate(outGreen), (float) transferCurve2.evaluate(outBlue), alpha, destinationSpace);
    }
}
