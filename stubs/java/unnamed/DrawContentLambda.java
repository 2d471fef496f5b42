/*
 * Stand-in for a renamed Jetpack Compose class (graphics layer draw block lambda): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawContentLambda {
}
