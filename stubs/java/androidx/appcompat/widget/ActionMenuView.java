/*
 * GEN stand-in for ActionMenuView
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {

    public ActionMenuView(Context context) {
        super(context);
    }
}
