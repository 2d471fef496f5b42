package unnamed;

/**
 * Hands a request's reply to the suspended caller waiting for it: the continuation resumes with
 * the reply (an ApiResult) unless it was cancelled meanwhile.
 */
public final class ResumeCallback implements Callback {
    public final CancellableContinuation continuation;
    public final int kind;

    public ResumeCallback(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (continuation.isActive()) {
            continuation.resume(result);
        }
        return UnitValue.INSTANCE;
    }
}
