/*
 * Stand-in for AppCompat's MenuBuilder, plain: the app's toolbars use the platform menu, so
 * this menu only keeps its items (ActionMenuItem) in order and answers the Menu calls over them;
 * shortcuts, submenus and presenters have nothing to drive here. No item is shown as an action, so
 * all of them are non-action items (nonActionItems, which the menu adapters read).
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import java.util.ArrayList;
import java.util.Iterator;

public class Menu2 implements Menu {
    public Context context;
    public Object callback;
    public Item excludedItem;
    public Item expandedItem;
    public ArrayList nonActionItems = new ArrayList();
    public int showAsActionDefault;
    public boolean visibleFlag = true;
    private boolean qwerty;
    private int suspended;

    public Menu2() {
    }

    public Menu2(Context context) {
        this.context = context;
    }

    public void close(boolean allMenusAreClosing) {
    }

    @Override
    public void close() {
        close(true);
    }

    public void ensureItemsUpToDate() {
    }

    public ArrayList getVisibleItems() {
        // Every item is copied here, hidden ones too, unlike AppCompat, whose visible-item list
        // leaves out items that are not visible.
        return new ArrayList(nonActionItems);
    }

    public boolean isGroupDividerEnabled() {
        return false;
    }

    public void performItem(Item item, PopupMenuPresenter presenter, int flags) {
    }

    public void performItemAction(Item item, Object presenter, int flags) {
    }

    public void performItemAction(MenuItem item, ListMenuPopupBase presenter, int flags) {
        if (item instanceof ActionMenuItem) {
            ((ActionMenuItem) item).invoke();
        }
    }

    public void refreshItems() {
    }

    public void refreshVisibility(boolean visible) {
        visibleFlag = visible;
    }

    public void resumeUpdates() {
        if (suspended > 0) {
            suspended--;
        }
    }

    public void suspendUpdates() {
        suspended++;
    }

    private MenuItem addItem(int group, int id, int order, CharSequence title) {
        ActionMenuItem item = new ActionMenuItem(context, group, id, 0, order, title);
        int at = nonActionItems.size();
        for (int i = 0; i < nonActionItems.size(); i++) {
            if (((MenuItem) nonActionItems.get(i)).getOrder() > order) {
                at = i;
                break;
            }
        }
        nonActionItems.add(at, item);
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addItem(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addItem(0, 0, 0, context.getText(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addItem(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addItem(groupId, itemId, order, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        // AppCompat's MenuBuilder builds and returns a submenu here. This stub throws instead, and
        // so do the other three addSubMenu overloads.
        throw new UnsupportedOperationException("No submenus in this menu");
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        throw new UnsupportedOperationException("No submenus in this menu");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException("No submenus in this menu");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        throw new UnsupportedOperationException("No submenus in this menu");
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // This stub adds no items and returns 0. AppCompat instead adds one item for each activity
        // that the package manager resolves for the intent.
        return 0;
    }

    @Override
    public void removeItem(int id) {
        for (Iterator it = nonActionItems.iterator(); it.hasNext(); ) {
            if (((MenuItem) it.next()).getItemId() == id) {
                it.remove();
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        nonActionItems.removeIf(item -> ((MenuItem) item).getGroupId() == groupId);
    }

    @Override
    public void clear() {
        nonActionItems.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // The exclusive argument is ignored here. AppCompat also sets each item in the group to be
        // exclusively checkable.
        for (Object item : nonActionItems) {
            if (((MenuItem) item).getGroupId() == group) {
                ((MenuItem) item).setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (Object item : nonActionItems) {
            if (((MenuItem) item).getGroupId() == group) {
                ((MenuItem) item).setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (Object item : nonActionItems) {
            if (((MenuItem) item).getGroupId() == group) {
                ((MenuItem) item).setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (Object item : nonActionItems) {
            if (((MenuItem) item).isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (Object item : nonActionItems) {
            if (((MenuItem) item).getItemId() == id) {
                return (MenuItem) item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return nonActionItems.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return (MenuItem) nonActionItems.get(index);
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // This stub always gives false and runs nothing. AppCompat looks up the item whose
        // shortcut matches the key and performs it.
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        // Only the item's own invoke is run. AppCompat's performItemAction can also open a submenu
        // and close the menu afterwards.
        return item instanceof ActionMenuItem && ((ActionMenuItem) item).invoke();
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        qwerty = isQwerty;
    }
}
