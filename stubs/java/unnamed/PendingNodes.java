/*
 * Replaces the renamed androidx.collection ArraySet of drag-and-drop targets (see ObjectArray).
 */
package unnamed;

public final class PendingNodes extends ObjectArray {
    public PendingNodes(int capacity) {
        super(capacity);
    }
}
