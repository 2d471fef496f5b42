/*
 * Stand-in for a renamed Jetpack Compose class (bring-into-view modifier node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BringIntoViewNode {
    public ScrollIntoViewNode scrollNode;
    public static Bounds computeDestination(BringIntoViewNode p0, NodeCoordinates p1, Object p2) { return null; }
}
