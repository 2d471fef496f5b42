/*
 * Stand-in for a renamed Jetpack Compose class (ComposeUiNode and its Companion, whose node
 * constructor and setters the layout calls name): Compose's runtime composes nothing in this app.
 */
package unnamed;

public final class NodeFactory {
    public static final NodeFactory companion = new NodeFactory();

    private NodeFactory() {
    }
}
