/*
 * Stand-in for a renamed Jetpack Compose class (CanvasDefaults): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasDefaults {
    public static android.graphics.Canvas canvas;
    public static android.graphics.Canvas emptyCanvas;
}
