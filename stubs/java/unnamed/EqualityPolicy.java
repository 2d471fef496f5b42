/*
 * Replaces Compose's SnapshotMutationPolicy under the name StateTransformer uses for a provided
 * composition-local value; the same contract as StatePolicy (Pool.POLICY is one).
 */
package unnamed;

public interface EqualityPolicy extends StatePolicy {
}
