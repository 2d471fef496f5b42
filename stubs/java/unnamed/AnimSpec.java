/*
 * Stand-in for a renamed Jetpack Compose class (animation spec returned by interpolator/easing): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AnimSpec {
}
