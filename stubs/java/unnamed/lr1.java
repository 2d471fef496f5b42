/*
 * Stands in for Compose's Placeable.PlacementScope and measured-line helper: nothing is laid out in
 * this app, so placing does nothing and a line measures 0.
 */
package unnamed;

public class lr1 {
    /** place(placeable, x, y) */
    public static void k(lr1 scope, Object placeable, int x, int y) {
    }

    /** placeRelative(placeable, x, y) */
    public static void i(lr1 scope, Object placeable, int x, int y) {
    }

    public float d(Object line) {
        return 0f;
    }
}
