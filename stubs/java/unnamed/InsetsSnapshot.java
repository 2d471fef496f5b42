/*
 * Stand-in for androidx.core's WindowInsetsCompat as ViewCompat's insets listener wrapper
 * (WindowInsetsApplier) makes it from the platform insets of a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsSnapshot extends WindowInsetsCompat {
    public InsetsSnapshot(WindowInsets insets) {
        super(insets);
    }

    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        return withRootOf(new InsetsSnapshot(java.util.Objects.requireNonNull(insets)), view);
    }
}
