/*
 * Stand-in for a renamed Jetpack Compose class (draw lambda type for text/layer drawing): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawBlock {
}
