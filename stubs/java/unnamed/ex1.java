/*
 * Stand-in for a renamed Jetpack Compose class (likely AbstractComposeView disposed on window detach): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ex1 {
    public void k() {}
}
