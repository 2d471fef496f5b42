/*
 * Stand-in for a renamed Jetpack Compose class (AndroidCanvas wrapper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasWrapper {
    public android.graphics.Canvas canvas;

    /** Saves the wrapped canvas's matrix and clip (none to save without a canvas). */
    public void save() {
        if (canvas != null) {
            canvas.save();
        }
    }

    /** Restores what the matching save stored. */
    public void restore() {
        if (canvas != null) {
            canvas.restore();
        }
    }
}
