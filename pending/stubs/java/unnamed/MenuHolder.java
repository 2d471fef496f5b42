/*
 * GEN stand-in for MenuHolder
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class MenuHolder implements Menu2 {
    public Object context;
    public Object headerView;
    public Drawable titleId;
    public CharSequence titleText;

    public void attachPresenter(PopupMenuPresenter p0, Object p1) {
    }

    public boolean hasVisibleItems() {
        return false;
    }

    public void refreshVisibility(boolean p0) {
    }

    public void resumeUpdates() {
    }

    public void suspendUpdates() {
    }
}
