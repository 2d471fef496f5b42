/*
 * Stand-in for WindowInsetsCompat.Impl28: adds the display cutout to the API 21 impl.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public class InsetsImpl28 extends InsetsImpl21 {
    public InsetsImpl28(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        Insets2 result = super.getInsets(typeMask);
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        if ((typeMask & InsetsType.DISPLAY_CUTOUT) != 0 && cutout != null) {
            result = Insets2.max(result, Insets2.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()));
        }
        return result;
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.max(super.getInsetsIgnoringVisibility(typeMask), (typeMask & InsetsType.DISPLAY_CUTOUT) != 0 ? getInsets(InsetsType.DISPLAY_CUTOUT) : Insets2.NONE);
    }
}
