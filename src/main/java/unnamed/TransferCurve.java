/*
 * Maps a double through a curve chosen by curveType, with every coefficient read from the shared
 * CurveParams. Types 0, 1, 4 and 5 are computed by CurveEvaluators; types 2 and 3 run a linear
 * segment below threshold and a power segment from threshold up; type 6 and every unlisted type
 * solve those two curves for x, giving their inverses.
 */
package unnamed;

public final class TransferCurve implements TransferFunction {
    public final int curveType;
    public final CurveParams params;

    public TransferCurve(CurveParams params, int curveType) {
        this.curveType = curveType;
        this.params = params;
    }

    /** The curve at x (transform), as the color adaptation code calls it. */
    public final double evaluate(double x) {
        return transform(x);
    }

    @Override
    public final double transform(double x) {
        // Only curveType values outside 0 to 6 reach the default, even though it is written before
        // case 0.
        switch (this.curveType) {
            case 1: {
                float[] table = CurveEvaluators.coefficientTable;
                return CurveEvaluators.evaluateType1(this.params, x);
            }
            case 3: {
                CurveParams params = this.params;
                double scale = params.scale;
                double offset = params.offset;
                double linearScale = params.linearScale;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                // Type 2 with offsets: powerOffset is added to the power segment and linearOffset
                // to the linear one; x equal to threshold takes the power segment.
                if (x >= threshold) {
                    return Math.pow(scale * x + offset, params.exponent) + powerOffset;
                }
                return (x * linearScale) + linearOffset;
            }
            case 2: {
                CurveParams params = this.params;
                double scale = params.scale;
                double offset = params.offset;
                double linearScale = params.linearScale;
                double threshold = params.threshold;
                // With linearScale 2 and threshold 0.1, x = 0.05 is below threshold and gives 0.1.
                if (x >= threshold) {
                    return Math.pow((scale * x) + offset, params.exponent);
                }
                return linearScale * x;
            }
            case 6: {
                CurveParams params = this.params;
                double scale = params.scale;
                double offset = params.offset;
                double linearScale = params.linearScale;
                double threshold = params.threshold;
                // Comparing against threshold * linearScale moves the switch point to the output
                // side; continuing the example, 0.1 is below 0.2, so 0.1 / 2 gives back 0.05.
                if (x >= threshold * linearScale) {
                    return (Math.pow(x, 1.0d / params.exponent) - offset) / scale;
                }
                return x / linearScale;
            }
            case 5: {
                float[] table = CurveEvaluators.coefficientTable;
                return CurveEvaluators.evaluateType5(this.params, x);
            }
            case 4: {
                float[] table = CurveEvaluators.coefficientTable;
                return CurveEvaluators.evaluateType4(this.params, x);
            }
            default: {
                // inverse of the curve with both offsets
                CurveParams params = this.params;
                double scale = params.scale;
                double offset = params.offset;
                double linearScale = params.linearScale;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                // As in type 6, the switch point is threshold * linearScale; above it powerOffset
                // is removed before the root is taken.
                if (x >= threshold * linearScale) {
                    return (Math.pow(x - powerOffset, 1.0d / params.exponent) - offset) / scale;
                }
                return (x - linearOffset) / linearScale;
            }
            case 0: {
                float[] table = CurveEvaluators.coefficientTable;
                return CurveEvaluators.evaluateType0(this.params, x);
            }
        }
    }
}
