/*
 * Stand-in for WindowInsetsCompat.Impl35 (same platform calls as API 34, see
 * WindowInsetsApi30).
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl35 extends WindowInsetsApi30 {
    public InsetsImpl35(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
