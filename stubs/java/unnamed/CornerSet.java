/*
 * Stand-in for a renamed Jetpack Compose class (compose CornerBasedShape (RoundedCornerShape)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CornerSet {
    public CornerSet(FloatCornerSize p0, FloatCornerSize p1, FloatCornerSize p2, FloatCornerSize p3) {
    }
}
