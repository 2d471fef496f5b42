/*
 * Wraps a platform WindowInsets for the compat layer. Each query converts the compat type mask to
 * the platform mask, asks the wrapped insets, and converts any Insets result back; installOn does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsImplBase {
    public static final WindowInsetsCompat CONSUMED_INSETS;

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.toCompatInsets(this.platformInsets.getInsets(InsetsType.toPlatformType(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsType.toPlatformType(typeMask));
    }

    @Override
    public void installOn(View view) {
    }

    static {
        // Built once when the class loads, from the platform's consumed insets with no view
        // attached.
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
    }

    public WindowInsetsApi30(final WindowInsetsWrapper windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

}
