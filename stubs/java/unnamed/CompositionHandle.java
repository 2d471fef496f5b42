/*
 * Stand-in for a renamed Jetpack Compose class (Composition disposed on detach): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CompositionHandle {
    public void dispose() {}
}
