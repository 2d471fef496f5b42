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
        InsetsSnapshot snapshot = new InsetsSnapshot(java.util.Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            InsetsHolder holder = snapshot.impl;
            WindowInsets root = view.getRootWindowInsets();
            holder.setRootInsets(root == null ? null : new WindowInsetsWrapper(root));
            holder.copyRootViewBounds(view.getRootView());
            holder.setRootView(view.getRootView());
            holder.refreshInsets();
            holder.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return snapshot;
    }
}
