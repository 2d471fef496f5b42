/*
 * Stands in for the Compose owner view as seen by layout-node helpers: it has no rect manager and no
 * snapshot observer, and rect changes are ignored, since nothing is laid out.
 */
package unnamed;

import android.content.Context;

public class HostView extends Host {
    public Object dirtyState;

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
}
