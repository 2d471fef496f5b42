/*
 * Base for menus shown as popup lists. It supplies a shared width measurement for adapter items
 * and routes list clicks back to the menu builder. Subclasses provide the anchor, offsets, gravity
 * and listeners through the abstract setters. The presenter hooks for items are fixed here: attach
 * does nothing, and accepts and canHandle always return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopupBase implements MenuPresenter2, ContextualHandler, AdapterView.OnItemClickListener {
    public Rect padding;

    // Returns the widest item view width, capped at the given maximum
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int i) {
        // A parent for getView is created only once, and only when there is at least one item.
        FrameLayout frameLayout = null;
        int itemViewType2 = 0;
        View view2 = null;
        int i2 = 0;
        // Mode and size 0 give UNSPECIFIED specs, so each view reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        for (int i3 = 0; i3 < count; i3++) {
            int itemViewType3 = listAdapter.getItemViewType(i3);
            // A view is reused only for items of the same view type, because an adapter may not
            // accept a convertView of another type.
            if (itemViewType3 != itemViewType2) {
                itemViewType2 = itemViewType3;
                view2 = null;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view2 = listAdapter.getView(i3, view2, frameLayout);
            view2.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view2.getMeasuredWidth();
            // Stops as soon as one item reaches the cap. Widths 80 and 150 with a cap of 120
            // return 120, while widths 80 and 100 return 100. An empty adapter returns 0.
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
        }
        return i2;
    }

    @Override
    public final boolean accepts(Item item) {
        return false;
    }

    public abstract void setAnchorView(View view);

    @Override
    public final void attach(Context context, Menu2 callback) {
    }

    public abstract void setCallback(Menu2 callback);

    @Override
    public final boolean canHandle(Item item) {
        return false;
    }

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MenuItemAdapter2 adapter;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            // When list headers are present the wrapped MenuItemAdapter2 holds the menuBuilder,
            // but the item itself is read from the outer adapter so its position includes the
            // headers.
            adapter = (MenuItemAdapter2) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            adapter = (MenuItemAdapter2) listAdapter;
        }
        // Flag 4 is passed only for a SubMenuPopup and 0 for any other popup.
        adapter.menuBuilder.performItemAction((MenuItem) listAdapter.getItem(i), this, !(this instanceof SubMenuPopup) ? 0 : 4);
    }
}
