/*
 * Holds a path command storing two floats that `toString` labels x and y. Equality and hashing
 * work on the float bit patterns, so NaN equals NaN, while 0.0f and -0.0f are different.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathCommand {
    public final float c;
    public final float d;

    public ReflectiveQuadTo(float c, float d) {
        // The value 1 is passed to `PathCommand`, whose meaning is defined there.
        super(1);
        this.c = c;
        this.d = d;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        } else {
            ReflectiveQuadTo that = (ReflectiveQuadTo) other;
            // `Float.compare` is used instead of `==` so that the result agrees with `hashCode`,
            // which is built from `floatToIntBits`.
            if (Float.compare(this.c, that.c) != 0) {
                return false;
            }
            return Float.compare(this.d, that.d) == 0;
        }
    }

    public final int hashCode() {
        int xBits = Float.floatToIntBits(this.c);
        // Combines the bits of `c` and `d` as `cBits * 31 + dBits`, so swapping the two values
        // usually changes the hash.
        return xBits * 31 + Float.floatToIntBits(this.d);
    }

    public final String toString() {
        return RegexUtils.finishString(new StringBuilder("ReflectiveQuadTo(x=").append(this.c).append(", y="), this.d, ')');
    }
}
