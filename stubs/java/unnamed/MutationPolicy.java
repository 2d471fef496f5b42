/*
 * Replaces Compose's SnapshotMutationPolicy under the name that ParcelableMutableIntState and
 * ServiceUtils use; the same contract as StatePolicy.
 */
package unnamed;

public interface MutationPolicy extends StatePolicy {
}
