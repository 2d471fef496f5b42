/*
 * Measure policy that sizes its layout from the incoming constraints alone and ignores the
 * children list; mode picks which constraint values become the size.
 */
package unnamed;

import java.util.List;

public final class SimpleMeasurePolicy implements MeasurePolicy2 {
    public final int mode;
    /**
     * LEADING, CENTERED, TRAILING and FULL_CENTERED are the shared instances for modes 0 to 3.
     */
    public static final SimpleMeasurePolicy LEADING = new SimpleMeasurePolicy(0);
    public static final SimpleMeasurePolicy CENTERED = new SimpleMeasurePolicy(1);
    public static final ExtractorFunction SPACER = new ExtractorFunction(26);
    public static final SimpleMeasurePolicy TRAILING = new SimpleMeasurePolicy(2);
    public static final SimpleMeasurePolicy FULL_CENTERED = new SimpleMeasurePolicy(3);

    public SimpleMeasurePolicy(int i) {
        this.mode = i;
    }

    @Override
    public final MeasureResult measure(LayoutHost layoutHost, List list, long j) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 take the maximum width and height, so they fill the available
                // space.
                return layoutHost.layoutBox(Constraints.maxWidthOf(j), Constraints.maxHeightOf(j), RequestOptions.DEFAULT, new ExtractorFunction(26));
            case 1:
                // Mode 1 reuses the shared SPACER instead of allocating a new ExtractorFunction on
                // each measure.
                return layoutHost.layoutBox(
                        Constraints.fixedWidthOf(j),
                        Constraints.fixedHeightOf(j),
                        RequestOptions.DEFAULT,
                        SPACER);
            case 2:
                return layoutHost.layoutBox(Constraints.maxWidthOf(j), Constraints.maxHeightOf(j), RequestOptions.DEFAULT, new ExtractorFunction(26));
            default:
                // Mode 3 takes the fixed size on each axis that has one and 0 otherwise, so an
                // unconstrained axis collapses to nothing.
                return layoutHost.layoutBox(
                        Constraints.hasFixedWidth(j)
                                ? Constraints.fixedWidthOf(j)
                                : 0,
                        Constraints.hasFixedHeight(j)
                                ? Constraints.fixedHeightOf(j)
                                : 0,
                        RequestOptions.DEFAULT,
                        new ExtractorFunction(26));
        }
    }
}
