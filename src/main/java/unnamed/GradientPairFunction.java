/*
 * Two-argument function over a DrawingContext and a Number that calls
 * BannerUtils.selectExtremeValue with the stored stops. Mode 0 passes true and any other mode
 * passes false, and the Number is narrowed to float.
 */
package unnamed;

public final class GradientPairFunction extends Lambda implements BinaryFunction {
    public final Key2[] stops;
    public final int mode;

    public GradientPairFunction(Key2[] stops, int mode) {
        super(2);
        this.mode = mode;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Key2[] stops = this.stops;
        switch (mode) {
            case 0:
                return BannerUtils.selectExtremeValue((DrawingContext)first, true, stops, ((Number)second).floatValue());
            default:
                return BannerUtils.selectExtremeValue((DrawingContext)first, false, stops, ((Number)second).floatValue());
        }
    }
}
