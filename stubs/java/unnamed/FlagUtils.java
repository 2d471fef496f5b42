/*
 * Stand-in for a renamed Jetpack Compose class (Size packed helpers (minDimension, isEmpty)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FlagUtils {
    public int packed;
    public static boolean isEmpty(int p0) { return false; }
    public static float minDimension(long p0) { return 0f; }
}
