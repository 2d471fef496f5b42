/*
 * Passes view-tree touch mode changes into the host view's touchModeState, encoding touch mode as
 * 1 and non-touch mode as 2.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final ComposeHostView screen;

    public TouchModeListener(ComposeHostView screen) {
        this.screen = screen;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        var widgetLayoutDirectionInt = screen.touchModeState;
        int value = isInTouchMode ? 1 : 2;
        widgetLayoutDirectionInt.lazy.setValue(new TouchModeState(value));
    }
}
