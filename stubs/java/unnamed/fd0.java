/*
 * Replaces Compose's DensityWithConverter (renamed): a density and font scale with the converter
 * that turns sp into dp.
 */
package unnamed;

public final class fd0 extends DensityScale {
    public final Object converter;

    public fd0(float density, float fontScale, Object converter) {
        super(density, fontScale);
        this.converter = converter;
    }
}
