/*
 * Stand-in for a renamed Jetpack Compose class (EdgeEffect compat (getDistance) for overscroll): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EdgeEffectCompat {
    public static float getEdgeDistance(Object p0) { return 0f; }
}
