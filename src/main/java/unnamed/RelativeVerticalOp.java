/*
 * One vertical path step holding a relative y offset, with value-based equality and a readable
 * toString.
 */
package unnamed;

public final class RelativeVerticalOp extends PathOp {
    public final float verticalOffset;

    public RelativeVerticalOp(float verticalOffset) {
        super(3);
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalOp)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN but keeps 0.0 and -0.0 apart, matching
        // floatToIntBits in hashCode.
        return Float.compare(this.verticalOffset, ((RelativeVerticalOp) obj).verticalOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.verticalOffset);
    }

    @Override
    public final String toString() {
        // E.g. an offset of 2.5 prints as "RelativeVerticalTo(dy=2.5)".
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        sb.append(this.verticalOffset);
        sb.append(')');
        return sb.toString();
    }
}
