/*
 * Stand-in for a renamed Jetpack Compose class (AndroidComposeView): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AndroidComposeView extends android.view.View {
    public BoundsRect getEmbeddedViewFocusRect() { return null; }
    public Object getFocusOwner() { return null; }
    public android.os.Handler getHandler() { return null; }
    public android.view.View getRootView() { return null; }
}
