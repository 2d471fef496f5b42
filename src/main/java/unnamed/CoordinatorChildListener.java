/*
 * Forwards child add and remove events of a CoordinatorLayout to the listener that layout keeps in
 * mOnHierarchyChangeListener, and skips the forwarding when that listener is null. On removal the
 * layout first runs onChildViewsChanged with 2, so its own handling of the change happens before
 * the forwarded callback sees it. Additions are forwarded without that step.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorChildListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinator;

    public CoordinatorChildListener(CoordinatorLayout coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = this.coordinator.mOnHierarchyChangeListener;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }

    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.coordinator;
        layout.onChildViewsChanged(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }

    }
}
