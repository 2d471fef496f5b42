/*
 * Asks the view which of the given system window insets it leaves for its content. rect goes in as
 * the system window insets and is overwritten with the insets that remain after the view applies
 * them. The platform call writes the part the view keeps for itself into rect2.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static void computeSystemInsets(View view, Rect rect, Rect rect2) {
        WindowInsets computeSystemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2);
        Insets systemWindowInsets = computeSystemWindowInsets.getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }

    /** The insets of the view's window (its root view), or null while it is not attached. */
    public static WindowInsetsWrapper getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
