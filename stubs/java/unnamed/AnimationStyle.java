/*
 * Stand-in for a renamed Jetpack Compose class (animation style/spec parameter for animated rotation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AnimationStyle {
}
