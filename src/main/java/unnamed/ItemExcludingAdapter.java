/*
 * List adapter that shows the presenter's menu items with one excluded item left out.
 * refreshExcludedIndex finds where the excluded item sits in the menu's list. getCount and getItem
 * then hide that slot by reducing the count by one and shifting every later position forward.
 * notifyDataSetChanged recomputes the index before notifying, so changes to the menu must be
 * announced through it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ItemExcludingAdapter extends BaseAdapter {
   public final PopupMenuPresenter presenter;
   /**
    * Position of the excluded item in menu.nonActionItems, or -1 when no item is excluded or it is
    * not in the list.
    */
   public int excludedIndex = -1;

   public ItemExcludingAdapter(PopupMenuPresenter presenter) {
      super();
      this.presenter = presenter;
      this.refreshExcludedIndex();
   }

   public final void refreshExcludedIndex() {
      Menu2 menu = this.presenter.menu;
      Item excluded = menu.excludedItem;
      if (excluded != null) {
         menu.refreshItems();
         ArrayList items = menu.nonActionItems;
         int size = items.size();
         int index = 0;

         while (true) {
            if (index >= size) {
               break;
            }

            // Items are compared by identity, not equals, and an excluded item that is not found
            // leaves the index at -1.
            if ((Item)items.get(index) == excluded) {
               this.excludedIndex = index;
               return;
            }

            ++index;
         }
      }

      this.excludedIndex = -1;
   }

   @Override
   public final Item getItem(int position) {
      PopupMenuPresenter presenter = this.presenter;
      Menu2 menu = presenter.menu;
      menu.refreshItems();
      ArrayList items = menu.nonActionItems;
      presenter.getClass();
      int excludedIndex = this.excludedIndex;
      // Skip over the excluded item.
      if (excludedIndex >= 0 && position >= excludedIndex) {
         // Example: with excluded index 2, position 2 maps to item 3 and position 3 to item 4,
         // while positions 0 and 1 are unchanged.
         ++position;
      }

      return (Item)items.get(position);
   }

   @Override
   public final int getCount() {
      PopupMenuPresenter presenter = this.presenter;
      Menu2 menu = presenter.menu;
      menu.refreshItems();
      int size = menu.nonActionItems.size();
      presenter.getClass();
      int excludedIndex = this.excludedIndex;
      if (excludedIndex < 0) {
         return size;
      } else {
         --size;
         return size;
      }
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (convertView == null) {
         view = this.presenter.inflater.inflate(2131492880, parent, false);
      }

      ((ItemDataHolder)view).setItemData(this.getItem(position));
      return view;
   }

   @Override
   public final void notifyDataSetChanged() {
      this.refreshExcludedIndex();
      super.notifyDataSetChanged();
   }
}
