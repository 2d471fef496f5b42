/*
 * Stand-in for WindowInsetsCompat.Impl20 as the first-commit Impl21 extends it (see
 * PlatformInsetsImpl, which does the work).
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl20 extends PlatformInsetsImpl {
    public InsetsImpl20(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
