/*
 * Orders views for focus traversal so that explicit next-focus-forward chains stay together.
 * sortByFocus must run before compare. It records each view's position in the list and links each
 * view to its forward target when that target is also in the list. It then maps every chain member
 * to the head of its chain. compare puts members of one chain in chain order, and otherwise ranks
 * views, or the heads of their chains, by list position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;

public final class FocusOrderComparator implements Comparator {
    public final KeyValueMap backLinks;
    public final KeyIntMap indexMap;
    public final KeyValueMap forwardLinks;
    public final KeySet visitedSet;

    public FocusOrderComparator(ComponentFactory directedGraph) {
        long[] emptyGroup = KeyValueMapDefaults.EMPTY_GROUP;
        this.forwardLinks = new KeyValueMap();
        int defaultValue = KeySetDefaults.DEFAULT_VALUE;
        this.visitedSet = new KeySet();
        this.backLinks = new KeyValueMap();
        KeyIntMap emptyIndexMap = KeyIntMaps.EMPTY;
        this.indexMap = new KeyIntMap();
    }

    public final void sortByFocus(ArrayList focusables, final ViewGroup viewGroup) {
        KeyIntMap indices = this.indexMap;
        int size = focusables.size();
        for (int i = 0; i < size; i++) {
            indices.put(i, (View) focusables.get(i));
        }
        // Only ids other than 0 and -1 are looked up, and targets outside the list are ignored, so
        // chains never leave the list. visitedSet collects every view that another view points to.
        for (int size2 = focusables.size() - 1; -1 < size2; size2--) {
            View view = (View) focusables.get(size2);
            int nextFocusForward = view.getNextFocusForwardId();
            View nextFocus = (nextFocusForward == 0 || nextFocusForward == -1) ? null : ProvinceUtils.findNextFocus(view, viewGroup, 2);
            if (nextFocus != null && indices.findKeyIndex(nextFocus) >= 0) {
                this.forwardLinks.set(view, nextFocus);
                this.visitedSet.add(nextFocus);
            }
        }
        // Every view that starts a focus chain becomes the head of the views that follow it
        for (int size3 = focusables.size() - 1; -1 < size3; size3--) {
            View view2 = (View) focusables.get(size3);
            KeyValueMap links = this.forwardLinks;
            // A view that points onward but that no other view points to starts a chain.
            if (links.get(view2) != null && !this.visitedSet.contains(view2)) {
                View head = view2;
                for (View current = view2; current != null; current = (View) links.get(current)) {
                    KeyValueMap heads = this.backLinks;
                    // Reaching a view already claimed by another head merges the chains. The walk
                    // restarts at the current head, with the earlier head as the new head, so
                    // every member ends up under one head. Meeting its own head again means a
                    // cycle, and the walk stops.
                    View otherHead = (View) heads.get(current);
                    if (otherHead != null) {
                        if (otherHead == head) {
                            break;
                        }
                        current = head;
                        head = otherHead;
                    }
                    heads.set(current, head);
                }
            }
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        View left = (View) o1;
        View right = (View) o2;
        if (left == right) {
            return 0;
        }
        // Null sorts before any view.
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        KeyValueMap heads = this.backLinks;
        View view = (View) heads.get(left);
        View view2 = (View) heads.get(right);
        // Within one chain, the head goes first, and otherwise a view with a forward link goes
        // before one without. Example: for a chain A→B→C, compare(B,C) gives -1 and compare(C,B)
        // gives 1.
        if (view == view2 && view != null) {
            return (left == view || (right != view && this.forwardLinks.get(left) != null)) ? -1 : 1;
        }
        if (view != null) {
            left = view;
        }
        if (view2 != null) {
            right = view2;
        }
        // Two views outside any chain compare equal, so a stable sort keeps them in their original
        // order.
        if (view == null && view2 == null) {
            return 0;
        }
        KeyIntMap indices = this.indexMap;
        // A chained view is ranked by its head's index. If A at index 0 heads a chain containing
        // C, then C sorts before an unchained view at index 2.
        return indices.get(left) < indices.get(right) ? -1 : 1;
    }
}
