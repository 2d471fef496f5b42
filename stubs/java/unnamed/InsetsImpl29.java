/*
 * Stand-in for WindowInsetsCompat.Impl29: gesture and tappable insets from the platform.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        Insets2 result = super.getInsets(typeMask & ~(InsetsType.SYSTEM_GESTURES | InsetsType.MANDATORY_SYSTEM_GESTURES | InsetsType.TAPPABLE_ELEMENT));
        if ((typeMask & InsetsType.SYSTEM_GESTURES) != 0) {
            result = Insets2.max(result, Insets2.toCompatInsets(platformInsets.getSystemGestureInsets()));
        }
        if ((typeMask & InsetsType.MANDATORY_SYSTEM_GESTURES) != 0) {
            result = Insets2.max(result, Insets2.toCompatInsets(platformInsets.getMandatorySystemGestureInsets()));
        }
        if ((typeMask & InsetsType.TAPPABLE_ELEMENT) != 0) {
            result = Insets2.max(result, Insets2.toCompatInsets(platformInsets.getTappableElementInsets()));
        }
        return result;
    }
}
