/*
 * Stand-in for Compose's SemanticsOwner: the semantics tree of a ComposeView. Nothing is composed
 * in this app, so the tree has no root node.
 */
package unnamed;

public class SemanticsOwner {
    public static final SemanticsOwner EMPTY = new SemanticsOwner();

    public Object getRootNode() {
        return null;
    }
}
