/*
 * Stand-in for Material's EndCompoundLayout as its touch-exploration listener sees it: the
 * accessibility manager it registers with and the current end icon mode's handler.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

public class TrailingIconLayout extends LinearLayout {
    public final AccessibilityManager accessibilityManager;
    public MultiModeHandler modeHandler;

    public TrailingIconLayout(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
