/*
 * Stand-in for a renamed Jetpack Compose class (vector image group node (root of vector tree)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class GroupNode {
    public void draw(DrawingScope p0) {}
}
