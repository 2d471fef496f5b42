/*
 * Stand-in for a renamed Jetpack Compose class (view layer container (DrawChildContainer)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayerContainer {
    public LayerContainer(android.content.Context p0) {
    }
    public void dispatchDraw(android.graphics.Canvas p0) {}
    public void dispatchGetDisplayList() {}
}
