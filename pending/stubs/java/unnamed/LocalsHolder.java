/*
 * Stand-in for a renamed Jetpack Compose class (LocalsHolder): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LocalsHolder {
    public static Object LocalHaptics;
    public static DynamicLocal LocalScrollCaptureInProgress;
    public static Object dataKey;
}
