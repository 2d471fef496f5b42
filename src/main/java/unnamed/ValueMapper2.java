/*
 * A callback contract with a resume step and an invoke step that also takes a source.
 */
package unnamed;

public interface ValueMapper2 {
    Object resume(Object value);

    Object invoke(SnapshotSource source, Object value);
}
