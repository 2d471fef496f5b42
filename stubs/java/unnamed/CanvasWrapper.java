/*
 * Stand-in for a renamed Jetpack Compose class (AndroidCanvas wrapper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasWrapper {
    public android.graphics.Canvas canvas;
}
