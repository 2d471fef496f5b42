/*
 * Stand-in for androidx.core's WindowInsetsCompat under its shipped short name: a is its
 * implementation (gu2).
 */
package unnamed;

import android.view.WindowInsets;

public class ju2 {
    public final gu2 a;

    public ju2(WindowInsets insets) {
        this.a = new gu2(insets);
    }

    /** The top system window inset. */
    public int d() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetTop();
    }

    public WindowInsets toPlatform() {
        return a.insets;
    }
}
