/*
 * Stand-in for a renamed Jetpack Compose class (measurable child in Box layout): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutChild {
}
