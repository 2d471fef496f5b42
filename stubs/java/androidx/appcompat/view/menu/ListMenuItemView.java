/*
 * Plain stand-in: replaces appcompat ListMenuItemView (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.LinearLayout;

public class ListMenuItemView extends LinearLayout {

    public ListMenuItemView(Context context) {
        super(context);
    }

    public Object getItemData() {
        return null;
    }

    public void setForceShowIcon(boolean p0) {
    }

    public void setGroupDividerEnabled(boolean p0) {
    }
}
