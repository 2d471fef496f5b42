/*
 * Stand-in for a renamed Jetpack Compose class (LayerOwnerNode): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayerOwnerNode {
    public LayoutHost host;
    public Object source;
    public boolean isAttached() { return false; }
}
