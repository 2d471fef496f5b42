/*
 * Routes the touches of one view to several TouchDelegates. On ACTION_DOWN it picks the last
 * enabled, visible entry whose bounds contain the touch. It then forwards the whole gesture to
 * that delegate and forgets it on UP or CANCEL.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class CompositeTouchDelegate extends TouchDelegate {
    /**
     * Entries in insertion order; since the search runs backwards, a later entry wins where bounds
     * overlap.
     */
    public final ArrayList delegates;
    /**
     * Delegate chosen at the last DOWN; while it is null, events return false.
     */
    public TouchDelegate activeDelegate;
    public final View view;

    public CompositeTouchDelegate(View view) {
        // The empty Rect given to the base class is never used, as onTouchEvent is overridden
        // without calling super.
        super(new Rect(), view);
        this.view = view;
        this.delegates = new ArrayList();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent;
        motionEvent.getClass();
        if (motionEvent.getActionMasked() == 0) {
            ArrayList arrayList = this.delegates;
            arrayList.getClass();
            Iterator it = new ReverseView(arrayList).iterator();
            Object next;
            TouchDelegateEntry touchDelegateEntry;
            // Walk the entries from last to first and stop at the first enabled, visible one that was hit.
            do {
                ListIterator listIterator = (ListIterator) ((ReverseIterator) it).listIterator;
                if (!listIterator.hasPrevious()) {
                    next = null;
                    break;
                }
                next = listIterator.previous();
                touchDelegateEntry = (TouchDelegateEntry) next;
            } while (!touchDelegateEntry.child.isEnabled() || touchDelegateEntry.child.getVisibility() != 0
                    || !touchDelegateEntry.bounds.contains((int) motionEvent.getX(), (int) motionEvent.getY()));
            // No hit leaves next null, so activeDelegate is null and the rest of the gesture is
            // not handled.
            TouchDelegateEntry touchDelegateEntry2 = (TouchDelegateEntry) next;
            this.activeDelegate = touchDelegateEntry2 != null ? touchDelegateEntry2.delegate : null;
        }
        TouchDelegate touchDelegate = this.activeDelegate;
        if (touchDelegate != null) {
            onTouchEvent = touchDelegate.onTouchEvent(motionEvent);
        } else {
            onTouchEvent = false;
        }
        // Cleared only after forwarding, so the chosen delegate still receives the UP or CANCEL.
        if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3) {
            this.activeDelegate = null;
        }
        return onTouchEvent;
    }
}
