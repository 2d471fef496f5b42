/*
 * GEN stand-in, plain: replaces TooltipCompatHandler (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class TooltipPopup {
    public int anchorView;
    public static TooltipPopup hoverInstance;
    public static TooltipPopup longClickInstance;

    public TooltipPopup(View p0, CharSequence p1) {
    }

    protected TooltipPopup() {
    }

    public void hide() {
    }

    public static void setHoverInstance(Object p0) {
    }
}
