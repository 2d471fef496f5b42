/*
 * Stand-in for a renamed Jetpack Compose class (window insets rulers scope/source): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class InsetsRulerSource {
}
