/*
 * A list popup for menu items that reports hover changes to a HoverListener and turns the
 * horizontal arrow keys into "open submenu" and "close menu" actions. Both handlers reach the
 * MenuItemAdapter2 the same way, unwrapping a HeaderViewListAdapter when present. onHoverEvent
 * keeps hoveredItem between events, so each item gets one enter callback and, before another
 * item's enter, one exit callback. Unhandled keys and every hover event still go to the base list.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverListPopup extends BaseListPopup {

    /**
     * Chosen from layout direction: in RTL (direction 1) the submenu key is 21 (DPAD_LEFT) and
     * close is 22 (DPAD_RIGHT); in LTR they swap, so the submenu key always points toward the
     * submenu side.
     */
    public final int submenuKeyCode, closeKeyCode;
    public HoverListener hoverListener;
    /**
     * Item under the pointer at the last hover event, or null; compared by reference to detect
     * changes.
     */
    public Item hoveredItem;

    public HoverListPopup(Context context, boolean z) {
        super(context, z);
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.submenuKeyCode = 21;
            this.closeKeyCode = 22;
        } else {
            this.submenuKeyCode = 22;
            this.closeKeyCode = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        if (this.hoverListener != null) {
            ListAdapter adapter = this.getAdapter();
            int headersCount = 0;
            MenuItemAdapter2 wrappedAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter hvlaAdapter = (HeaderViewListAdapter) adapter;
                headersCount = hvlaAdapter.getHeadersCount();
                wrappedAdapter = (MenuItemAdapter2) hvlaAdapter.getWrappedAdapter();
            } else {
                wrappedAdapter = (MenuItemAdapter2) adapter;
            }

            Item hoveredItem = null;
            // On HOVER_EXIT the lookup is skipped, so the current item gets an exit callback and
            // hoveredItem becomes null.
            if (event.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                int position = this.pointToPosition((int) event.getX(), (int) event.getY());
                if (position != -1) {
                    // Converts a list row into an adapter index: with one header, row 3 becomes
                    // item 2; header rows go negative and are ignored.
                    position -= headersCount;
                    if (position >= 0 && position < wrappedAdapter.getCount()) {
                        hoveredItem = wrappedAdapter.getItem(position);
                    }
                }
            }

            // Callbacks fire only on a change; repeated moves within one row send nothing.
            if (this.hoveredItem != hoveredItem) {
                Menu2 menuBuilder = wrappedAdapter.menuBuilder;
                if (this.hoveredItem != null) {
                    this.hoverListener.onItemHoverExit(menuBuilder, this.hoveredItem);
                }
                this.hoveredItem = hoveredItem;
                if (hoveredItem != null) {
                    this.hoverListener.onItemHoverEnter(menuBuilder, hoveredItem);
                }
            }
        }
        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedView = (ListMenuItemView) this.getSelectedView();
        // The key is consumed even when the item is disabled or has no submenu, so the base list
        // never handles it.
        if (selectedView != null && keyCode == this.submenuKeyCode) {
            if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
            }
            return true;
        } else if (selectedView != null && keyCode == this.closeKeyCode) {
            // Clears the list selection before the whole menu is closed through its builder.
            this.setSelection(-1);
            ListAdapter adapter = this.getAdapter();
            final MenuItemAdapter2 wrappedAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                wrappedAdapter = (MenuItemAdapter2) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                wrappedAdapter = (MenuItemAdapter2) adapter;
            }
            wrappedAdapter.menuBuilder.close(false);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
