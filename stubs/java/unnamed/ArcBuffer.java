/*
 * Stand-in for a renamed Jetpack Compose class (arc length table buffer for ArcSpline animation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ArcBuffer {
    public static float[] lengths;
}
