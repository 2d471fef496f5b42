/*
 * Replaces the renamed kotlin createCoroutineUnintercepted frame for a plain suspend function
 * object (a frame in the completion's (unconfined) context): the same frame as
 * DispatchedIntercepted, which does the work, with the completion's context.
 */
package unnamed;

public final class UnconfinedIntercepted extends DispatchedIntercepted {
    public UnconfinedIntercepted(SnapshotSource completion, Object receiver, BinaryFunction block) {
        super(completion, completion != null ? completion.snapshot() : null, block, receiver);
    }
}
