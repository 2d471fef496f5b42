/*
 * Layout node that measures its child inside padding. The start, end, top and bottom values are
 * rounded to pixels and subtracted from the incoming constraints. They are then added back to the
 * child's measured size, and the total is clamped to the original constraints. Placement is handed
 * to a SwitchTask built with the measured child.
 */
package unnamed;

public final class PaddedMeasurePolicy extends AbstractValueProvider implements ModifierNode {
    public float top;
    public float start;
    public float bottom;
    public boolean clip;
    public float end;

    @Override
    public final LayoutResult measure(LayoutHost layoutHost, MeasureContext measurable, long c) {
        // Example: start and end that round to 8 and 4 pixels give a horizontal padding of 12.
        int horizontal = JsonUtils.toPixels(this.start, layoutHost) + JsonUtils.toPixels(this.end, layoutHost);
        int vertical = JsonUtils.toPixels(this.top, layoutHost) + JsonUtils.toPixels(this.bottom, layoutHost);
        // Minimums are floored at zero so padding wider than the constraint cannot give a negative
        // bound; a minimum of 10 with horizontal 12 becomes 0.
        int minWidth = SizeConstraints.minWidth(c) - horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = SizeConstraints.maxWidth(c);
        // An unbounded maximum stays unbounded, because subtracting from Integer.MAX_VALUE would
        // turn it into a finite limit.
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth -= horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = SizeConstraints.minHeight(c) - vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int maxHeight = SizeConstraints.maxHeight(c);
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeight -= vertical;
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        long inner = ConstraintsHelper.create(minWidth, maxWidth, minHeight, maxHeight);
        PackedSizeState wrappedPlaceable2 = measurable.measure(inner);
        // A child 100 wide with horizontal 12 reports 112 unless the outer maximum is smaller.
        int width = ConstraintsHelper.constrainWidth(wrappedPlaceable2.width + horizontal, c);
        int height = ConstraintsHelper.constrainHeight(wrappedPlaceable2.height + vertical, c);
        return layoutHost.layout(width, height, EmptyAlignmentLines.INSTANCE, new SwitchTask(25, this, wrappedPlaceable2));
    }
}
