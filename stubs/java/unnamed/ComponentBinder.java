/*
 * Stand-in for a renamed Jetpack Compose class (compose change-list operations backing store): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComponentBinder {
    public void bind(Component p0, ComponentSpec p1, ComponentState p2, ComponentCallback p3) {}
}
