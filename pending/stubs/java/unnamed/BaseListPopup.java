/*
 * GEN stand-in for BaseListPopup
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class BaseListPopup extends View {

    public BaseListPopup(Context p0, boolean p1) {
    }

    protected BaseListPopup() {
    }

    public boolean getChildCount() {
        return false;
    }

    public int getCount() {
        return 0;
    }

    public void setListSelectionHidden(boolean p0) {
    }
}
