/*
 * Replaces the renamed kotlinx Dispatchers.Unconfined: resumes in the thread that resumes it, so
 * dispatch is never needed (CoroutineDispatcher.isDispatchNeeded); a dispatch runs the task in
 * place.
 */
package unnamed;

public final class UnconfinedDispatcher extends CoroutineDispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    private UnconfinedDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
