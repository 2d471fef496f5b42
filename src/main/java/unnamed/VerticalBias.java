/*
 * Immutable value object wrapping a single vertical bias float, compared and hashed by that value.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(final float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalBias)) {
            return false;
        }
        final VerticalBias verticalBias = (VerticalBias)o;
        // Float.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, which
        // matches the bit-based hashCode.
        return Float.compare(this.bias, verticalBias.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendAndFinish(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
