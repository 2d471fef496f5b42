/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (API 20-29 flavour): the
 * system bars' appearance of a window set through its decor view's system UI flags; the API 30+
 * subclasses use the platform WindowInsetsController instead.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class WindowAppearanceController {
    public final Window window;
    public final PayloadAdapter insetsHost;

    public WindowAppearanceController(Window window, PayloadAdapter insetsHost) {
        this.window = window;
        this.insetsHost = insetsHost;
    }

    public abstract void setEdgeToEdge(boolean enabled);

    public void setSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    public void unsetSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
    }

    public void setLightStatusBars(boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        if (light) {
            window.clearFlags(0x04000000);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setLightNavigationBars(boolean light) {
    }
}
