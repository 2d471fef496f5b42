/*
 * Replaces Compose's SnapshotMutationPolicy: decides whether a new state value is equivalent to
 * the current one (c); by default two values are equivalent only when they are the same object.
 */
package unnamed;

public interface ca2 {
    default boolean c(Object a, Object b) {
        return a == b;
    }
}
