/*
 * Replaces the renamed kotlin createCoroutineUnintercepted frame for a plain suspend function
 * object (a frame in the given context): its first step calls block with the receiver and this frame, its second step
 * completes with the result the block resumed it with.
 */
package unnamed;

public class DispatchedIntercepted extends ScopedComponent {
    public final BinaryFunction block;
    public final Object receiver;
    private int label;

    public DispatchedIntercepted(SnapshotSource completion, CoroutineContext2 context, BinaryFunction block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) throws Throwable {
        Throwable failure = CoroutineHandlers.failureOf(result);
        if (failure != null) {
            label = 2;
            throw failure;
        }
        switch (label) {
            case 0:
                label = 1;
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
