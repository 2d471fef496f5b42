/*
 * Stand-in for a renamed Jetpack Compose class (fling spline position table): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FlingSplineTable {
    public static float[] positions;
}
