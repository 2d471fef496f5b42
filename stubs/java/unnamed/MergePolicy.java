/*
 * Replaces Compose's SnapshotMutationPolicy under the name that some callers use; the same
 * contract as StatePolicy.
 */
package unnamed;

public interface MergePolicy extends StatePolicy {
}
