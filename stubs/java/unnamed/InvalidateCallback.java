/*
 * Stand-in for a renamed Jetpack Compose class (merged lambda invalidating painter node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class InvalidateCallback {
    public InvalidateCallback(int p0, PainterNode p1) {
    }
}
