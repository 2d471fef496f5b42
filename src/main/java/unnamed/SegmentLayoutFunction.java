/*
 * Adapts BannerUtils.selectExtremeValue to a two-argument function over a drawing context and a
 * number, with the selector fixing the boolean flag.
 */
package unnamed;

public final class SegmentLayoutFunction extends i41 implements BinaryFunction {
    public final int selector;
    public final LayoutSegment[] segments;

    public SegmentLayoutFunction(LayoutSegment[] segments, int selector) {
        super(2);
        this.selector = selector;
        this.segments = segments;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        LayoutSegment[] segments = this.segments;
        switch (i) {
            case 0:
                // Selector 0 passes true and every other selector passes false. The second
                // argument may be any Number and is converted to float.
                return BannerUtils.selectExtremeValue((DrawingContext) obj, true, segments, ((Number) obj2).floatValue());
            default:
                return BannerUtils.selectExtremeValue((DrawingContext) obj, false, segments, ((Number) obj2).floatValue());
        }
    }
}
