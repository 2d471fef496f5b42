/*
 * Stand-in for a renamed Jetpack Compose class (Brush (shader brush) for drawing): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontProvider {
    public Object color;
}
