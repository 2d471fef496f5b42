/*
 * Contract for capturing state as a CoroutineContext2 and restoring it from a value.
 */
package unnamed;

public interface SnapshotSource {
    public abstract void restore(Object value);

    public CoroutineContext2 snapshot();
}
