/*
 * Stand-in for Compose's geometry Rect as seen by bring-into-view and focus code.
 */
package unnamed;

public class Bounds extends BoundsRect {
    /** This rect moved by a packed offset (x in the high 32 bits, y in the low, as float bits). */
    public Bounds translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        Bounds moved = new Bounds();
        moved.left = left + x;
        moved.top = top + y;
        moved.right = right + x;
        moved.bottom = bottom + y;
        return moved;
    }
    /** Rect.Zero */
    public static final Bounds empty = new Bounds();
}
