/*
 * Immutable path command for a relative move by dx and dy, passing 3 to PathCommand. equals
 * compares both offsets with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 * hashCode uses floatToIntBits of the same fields, which keeps it consistent with equals.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        return Float.compare(this.dx, relativeMoveTo.dx) == 0 && Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the bits of dx plus the bits of dy, so swapping dx and dy generally
        // gives a different hash.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return RegexUtils.appendAndClose(sb, this.dy, ')');
    }
}
