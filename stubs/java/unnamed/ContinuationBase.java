/*
 * Replaces the renamed kotlin.coroutines.jvm.internal.ContinuationImpl (one of its renamed
 * names): a suspend-function frame whose context is its completion's.
 */
package unnamed;

public abstract class ContinuationBase extends ScopedComponent {
    public ContinuationBase(SnapshotSource completion) {
        super(completion);
    }
}
