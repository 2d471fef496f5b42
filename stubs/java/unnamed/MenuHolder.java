/*
 * Plain stand-in: replaces appcompat MenuBuilder/SubMenuBuilder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class MenuHolder extends Menu2 {
    public android.view.View headerView;
    public Drawable titleId;
    public CharSequence titleText;

    public void attachPresenter(PopupMenuPresenter p0, Object p1) {
    }

    public boolean hasVisibleItems() {
        return false;
    }

    public void refreshItems() {
    }
}
