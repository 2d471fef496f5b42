/*
 * Stand-in for androidx.core's ViewCompat insets entry point and WindowInsetsCompat type as
 * some callers name them: setOnApplyWindowInsetsListener routes a view's platform insets through
 * a WindowInsetsListener (via WindowInsetsApplier).
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat extends WindowInsetsCompat {
    public InsetsCompat(WindowInsets insets) {
        super(insets);
    }

    public static void setOnApplyWindowInsetsListener(View view, WindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null : new WindowInsetsApplier(view, listener));
    }

    /** A platform insets listener set as it is. */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
