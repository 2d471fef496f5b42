/*
 * Stand-in for androidx.core's WindowInsetsCompat under the name that some callers use; the
 * first-commit WindowInsetsWrapper is the same class and does the work.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompat extends WindowInsetsWrapper {
    public final WindowInsetsImpl mImpl = impl;

    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return withRootOf(new WindowInsetsCompat(java.util.Objects.requireNonNull(insets)), view);
    }

    /** compat with the root insets, bounds and system UI flags of view's window (when attached). */
    static <T extends WindowInsetsCompat> T withRootOf(T compat, View view) {
        if (view != null && view.isAttachedToWindow()) {
            InsetsHolder holder = compat.impl;
            WindowInsets root = view.getRootWindowInsets();
            holder.setRootInsets(root == null ? null : new WindowInsetsWrapper(root));
            holder.copyRootViewBounds(view.getRootView());
            holder.setRootView(view.getRootView());
            holder.refreshInsets();
            holder.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    public WindowInsets toPlatform() {
        return getPlatformInsets();
    }

    public WindowInsets toWindowInsets() {
        return getPlatformInsets();
    }
}
