/*
 * Positions a box inside a larger space from two biases: -1 means start or top, 0 means centre and
 * 1 means end or bottom. The horizontal bias is mirrored for layouts that are not left-to-right.
 */
package unnamed;

public final class BiasAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        float halfHeight = ((int) (j2 & 0xffffffffL) - (int) (j & 0xffffffffL)) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f2 = this.horizontalBias;
        if (layoutDirection != layoutDirection2) {
            // Negating the bias mirrors placement, so what is the start edge in left-to-right
            // becomes the far edge otherwise.
            f2 *= -1.0f;
        }
        // The offset is (bias + 1) times half the free width: a size of 100 in a space of 300 with
        // bias 0 gives 1 * 100 = 100, and bias 1 gives 200.
        float x = (f2 + 1.0f) * (((int) (j2 >> 32) - (int) (j >> 32)) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int roundX = Math.round(x);
        // Masking y to 32 bits keeps a negative y from sign-extending into the x half.
        return Math.round(y) & 0xffffffffL | (long) roundX << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return AppUtils3.finishString(sb, this.verticalBias, ')');
    }
}
