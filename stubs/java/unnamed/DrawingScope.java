/*
 * Stand-in for a renamed Jetpack Compose class (DrawScope used for vector/shape drawing): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawingScope {
    public CanvasContext drawContext() { return null; }
}
