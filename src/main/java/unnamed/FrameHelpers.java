/*
 * Helpers R8 merged into one class: y wraps a layout in a frame no wider than maxWidthDp, centred
 * on wide screens (the InsetFrame of FormScreens.wrapInContainer); n is Kotlin's checkNotNull
 * (a null value throws NullPointerException).
 */
package unnamed;

import android.view.ViewGroup;

import ir.syromex.app.MainActivity;

public final class FrameHelpers {
    private FrameHelpers() {
    }

    public static InsetFrame y(MainActivity activity, ViewGroup layout, int maxWidthDp) {
        return AppUiHelper2.wrapInContainer(activity, layout, maxWidthDp);
    }

    public static void n(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
