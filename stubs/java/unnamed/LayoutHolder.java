/*
 * Stand-in for a renamed Jetpack Compose class (outline/shape layout cache holder): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutHolder {
    public Factory layoutFactory;
    public Object layoutHandle;

    /** The shape that makes the outline for a size, a layout direction and a density. */
    public interface Factory {
        Object create(Object size, Object layoutDirection, DrawTarget density);
    }
}
