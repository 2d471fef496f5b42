/*
 * Stand-in for a renamed Jetpack Compose class (CornerSize from float radius): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FloatCornerSize {
    public FloatCornerSize(float p0) {
    }
}
