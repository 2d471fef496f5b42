/*
 * GEN stand-in, plain: replaces TooltipCompat API 26 setTooltipText helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class ViewTooltipApi26 {

    public static void setTooltip(View p0, CharSequence p1) {
    }
}
