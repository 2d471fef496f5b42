/*
 * Stand-in for a renamed Jetpack Compose class (DrawScope canvas params): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CanvasState {
    public FieldInfo info;
    public long size() { return 0; }
}
