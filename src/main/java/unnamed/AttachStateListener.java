/*
 * Asks a view to re-dispatch window insets when it attaches to a window. Depending on mode this
 * happens on every attach, or once before the listener unregisters. Detaching does nothing in
 * either mode.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements android.view.View.OnAttachStateChangeListener {
    // 0: request insets on every attach; otherwise request them once and unregister
    public final int mode;

    public AttachStateListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (mode) {
            case 0:
                v.requestApplyInsets();
                return;
            default:
                // Unregistering first makes later attaches of the same view skip this listener.
                v.removeOnAttachStateChangeListener(this);
                v.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void ignoreView(View view) {
    }

}
