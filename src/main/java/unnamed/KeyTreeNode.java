/*
 * Builds a tree of nodes keyed by an element's keys, one level per key index, with each element
 * stored at the end of its own key path.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyTreeNode {
    public KeyedItem entry;
    public final SparseArray<KeyTreeNode> child;

    public KeyTreeNode(int i) {
        this.child = new SparseArray<>(i);
    }

    // Stores the element under the path of its keys from delta to totalDepth
    public final void insert(KeyedItem element, int delta, int totalDepth) {
        KeyTreeNode child;
        int k = element.keyAt(delta);
        SparseArray<KeyTreeNode> child2 = this.child;
        if (child2 == null) {
            child = null;
        } else {
            child = child2.get(k);
        }
        if (child == null) {
            child = new KeyTreeNode(1);
            child2.put(element.keyAt(delta), child);
        }
        // Recursion goes one key deeper until delta reaches totalDepth. With delta 0 and
        // totalDepth 2, nodes are made for keyAt(0), keyAt(1) and keyAt(2), and the element is
        // stored on the last of these.
        if (totalDepth > delta) {
            child.insert(element, delta + 1, totalDepth);
            return;
        }
        // An element already stored at the same path is replaced.
        child.entry = element;
    }
}
