/*
 * Stand-in for a renamed Jetpack Compose class (graphics layer draw lambda/canvas): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayerCanvas {
}
