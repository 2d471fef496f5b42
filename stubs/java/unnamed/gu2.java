/*
 * Stand-in for WindowInsetsCompat.Impl under its shipped short name: h(typeMask) gives the
 * insets of those types from the platform WindowInsets (see InsetsType for the type bits; before
 * API 30 the system window insets stand for every type).
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

public class gu2 {
    public final WindowInsets insets;

    public gu2(WindowInsets insets) {
        this.insets = insets;
    }

    /** Whether the insets were consumed. */
    public boolean r() {
        return insets != null && insets.isConsumed();
    }

    public i11 h(int typeMask) {
        if (insets == null) {
            return i11.NONE;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return i11.of(insets.getInsets(InsetsType.toPlatformType(typeMask)));
        }
        return new i11(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
