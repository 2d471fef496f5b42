/*
 * GEN stand-in for Toolbar
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toolbar;
import unnamed.ExpandedItemHolder;

public class Toolbar extends Toolbar {
    public ExpandedItemHolder P;

    public Toolbar(Context context) {
        super(context);
    }

    public void n() {
    }
}
