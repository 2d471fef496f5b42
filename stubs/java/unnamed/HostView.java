/*
 * Stands in for the Compose owner view as seen by layout-node helpers: it has no rect manager and no
 * snapshot observer, and rect changes are ignored, since nothing is laid out.
 */
package unnamed;

import android.content.Context;

public class HostView extends Host {
    public DirtyState dirtyState;

    /** The owner's pending rect-tracking state: the tracker whose queue takes nodes to report. */
    public static class DirtyState {
        public ActionModeCallback pending;
    }

    public HostView(Context context) {
        super(context);
    }

    public RectManager getRectManager() {
        return null;
    }

    public ReadObserver getSnapshotObserver() {
        return null;
    }

    public void onRectsChanged(Object rects) {
    }

    /** The owner's configuration observer (AndroidLocals installs it); kept, never called here. */
    public Callback configurationChangeObserver;

    public void setConfigurationChangeObserver(Callback observer) {
        this.configurationChangeObserver = observer;
    }

    /** The view tree owners are never available, since nothing is composed. */
    public TreeOwners getViewTreeOwners() {
        return null;
    }

    public boolean getScrollCaptureInProgress$ui_release() {
        return false;
    }
}
