/*
 * Stand-in for a renamed Jetpack Compose class (FloatAnimationSpec): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface Curve {
    default Result2 asHandler() { return null; }
    default long endTime(float p0, float p1, float p2) { return 0; }
    default float finalVelocity(float p0, float p1, float p2) { return 0f; }
    default float valueAt(long p0, float p1, float p2, float p3) { return 0f; }
    default float velocityAt(long p0, float p1, float p2, float p3) { return 0f; }
}
