/*
 * Posted after the ad maker is redrawn (kind 0): scrolls the new scrollable content back to the
 * offset the user was at before the redraw.
 */
package unnamed;

import android.view.View;

public final class ScrollRestoreTask implements Runnable {
    public final View view;
    public final int scrollY;
    public final int kind;

    public ScrollRestoreTask(View view, int scrollY, int kind) {
        this.view = view;
        this.scrollY = scrollY;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.scrollTo(this.view.getScrollX(), this.scrollY);
    }
}
