/*
 * Stand-in for a renamed Jetpack Compose class (animation frame loop state in suspended animation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FirstStep {
}
