/*
 * Layout-change listener that asks its owner to update the tracked view after each layout pass,
 * but only while that view is VISIBLE (0). It checks the view stored at construction, not the view
 * passed to onLayoutChange.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VisibilityOwner owner;
    public final View view;

    public VisibilityLayoutListener(VisibilityOwner visibilityOwner, View view) {
        this.owner = visibilityOwner;
        this.view = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View view2 = this.view;
        if (view2.getVisibility() == 0) {
            this.owner.update(view2);
        }
    }
}
