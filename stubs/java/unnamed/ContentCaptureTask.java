/*
 * Stand-in for a renamed Jetpack Compose class (content capture session compat wrapper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ContentCaptureTask {
    public ContentCaptureTask(int p0, android.view.contentcapture.ContentCaptureSession p1, android.view.View p2, boolean p3) {
    }
}
