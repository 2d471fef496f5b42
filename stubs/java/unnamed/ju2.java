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

    public WindowInsets toPlatform() {
        return a.insets;
    }
}
