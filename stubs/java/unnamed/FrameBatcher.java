/*
 * Stand-in for a renamed Jetpack Compose class (AndroidUiDispatcher frame callback batcher): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FrameBatcher {
    public android.view.Choreographer choreographer;
    public android.os.Handler handler;
    public Object lock;
    public java.util.ArrayList pending;
    public boolean scheduled;
    public java.util.ArrayList spare;
    public static void prepareFrame(FrameBatcher p0) {}
}
