/*
 * Replaces the renamed kotlin.coroutines.jvm.internal.ContinuationImpl (one of its renamed
 * names): a suspend-function frame whose context is its completion's.
 */
package unnamed;

public abstract class ContinuationFrame extends ScopedComponent {
    public ContinuationFrame(SnapshotSource completion) {
        super(completion);
    }
}
