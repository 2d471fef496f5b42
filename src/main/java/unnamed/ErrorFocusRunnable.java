/*
 * Posted after form validation (kind 0): brings the first field with an error on screen and
 * gives it focus, so the user sees what to fix.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ErrorFocusRunnable implements Runnable {
    public final View field;
    public final int kind;

    public ErrorFocusRunnable(View field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View field = this.field;
        if (!field.isAttachedToWindow()) {
            return;
        }
        Rect bounds = new Rect(0, 0, field.getWidth(), field.getHeight());
        field.requestRectangleOnScreen(bounds, false);
        field.requestFocus();
    }
}
