/*
 * Replaces Compose's density value of scale one (renamed): a DensityScale whose density and font
 * scale are the given factors.
 */
package unnamed;

public final class ScaleFactor extends DensityScale {
    public ScaleFactor(float density, float fontScale) {
        super(density, fontScale);
    }
}
