/*
 * Stand-in for a renamed Jetpack Compose class (focus search direction callback in ComposeView): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DirectionCallback {
    public DirectionCallback(KeyDirection p0) {
    }
}
