/*
 * Plain stand-in: replaces holder exposing container's saved-state/session (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ContainerHolder {
    public Container container;

    /** The host view whose content-capture session (API 29+) the holder hands out. */
    public static class Container {
        public android.view.View view;

        public android.view.contentcapture.ContentCaptureSession getSession() {
            return view == null || android.os.Build.VERSION.SDK_INT < 29 ? null : view.getContentCaptureSession();
        }
    }
}
