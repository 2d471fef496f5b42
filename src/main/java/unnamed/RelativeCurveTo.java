/*
 * Immutable path segment holding the six float deltas of a relative cubic curve. equals, hashCode
 * and toString cover all six in order, so segments compare by value.
 */
package unnamed;

/**
 * Relative cubic Bézier curve segment.
 *
 * @param dx1 x delta for the first control point.
 * @param dy1 y delta for the first control point.
 * @param dx2 x delta for the second control point.
 * @param dy2 y delta for the second control point.
 * @param dx3 x delta for the third (end) point.
 * @param dy3 y delta for the third (end) point.
 */
public final class RelativeCurveTo extends np1 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare is used, so NaN equals NaN and 0.0 differs from -0.0, which is consistent
        // with the floatToIntBits values used in hashCode.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, relativeCurveTo.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, relativeCurveTo.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    public int hashCode() {
        // Starts from dx1's bits times 31, folds dy1, dx2, dy2 and dx3 through
        // RegexUtils.hashFloat with multiplier 31, and adds dy3's bits last.
        return Float.floatToIntBits(this.dy3) + RegexUtils.hashFloat(this.dx3, RegexUtils.hashFloat(this.dy2, RegexUtils.hashFloat(this.dx2, RegexUtils.hashFloat(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        // The last value and the closing parenthesis are passed to RegexUtils.appendAndBuild
        // rather than appended here.
        return RegexUtils.appendAndBuild(new StringBuilder("RelativeCurveTo(dx1=").append(this.dx1).append(", dy1=")
                .append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2)
                .append(", dx3=").append(this.dx3).append(", dy3="), this.dy3, ')');
    }
}
