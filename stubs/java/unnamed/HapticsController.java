/*
 * Stand-in for a renamed Jetpack Compose class (platform haptic feedback implementation for composition locals): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HapticsController {
}
