/*
 * Layout modifier that turns optional min and max width and height values into pixel constraints,
 * merges them with the incoming packed constraints j, measures the child with the merged result
 * and sizes itself to the child. A NaN field means that bound is unset. The reversed flag selects
 * one of two merge rules: own bounds clamped into the incoming ones, or incoming bounds used only
 * where own ones are unset.
 */
package unnamed;

public final class ConstraintMeasurePolicy extends AbstractValueProvider implements ModifierNode {

    /**
     * NaN marks an unset bound; set values are converted with JsonUtils.toPixels against the
     * layout host on each measure.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true, own bounds are forced inside the incoming range; when false, incoming values fill
     * only the bounds left unset.
     */
    public boolean reversed;

    @Override
    public final MeasureResult measure(LayoutHost layoutHost, ParentViewHolder parentViewHolder, long j) {
        int i;
        int i2;
        float f = this.maxWidth;
        // An unset max bound stays at Integer.MAX_VALUE, meaning unbounded; negative pixel results
        // are raised to 0.
        int i3 = Integer.MAX_VALUE;
        if (!Float.isNaN(f)) {
            i = JsonUtils.toPixels(this.maxWidth, layoutHost);
            if (i < 0) {
                i = 0;
            }
        } else {
            i = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            i3 = JsonUtils.toPixels(this.maxHeight, layoutHost);
            if (i3 < 0) {
                i3 = 0;
            }
        }
        if (!Float.isNaN(this.minWidth)) {
            i2 = JsonUtils.toPixels(this.minWidth, layoutHost);
            if (i2 < 0) {
                i2 = 0;
            }
            // A min larger than the max is lowered to the max, so minWidth 200px with maxWidth
            // 120px packs as 120..120.
            if (i2 > i) {
                i2 = i;
            }
            // A min of Integer.MAX_VALUE is stored as 0, so the packed min is never unbounded; the
            // height branch below applies the same rule.
            if (i2 == Integer.MAX_VALUE) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        int i4 = 0;
        if (!Float.isNaN(this.minHeight)) {
            int pixels = JsonUtils.toPixels(this.minHeight, layoutHost);
            int i5 = pixels >= 0 ? pixels : 0;
            if (i5 > i3) {
                i5 = i3;
            }
            if (i5 != Integer.MAX_VALUE) {
                i4 = i5;
            }
        }
        // Own constraints before merging: unset mins are 0 and unset maxes are Integer.MAX_VALUE.
        long pack = ConstraintsPacker.pack(i2, i, i4, i3);
        if (this.reversed) {
            // Coerce the own constraints into the incoming ones
            int minWidth = PackedConstraints.minWidth(j);
            int maxWidth = PackedConstraints.maxWidth(j);
            int minHeight = PackedConstraints.minHeight(j);
            int maxHeight = PackedConstraints.maxHeight(j);
            int minWidth2 = PackedConstraints.minWidth(pack);
            if (minWidth2 < minWidth) {
                minWidth2 = minWidth;
            }
            if (minWidth2 > maxWidth) {
                minWidth2 = maxWidth;
            }
            // Both own min and own max end up inside the incoming range; with incoming width
            // 100..300 and own 50..400, the result is 100..300, and an own max of 80 becomes the
            // incoming min of 100.
            int maxWidth2 = PackedConstraints.maxWidth(pack);
            if (maxWidth2 >= minWidth) {
                minWidth = maxWidth2;
            }
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            int minHeight2 = PackedConstraints.minHeight(pack);
            if (minHeight2 < minHeight) {
                minHeight2 = minHeight;
            }
            if (minHeight2 > maxHeight) {
                minHeight2 = maxHeight;
            }
            int maxHeight2 = PackedConstraints.maxHeight(pack);
            if (maxHeight2 >= minHeight) {
                minHeight = maxHeight2;
            }
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
            pack = ConstraintsPacker.pack(minWidth2, minWidth, minHeight2, minHeight);
        } else {
            int minWidth;
            // A bound that is set comes from the own constraints; an unset min takes the incoming
            // min, lowered to the own max if larger.
            if (!Float.isNaN(this.minWidth)) {
                minWidth = PackedConstraints.minWidth(pack);
            } else {
                minWidth = PackedConstraints.minWidth(j);
                int maxWidth = PackedConstraints.maxWidth(pack);
                if (minWidth > maxWidth) {
                    minWidth = maxWidth;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = PackedConstraints.maxWidth(pack);
            } else {
                // An unset max takes the incoming max, raised to the own min, so an own minWidth
                // of 150 with an incoming max of 100 gives max 150.
                maxWidth = PackedConstraints.maxWidth(j);
                int minWidth3 = PackedConstraints.minWidth(pack);
                if (maxWidth < minWidth3) {
                    maxWidth = minWidth3;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = PackedConstraints.minHeight(pack);
            } else {
                minHeight = PackedConstraints.minHeight(j);
                int maxHeight = PackedConstraints.maxHeight(pack);
                if (minHeight > maxHeight) {
                    minHeight = maxHeight;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = PackedConstraints.maxHeight(pack);
            } else {
                maxHeight = PackedConstraints.maxHeight(j);
                int minHeight3 = PackedConstraints.minHeight(pack);
                if (maxHeight < minHeight3) {
                    maxHeight = minHeight3;
                }
            }
            pack = ConstraintsPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child's measured width and height become this node's own size.
        PackedSizeState measureChild = parentViewHolder.measureChild(pack);
        int i7 = measureChild.width;
        int i8 = measureChild.height;
        // Wraps the measured child and is handed to layoutHost.layout with the size.
        CleanupCallback cleanupCallback = new CleanupCallback(measureChild, 1);
        return layoutHost.layout(i7, i8, RequestOptions.DEFAULT, cleanupCallback);
    }
}
