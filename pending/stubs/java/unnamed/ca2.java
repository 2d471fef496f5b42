/*
 * Stands in for Compose's SnapshotMutationPolicy under its obfuscated name (not in the first
 * list of missing classes; its users are ParcelableFloatState, Pool and PersianInputUtils). By
 * default two values count as the same state only when they are the same object, which is the
 * referential policy; Pool's structural policy overrides it.
 */
package unnamed;

public interface ca2 extends StatePolicy {
    @Override
    default boolean equivalent(Object a, Object b) {
        return a == b;
    }
}
