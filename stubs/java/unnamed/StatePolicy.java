/*
 * Replaces Compose's SnapshotMutationPolicy: decides whether a new value of a state counts as a
 * change (equivalent), and how two conflicting writes merge (merge; null means they can't).
 */
package unnamed;

public interface StatePolicy {
    boolean equivalent(Object a, Object b);

    default Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
