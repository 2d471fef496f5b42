/*
 * Stand-in for a renamed Jetpack Compose class (layout node state): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutState {
    public Object coordinator;
    public Object head;
    public Object holder;
}
