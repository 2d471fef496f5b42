/*
 * Replaces Compose's GlobalSnapshot as the state objects test for it: the snapshot every thread
 * sees when no other snapshot is entered. State made in any other snapshot also gets a record for
 * the global one (id 1), which these type checks decide.
 */
package unnamed;

public class GlobalSnapshotFrame extends SnapshotFrame implements GlobalSnapshotHandle {
    public GlobalSnapshotFrame(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }
}
