/*
 * Base for placeable sizes, where packedSize holds the measured width in its high 32 bits and the
 * height in its low 32. Changing either packedSize or constraints recalculates width and height
 * clamped to the constraints. The same recalculation also derives a centering offset from them.
 * Setters skip the work when the new value equals the old one.
 */
package unnamed;

public abstract class PackedSizeState extends mr1 {
    public int height;
    public long packedSize = 0;
    public int width;
    public long constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;

    // Offset of the coerced size against the measured size, packed as x in the high and y in the low 32 bits
    public long offset = 0;

    /** The layout host of the measure pass; none exists, since Compose lays out nothing here. */
    public LayoutHost host;

    public abstract void place(long j, float f, Callback callback);

    public abstract Object getParentData();

    /**
     * Reads the raw measured height, not the clamped height field.
     */
    public int getHeight() {
        return (int) (this.packedSize & 4294967295L);
    }

    public int getWidth() {
        return (int) (this.packedSize >> 32);
    }

    public final void recalculate() {
        this.width = AppHelpers.coerceInInt((int) (this.packedSize >> 32), SizeConstraints.minWidth(this.constraints), SizeConstraints.maxWidth(this.constraints));
        this.height = AppHelpers.coerceInInt((int) (this.packedSize & 4294967295L), SizeConstraints.minHeight(this.constraints), SizeConstraints.maxHeight(this.constraints));
        int i = this.width;
        long j = this.packedSize;
        // Each offset component is half the gap between the clamped and the measured size.
        // Example: a measured width of 120 clamped to 100 gives x of -10, and a height of 50
        // raised to 60 gives y of 5.
        this.offset = (((long) ((i - (int) (j >> 32)) / 2)) << 32) | (((this.height - (int) (j & 4294967295L)) / 2) & 4294967295L);
    }

    public final void setConstraints(long j) {
        if (SizeConstraints.isEqual(this.constraints, j)) {
            return;
        }
        this.constraints = j;
        recalculate();
    }

    public final void setPackedSize(long j) {
        if (JsonUtils.sizeEquals(this.packedSize, j)) {
            return;
        }
        this.packedSize = j;
        recalculate();
    }
}
