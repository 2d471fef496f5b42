/*
 * Replaces the renamed kotlinx AbstractCoroutine base of LazyStandaloneCoroutine (ScopedJob).
 */
package unnamed;

public abstract class CoroutineJobBase extends CoroutineDispatcher_Job {
    public CoroutineJobBase(CoroutineContext2 context, boolean active) {
        super(context, active);
    }
}
