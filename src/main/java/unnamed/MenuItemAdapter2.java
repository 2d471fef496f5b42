/*
 * List adapter over a Menu2's items that hides the expanded item. updateSelection finds that
 * item's index, and getCount and getItem shift around it so the list shows every other item. With
 * overflowOnly the adapter reads only the refreshed non-action items; otherwise it reads the
 * visible items. notifyDataSetChanged reruns updateSelection first, so the hidden index is
 * current before views are rebuilt.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter2 extends BaseAdapter {

	public final int itemLayoutResId;
	public final LayoutInflater inflater;
	public final Menu2 menuBuilder;
	public final boolean overflowOnly;
	/**
	 * Index of the expanded item that is left out of the list, or -1 when no item is hidden.
	 */
	public int selectedPosition = -1;
	public boolean forceShowIcon;

	public MenuItemAdapter2(
			Menu2 menu,
			LayoutInflater inflater,
			boolean overflowOnly,
			int itemLayoutResId) {
		this.overflowOnly = overflowOnly;
		this.inflater = inflater;
		this.menuBuilder = menu;
		this.itemLayoutResId = itemLayoutResId;
		updateSelection();
	}

	/**
	 * Matches by identity against the same list that getItem and getCount read.
	 */
	public final void updateSelection() {
		Item expandedItem = menuBuilder.expandedItem;
		if (expandedItem != null) {

			menuBuilder.ensureItemsUpToDate();
			ArrayList<Item> items = overflowOnly ? menuBuilder.nonActionItems : menuBuilder.getVisibleItems();
			int itemCount = items.size();
			for (int i = 0; i < itemCount; i++) {
				Item item = items.get(i);
				if (item == expandedItem) {
					selectedPosition = i;
					return;
				}
			}
		}

		selectedPosition = -1;
	}

	@Override
	public Item getItem(int position) {
		ArrayList<Item> items;
		if (overflowOnly) {
			menuBuilder.ensureItemsUpToDate();
			items = menuBuilder.nonActionItems;
		} else {
			items = menuBuilder.getVisibleItems();
		}
		// Positions at or past the hidden index skip one. For example, with selectedPosition 2,
		// position 2 reads items[3], while positions 0 and 1 read their own index.
		int pos = (selectedPosition >= 0 && position >= selectedPosition) ? (position + 1) : position;
		return items.get(pos);
	}

	@Override
	public int getCount() {
		ArrayList<Item> items;
		if (overflowOnly) {
			menuBuilder.ensureItemsUpToDate();
			items = menuBuilder.nonActionItems;
		} else {
			items = menuBuilder.getVisibleItems();
		}
		return ((selectedPosition < 0) ? items.size() : (items.size() - 1));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutResId, parent, false);
		}

		int currGroupId = getItem(position).groupId;
		// The first row compares its group with itself, so it never gets a group divider.
		int prevGroupId = (position - 1) >= 0 ? getItem(position - 1).groupId : currGroupId;
		ListMenuItemView itemView = (ListMenuItemView) convertView;
		itemView.setGroupDividerEnabled(menuBuilder.isGroupDividerEnabled() && currGroupId != prevGroupId);
		ItemDataHolder itemDataHolder = (ItemDataHolder) convertView;
		if (forceShowIcon) {
			itemView.setForceShowIcon(true);
		}
		itemDataHolder.setItemData(getItem(position));
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		updateSelection();
		super.notifyDataSetChanged();
	}
}
