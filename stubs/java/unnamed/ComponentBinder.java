/*
 * Stand-in for a renamed Jetpack Compose class (ComponentBinder): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ComponentBinder {
    public void bind(Component p0, ComponentSpec p1, ComponentState p2, ComponentCallback p3) {}
}
