/*
 * Replaces the renamed kotlin.coroutines.jvm.internal.ContinuationImpl (one of its renamed
 * names): a suspend-function frame whose context is its completion's.
 */
package unnamed;

public abstract class ContinuationImpl extends ScopedComponent {
    public ContinuationImpl(SnapshotSource completion) {
        super(completion);
    }
}
