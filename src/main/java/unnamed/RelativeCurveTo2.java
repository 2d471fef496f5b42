/*
 * Value type for a relative path command with two control offsets. Equality, hashing and printing
 * all work over those four floats.
 */
package unnamed;

public final class RelativeCurveTo2 extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveTo2(float dx1, float dy1, float dx2, float dy2) {
        // Passes 2 as this command's code to PathCommand.
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo2)) {
            return false;
        }
        RelativeCurveTo2 other = (RelativeCurveTo2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.dx1, other.dx1) != 0 || Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        return Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains the four fields in 31-multiplier order, dx1, dy1, dx2 and then dy2, so that equal
        // objects under Float.compare get equal hashes.
        return Float.floatToIntBits(this.dy2) + RegexUtils.mixHash(this.dx2, RegexUtils.mixHash(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label reads RelativeReflectiveCurveTo, not the class name.
        StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        return RegexUtils.appendClosing(builder, this.dy2, ')');
    }
}
