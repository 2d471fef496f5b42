/*
 * Stand-in for a renamed Jetpack Compose class (DrawScope): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawScope {
    public Object size;
    public Object onDraw(DrawTask p0) { return null; }
    public Object onDraw(ImageTask p0) { return null; }
    public Object onDraw(LayerDrawer p0) { return null; }
    public float width() { return 0f; }
}
