/*
 * Stand-in for a renamed Jetpack Compose class (draw context in render node layer): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasSlot {
    public NativeCanvasWrapper canvas;
}
