/*
 * Path command that moves horizontally to an absolute x and is created with command code 3. It is
 * compared by value on x.
 */
package unnamed;

public final class HorizontalTo extends MoveCommand {

    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hash.
        return this == other || ((other instanceof HorizontalTo) && Float.compare(this.x, ((HorizontalTo) other).x) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.x);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.x + ')';
    }
}
