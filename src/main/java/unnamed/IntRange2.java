/*
 * Integer range that counts as empty when first > last, with value equality under which all empty
 * ranges compare equal and share one hash code. The bounds inherited from IntRange are boxed for
 * the ClosedBounds getters, and toString prints them even for an empty range.
 */
package unnamed;

public final class IntRange2 extends IntRange implements ClosedBounds {

    /**
     * Shared empty instance: first 1 exceeds last 0, so isEmpty is true.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange2)) {
            return false;
        }
        // Two empty ranges are equal regardless of their bounds.
        if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
            IntRange intRange = (IntRange2) obj;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning -1 for every empty range keeps hashCode consistent with equals. A non-empty
        // range 2..5 hashes to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange2(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
