/*
 * Coroutine scope that can be closed: closing looks up the job element stored in its context under
 * the key PersianInputUtils.typeSeven and cancels it with no cause, and a context without that
 * element is left alone.
 */
package unnamed;

public final class JobCanceller implements AutoCloseable, CoroutineScope {
    public final CoroutineContext2 job;

    public JobCanceller(CoroutineContext2 context) {
        this.job = context;
    }

    @Override
    public final void close() {
        PersianInputUtils key = PersianInputUtils.typeSeven;
        CoroutineContext2 context = this.job;
        CoroutineJob job = (CoroutineJob) context.get(key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return this.job;
    }
}
