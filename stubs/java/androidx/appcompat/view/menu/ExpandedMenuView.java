/*
 * Plain stand-in: replaces AppCompat ExpandedMenuView list (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.ListView;

public class ExpandedMenuView extends ListView {

    public ExpandedMenuView(Context context) {
        super(context);
    }
}
