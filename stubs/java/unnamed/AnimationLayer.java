/*
 * Stand-in for a renamed Jetpack Compose class (animation parameter passed to rotation/animate call): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AnimationLayer {
}
