/*
 * Stand-in for a renamed Jetpack Compose class (ScrollScope for scrollable state): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DelegateHandler {
    public DelegateHandler(Object p0) {
    }
}
