/*
 * Plain stand-in: replaces appcompat ActionMenuView in toolbar (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import unnamed.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    /** The item click listener (C) and the menu builder's callback (x), by their shipped names. */
    public unnamed.f5 C;
    public unnamed.TaggedCallback x;
    /** The menu's presenter (ActionMenuPresenter); none unless one is set. */
    public OverflowPresenter w;

    public ActionMenuView(Context context) {
        super(context);
    }
}
