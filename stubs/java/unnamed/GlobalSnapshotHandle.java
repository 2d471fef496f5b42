/*
 * Replaces the GlobalSnapshot type as seen through a snapshot handle: implemented by the global
 * snapshot (GlobalSnapshotFrame), so "is this the global snapshot" is an instanceof test.
 */
package unnamed;

public interface GlobalSnapshotHandle {
}
