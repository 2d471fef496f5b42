/*
 * GEN stand-in for SubMenuPopup
 */
package unnamed;

import android.view.ViewTreeObserver;

public class SubMenuPopup extends ListMenuPopupBase {
    public OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver treeObserver;
}
