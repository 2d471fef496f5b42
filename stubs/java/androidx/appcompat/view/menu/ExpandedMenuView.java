/*
 * GEN stand-in for ExpandedMenuView
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.ListView;

public class ExpandedMenuView extends ListView {

    public ExpandedMenuView(Context context) {
        super(context);
    }
}
