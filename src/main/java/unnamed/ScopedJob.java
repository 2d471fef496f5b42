/*
 * Builds its continuation once, from binaryFunction, with this job as both receiver and
 * completion. onStart dispatches it with Unit, and if that throws, it records a Failure through
 * resumeWith before rethrowing.
 */
package unnamed;

public final class ScopedJob extends CoroutineJobBase {
    public final SnapshotSource continuation;

    public ScopedJob(CoroutineContext2 coroutineContext, BinaryFunction binaryFunction) {
        super(coroutineContext, false);
        this.continuation = NavigationHelper.interceptContinuation(this, this, binaryFunction);
    }

    @Override
    public final void onStart() {
        SnapshotSource snapshotSource = this.continuation;
        try {
            AppUiHelper.dispatchResume(NavigationHelper.interceptedOf(snapshotSource), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new Failure(th));
            throw th;
        }
    }
}
