/*
 * Replaces androidx.core's WindowCompat API 30 and API 35 implementations (renamed, merged): g
 * (API 35+) and f (API 30-34) set whether the window's decor fits the system windows; on API
 * 30-34 the layout-stable flag is kept in step, as androidx.core does.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class m1 {
    private m1() {
    }

    public static void f(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void g(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
