/*
 * Stand-in for Compose's geometry Rect as seen by bring-into-view and focus code.
 */
package unnamed;

public class Bounds {
    public Bounds translate(long p0) { return null; }
    /** Rect.Zero */
    public static final Bounds empty = new Bounds();
}
