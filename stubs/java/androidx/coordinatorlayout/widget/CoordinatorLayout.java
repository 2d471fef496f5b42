/*
 * Stand-in for CoordinatorLayout: a FrameLayout whose children are laid out by their gravity.
 * Behaviors are not attached here; onChildViewsChanged is the hook its pre-draw listener calls,
 * and with no behaviors there is nothing to move.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public static final int EVENT_VIEW_REMOVED = 2;
    /** The last insets applied (q) and whether a status-bar background is drawn for them (r). */
    public unnamed.ju2 q;
    public boolean r;
    /** The app's own hierarchy listener, which the layout's internal listener passes events on to. */
    public OnHierarchyChangeListener mOnHierarchyChangeListener;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the app's listener; the layout's child listener forwards add and remove events to it. */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        mOnHierarchyChangeListener = listener;
    }

    public void onChildViewsChanged(int type) {
        if (type == EVENT_VIEW_REMOVED) {
            requestLayout();
        }
    }
}
