/*
 * Stand-in for a renamed Jetpack Compose class (composition locals holder): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LocalsHolder {
    public static DynamicLocal LocalHaptics;
    public static DynamicLocal LocalScrollCaptureInProgress;
    public static Object dataKey;
}
