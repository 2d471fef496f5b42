/*
 * Stand-in for a renamed Jetpack Compose class (outline/shape layout cache holder): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutHolder {
    public Object layoutFactory;
    public Object layoutHandle;
}
