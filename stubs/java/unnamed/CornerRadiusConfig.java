/*
 * Replaces Compose's BiasAlignment.Horizontal (renamed): a horizontal position from -1 (start)
 * through 0 (centre) to 1 (end).
 */
package unnamed;

public final class CornerRadiusConfig {
    public final float bias;

    public CornerRadiusConfig(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerRadiusConfig && ((CornerRadiusConfig) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(bias);
    }
}
