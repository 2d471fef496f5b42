/*
 * Stands in for Compose's SnapshotMutationPolicy under its renamed name: decides whether a new state value
 * is equivalent to the current one (c, also answered as StatePolicy.equivalent). By default two values are
 * equivalent only when they are the same object (the referential policy); PersianInputUtils and Pool give
 * their own.
 */
package unnamed;

public interface ca2 extends StatePolicy {
    default boolean c(Object a, Object b) {
        return a == b;
    }

    @Override
    default boolean equivalent(Object a, Object b) {
        return c(a, b);
    }
}
