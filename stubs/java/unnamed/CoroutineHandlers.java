/*
 * Starting a suspending block as a coroutine and reporting uncaught coroutine exceptions (the
 * parts of kotlinx startCoroutineCancellable/startCoroutineUndispatched and
 * handleCoroutineException that the renamed builders use).
 */
package unnamed;

public final class CoroutineHandlers {
    private CoroutineHandlers() {
    }

    /** The first frame of block: calls it with the receiver and the completion. */
    static final class BlockFrame extends ScopedComponent {
        final BinaryFunction block;
        final Object receiver;

        BlockFrame(BinaryFunction block, Object receiver, SnapshotSource completion) {
            super(completion);
            this.block = block;
            this.receiver = receiver;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Throwable failure = failureOf(result);
            if (failure != null) {
                throw sneaky(failure);
            }
            return block.invoke(receiver, completion);
        }
    }

    public static SnapshotSource createFrame(Object receiver, BinaryFunction block, SnapshotSource completion) {
        return new BlockFrame(block, receiver, completion);
    }

    public static SnapshotSource intercepted(SnapshotSource frame) {
        Interceptor interceptor = frame.snapshot().get(PushManager.KEY);
        return interceptor != null ? interceptor.interceptContinuation(frame) : frame;
    }

    public static void startDispatched(Object receiver, BinaryFunction block, SnapshotSource completion) {
        try {
            intercepted(createFrame(receiver, block, completion)).restore(kotlin.Unit.INSTANCE);
        } catch (Throwable t) {
            completion.restore(new Failure(t));
        }
    }

    public static void startUndispatched(Object receiver, BinaryFunction block, SnapshotSource completion) {
        createFrame(receiver, block, completion).restore(kotlin.Unit.INSTANCE);
    }

    /** Reports an exception no job handled: to the context's ErrorHandler, else the thread's handler. */
    public static void handle(CoroutineContext2 context, Throwable exception) {
        try {
            CoroutineElement handler = context.get(ErrorHandler.KEY);
            if (handler instanceof ErrorHandler) {
                ((ErrorHandler) handler).handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            exception.addSuppressed(t);
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler h = thread.getUncaughtExceptionHandler();
        if (h != null) {
            h.uncaughtException(thread, exception);
        }
    }

    /**
     * The exception of a failed result, whichever renamed form of kotlin.Result.Failure carries it
     * (Failure, ResultFailure or Kotlin's own); null for a successful value.
     */
    public static Throwable failureOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
