/*
 * Stand-in for a renamed Jetpack Compose class (Density unit conversions): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DensityConversions {
    public static long convertPacked(long p0, InputScopeOwner p1) { return 0; }
    public static float packedToPixels(long p0, InputScopeOwner p1) { return 0f; }
    public static float packedToValue(long p0, InputScopeOwner p1) { return 0f; }
    public static int roundToPixels(float p0, InputScopeOwner p1) { return 0; }
}
