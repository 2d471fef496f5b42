/*
 * Posted to a view (kind 1): once it is laid out, widens its touch target to at least 48 dp.
 */
package unnamed;

import android.view.View;

public final class ViewPostAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewPostAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdPreviewHelper.expandTouchTarget(this.view);
    }
}
