/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutNode implements ModifierNode {
    public boolean isAttached;
    public AbstractValueProvider node;
    public void onDetach() {}
    public void refreshState() {}
}
