/*
 * Stand-in for a renamed Jetpack Compose class (shape outline variant (rectangle) in border drawing): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ImageSource implements PainterSource {
}
