/*
 * GEN stand-in for Menu2
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MenuItem;
import java.util.ArrayList;

public interface Menu2 {
    Object callback = null;
    Item excludedItem = null;
    Item expandedItem = null;
    ArrayList items = null;
    int showAsActionDefault = 0;
    boolean visibleFlag = false;

    void close(boolean p0);

    void ensureItemsUpToDate();

    ArrayList getNonActionItems();

    boolean isGroupDividerEnabled();

    void performItem(Item p0, PopupMenuPresenter p1, int p2);

    void performItemAction(Item p0, Object p1, int p2);

    void performItemAction(MenuItem p0, ListMenuPopupBase p1, int p2);

    boolean performShortcut(int p0, KeyEvent p1, int p2);

    void refreshItems();

    void refreshVisibility(boolean p0);

    void resumeUpdates();

    void suspendUpdates();
}
