/*
 * Replaces Compose's BiasAlignment (renamed): a point inside a box given by horizontal and
 * vertical fractions from -1 (start/top) through 0 (centre) to 1 (end/bottom).
 */
package unnamed;

public final class AlignmentPoint {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentPoint(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentPoint && ((AlignmentPoint) other).horizontalBias == horizontalBias
                && ((AlignmentPoint) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(horizontalBias) * 31 + Float.floatToIntBits(verticalBias);
    }
}
