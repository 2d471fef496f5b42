/*
 * Path command with type code 3 that holds one y coordinate and is compared by value.
 */
package unnamed;

public final class VerticalToCommand extends PathCommand {
    public final float y;

    public VerticalToCommand(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // the floatToIntBits value used in hashCode.
        return obj instanceof VerticalToCommand ? Float.compare(this.y, ((VerticalToCommand) obj).y) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return RegexUtils.appendClosing(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
