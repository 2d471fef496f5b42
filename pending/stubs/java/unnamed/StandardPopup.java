/*
 * GEN stand-in for StandardPopup
 */
package unnamed;

import android.view.ViewTreeObserver;

public class StandardPopup extends ListMenuPopupBase {
    public OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver treeObserver;
}
