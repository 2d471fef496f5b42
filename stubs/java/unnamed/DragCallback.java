/*
 * Stand-in for a renamed Jetpack Compose class (merged drag lambda in scrollable drag state): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DragCallback {
    public DragCallback(int p0, ScrollableDragState p1) {
    }
}
