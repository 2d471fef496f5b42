/*
 * Stand-in for a renamed Jetpack Compose class (fling deceleration defaults): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FlingDefaults {
    public static float decelerationRate;
}
