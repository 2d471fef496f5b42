/*
 * Value object for a path command that draws a line by a relative offset. Equality, hash and text
 * form depend only on dx and dy.
 */
package unnamed;

public final class RelativeLineTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeLineTo)) return false;
        RelativeLineTo that = (RelativeLineTo) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // floatToIntBits in hashCode, so equal commands always hash alike.
        if (Float.compare(dx, that.dx) != 0) return false;
        return Float.compare(dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, dx = 0 and dy = 0 give 0 * 31 + 0 = 0.
        int i = Float.floatToIntBits(dx) * 31;
        return Float.floatToIntBits(dy) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(dx);
        sb.append(", dy=");
        return RegexUtils.appendWithSuffix(sb, dy, ')');
    }
}
