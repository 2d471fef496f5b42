/*
 * GEN stand-in for OverlayLayout
 */
package unnamed;

import android.widget.FrameLayout;

public class OverlayLayout extends FrameLayout {

    public void setHideOnContentScrollEnabled(Object p0) {
    }
}
