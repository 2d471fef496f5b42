/*
 * Stand-in for Material's EndCompoundLayout: the end icon area of a text field (CancelAction,
 * its helper): the end icon button, refreshed to its checked state.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import com.google.android.material.internal.CheckableImageButton;

public class EndIconLayout extends LinearLayout {
    public final CancelAction helper;
    public final CheckableImageButton endIconView;

    public EndIconLayout(CancelAction helper) {
        super(helper.getContext());
        this.helper = helper;
        this.endIconView = new CheckableImageButton(helper.getContext());
        addView(endIconView);
    }

    public void refreshEndIcon(boolean checked) {
        endIconView.setChecked(checked);
        endIconView.refreshDrawableState();
    }
}
