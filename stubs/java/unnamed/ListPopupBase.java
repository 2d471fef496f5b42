/*
 * Stand-in for AppCompat's ListPopupWindow: the platform ListPopupWindow shows the list;
 * createPopup makes the list view a subclass uses.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

public class ListPopupBase extends ListPopupWindow {
    public ListPopupBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BaseListPopup createPopup(Context context, boolean hijackFocus) {
        return new BaseListPopup(context, hijackFocus);
    }
}
