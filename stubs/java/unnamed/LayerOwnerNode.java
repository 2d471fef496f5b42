/*
 * Stand-in for a renamed Jetpack Compose class (node owning a graphics layer): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayerOwnerNode {
    public LayoutHost host;
    public LayerOwnerNode.Source source;
    public boolean isAttached() { return false; }
    /** The modifier source of the layer; it has no draw block here. */
    public static class Source {
        public Callback currentCallback() {
            return null;
        }
    }
}
