/*
 * Stand-in for a renamed Jetpack Compose class (registers app component callbacks on view attach): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComponentCallbacksRegistration {
    public Object callbacks;
    public boolean registered;
}
