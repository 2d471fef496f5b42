/*
 * GEN stand-in for Menu2
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import java.util.ArrayList;

public class Menu2 {
    public Object callback;
    public Item excludedItem;
    public Item expandedItem;
    public ArrayList items;
    public int showAsActionDefault;
    public boolean visibleFlag;

    public Menu2(Context p0) {
    }

    protected Menu2() {
    }

    public void close(boolean p0) {
    }

    public void ensureItemsUpToDate() {
    }

    public ArrayList getNonActionItems() {
        return null;
    }

    public boolean isGroupDividerEnabled() {
        return false;
    }

    public void performItem(Item p0, PopupMenuPresenter p1, int p2) {
    }

    public void performItemAction(Item p0, Object p1, int p2) {
    }

    public void performItemAction(MenuItem p0, ListMenuPopupBase p1, int p2) {
    }

    public boolean performShortcut(int p0, KeyEvent p1, int p2) {
        return false;
    }

    public void refreshItems() {
    }

    public void refreshVisibility(boolean p0) {
    }

    public void resumeUpdates() {
    }

    public void suspendUpdates() {
    }
}
