/*
 * Plain stand-in: replaces appcompat ListMenuItemView (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.LinearLayout;

public class ListMenuItemView extends LinearLayout implements unnamed.ItemDataHolder {
    private unnamed.Item itemData;

    public ListMenuItemView(Context context) {
        super(context);
    }

    public unnamed.Item getItemData() {
        return itemData;
    }

    @Override
    public void setItemData(unnamed.Item item) {
        this.itemData = item;
    }

    public void setForceShowIcon(boolean p0) {
    }

    public void setGroupDividerEnabled(boolean p0) {
    }
}
