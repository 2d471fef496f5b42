/*
 * Stand-in for a renamed Jetpack Compose class (compose content capture manager): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ContentCaptureHelper {
    public Object appearPending;
    public Object appearRoot;
    public java.util.concurrent.ConcurrentLinkedQueue<Object> changes;
    public java.util.ArrayList<Object> pending;
    public long sessionId;
    public IntSlotSet table;
    public ComposeView view;
    public void clearPending() {}
    public void sendAppearEvents(Object p0, Object p1) {}
    public static android.view.contentcapture.ContentCaptureSession getContentCaptureSession(android.view.View p0) { return null; }
    public boolean isEnabled() { return false; }
    public void updateVisible(Object p0) {}
    /** Ids of the nodes currently reported to content capture; none, since nothing is composed. */
    public java.util.Set<Integer> currentIds() {
        return java.util.Collections.emptySet();
    }
}
