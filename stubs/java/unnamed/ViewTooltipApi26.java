/*
 * Stand-in for TooltipCompat's API 26 call: the platform tooltip of a view.
 */
package unnamed;

import android.view.View;

public class ViewTooltipApi26 {
    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
