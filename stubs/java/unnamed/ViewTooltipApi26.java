/*
 * GEN stand-in for ViewTooltipApi26
 */
package unnamed;

import android.view.View;

public class ViewTooltipApi26 {

    public static void setTooltip(View p0, CharSequence p1) {
    }
}
