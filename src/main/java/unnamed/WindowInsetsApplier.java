/*
 * Adapts a WindowInsetsListener to the platform insets callback. It converts platform WindowInsets
 * to InsetsSnapshot and back, and remembers the last snapshot it passed on.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener listener;
    public InsetsSnapshot insets;

    public WindowInsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.insets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsSnapshot wrapped = InsetsSnapshot.fromPlatform(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        WindowInsetsListener listener = this.listener;
        // Below API 30, animation callbacks are notified on every pass. An unchanged snapshot is
        // forwarded without updating the stored copy or asking for another pass.
        if (i < 30) {
            InsetsCallbacks.notifyAnimation(windowInsets, this.view);
            if (wrapped.equals(this.insets)) {
                return listener.onApplyWindowInsets(view, wrapped).toPlatform();
            }
        }
        this.insets = wrapped;
        WindowInsetsCompat applied = listener.onApplyWindowInsets(view, wrapped);
        if (i >= 30) {
            return applied.toPlatform();
        }
        WeakHashMap views = ViewInsetsState.VIEWS;
        // Below API 30, a changed snapshot triggers one more insets pass. That pass sees an equal
        // snapshot and takes the early return, which ends the cycle.
        view.requestApplyInsets();
        return applied.toPlatform();
    }
}
