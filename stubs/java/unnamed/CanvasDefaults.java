/*
 * Stand-in for a renamed Jetpack Compose class (shared empty Canvas): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasDefaults {
    public static android.graphics.Canvas canvas;
    public static android.graphics.Canvas emptyCanvas;
}
