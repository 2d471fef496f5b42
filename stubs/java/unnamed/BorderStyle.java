/*
 * Stand-in for a renamed Jetpack Compose class (border/shape style param of bordered box composable): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BorderStyle {
}
