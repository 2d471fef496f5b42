/*
 * Replaces Compose's SnapshotMutationPolicy under its obfuscated name: decides whether a new state
 * value is equivalent to the current one (c, also reachable as StatePolicy.equivalent); by default
 * two values are equivalent only when they are the same object, which is the referential policy.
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
