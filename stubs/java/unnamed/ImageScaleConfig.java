/*
 * Replaces Compose's BiasAlignment.Vertical (renamed): a vertical position from -1 (top) through
 * 0 (centre) to 1 (bottom).
 */
package unnamed;

public final class ImageScaleConfig {
    public final float bias;

    public ImageScaleConfig(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageScaleConfig && ((ImageScaleConfig) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(bias);
    }
}
