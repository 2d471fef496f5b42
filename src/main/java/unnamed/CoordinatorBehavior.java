/*
 * Default hooks for a child view's behaviour within a CoordinatorLayout: every hook does nothing
 * or returns false, so a subclass overrides only the events it cares about.
 */
package unnamed;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean shouldHandle(View view) {
        return false;
    }

    public void onViewDetached(View view) {
    }

    public void onAttachedToLayoutParams(BehaviorLayoutParams layoutParams) {
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int i, int i2, int i3) {
        return false;
    }

    public boolean consumesInsets(View view) {
        return false;
    }

    public void onNestedPreScroll(View child, View target, int i, int[] iArr, int i2) {
    }

    /**
     * The one default with an effect: the second and third ints are added into iArr[0] and
     * iArr[1], so iArr must hold at least two elements.
     */
    public void onNestedScroll(CoordinatorLayout parent, View child, int i, int i2, int i3, int[] iArr) {
        iArr[0] += i2;
        iArr[1] += i3;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the shared EMPTY_STATE rather than null, so a behaviour with nothing to save
        // still yields a non-null Parcelable.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View view, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(View child, View target, int i) {
    }

    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
        return false;
    }
}
