package unnamed;

/**
 * Holds the locals and progress of a suspended call into the owner's execute method so that the
 * call can be resumed later.
 */
public final class SuspendContinuation extends BaseContinuation {
    public String text;
    public String[] parts;
    public int offset;
    public int step;
    public Object result;
    public ResultHolder2 callback;
    public int flags;
    public int attempt;
    public final ContinuationOwner owner5;

    public SuspendContinuation(ContinuationOwner owner, BaseContinuation base) {
        super(base);
        this.owner5 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of flags is set before re-entering execute, and execute receives this same
        // continuation object, which carries the stored result.
        this.flags |= Integer.MIN_VALUE;
        return ContinuationOwner.execute(this.owner5, null, 0, this);
    }
}
