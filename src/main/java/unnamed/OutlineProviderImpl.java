/*
 * Outline of the account avatar (kind 0): an oval filling the view, so a clipped avatar shows as
 * a circle.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProviderImpl extends ViewOutlineProvider {
    public final int kind;

    public OutlineProviderImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
