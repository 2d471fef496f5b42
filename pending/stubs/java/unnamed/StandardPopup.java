/*
 * GEN stand-in for StandardPopup
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class StandardPopup extends ListMenuPopupBase {
    public OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver treeObserver;

    public void setAnchorView(View p0) {
    }

    public void setCallback(Menu2 p0) {
    }

    public void setForceShowIcon(boolean p0) {
    }

    public void setGravity(int p0) {
    }

    public void setHorizontalOffset(int p0) {
    }

    public void setOnDismissListener(Object p0) {
    }

    public void setShowTitle(boolean p0) {
    }

    public void setVerticalOffset(int p0) {
    }
}
