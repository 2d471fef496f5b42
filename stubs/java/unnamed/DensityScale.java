/*
 * Replaces Compose's Density (renamed): the pixels per dp and the font scale.
 */
package unnamed;

public class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityScale && ((DensityScale) other).density == density
                && ((DensityScale) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(density) * 31 + Float.floatToIntBits(fontScale);
    }
}
