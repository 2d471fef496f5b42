/*
 * Replaces the renamed androidx.work WorkerWrapper (short-name scheme): spec, dao and workId name
 * the work it runs; a runs it for a suspended caller.
 */
package unnamed;

public class vw2 extends WorkerWrapper {
    public final DeleteArgs spec;
    public final iw2 dao;
    public final String workId;

    public vw2(WorkerBuilder builder) {
        super(builder);
        this.spec = builder.workSpec;
        this.dao = builder.workDatabase.g();
        this.workId = builder.workSpec.id;
    }

    /** Runs the work and resumes continuation with whether it must be scheduled again. */
    public static Object a(vw2 owner, SnapshotSource continuation) {
        owner.run();
        if (owner.result.isDone()) {
            return FutureUtilsResult.valueOf(owner.result);
        }
        CancellableContinuation waiting = new CancellableContinuation(1, CoroutineHandlers.intercepted(continuation));
        owner.result.addListener(() -> waiting.resume(FutureUtilsResult.valueOf(owner.result)), Runnable::run);
        return waiting.getResult();
    }

    /**
     * The same for a compiled continuation frame: OwnerContinuation re-enters here once resumed,
     * and its result (whether the work must be scheduled again) is then the answer.
     */
    public static Object a(vw2 owner, e50 continuation) {
        if (continuation instanceof OwnerContinuation && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            OwnerContinuation resumed = (OwnerContinuation) continuation;
            resumed.label &= Integer.MAX_VALUE;
            return resumed.result;
        }
        owner.run();
        if (owner.result.isDone()) {
            return FutureUtilsResult.valueOf(owner.result);
        }
        owner.result.addListener(() -> continuation.f(FutureUtilsResult.valueOf(owner.result)), Runnable::run);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    static final class FutureUtilsResult {
        static Object valueOf(WorkFuture future) {
            try {
                return FutureUtils.getDone(future);
            } catch (Exception e) {
                return Boolean.TRUE;
            }
        }
    }
}
