/*
 * Replaces the renamed kotlinx.coroutines.internal.ScopeCoroutine (short-name scheme): the same
 * coroutine as ScopedCoroutine, under the name ThreadLocalCoroutine extends. i is the caller's
 * continuation; r(result) resumes it when the coroutine completes (afterResume).
 */
package unnamed;

public class y32 extends ScopedCoroutine {
    public final e50 i;

    public y32(e50 continuation, s50 context) {
        super((SnapshotSource) continuation, (CoroutineContext2) context);
        this.i = continuation;
    }

    public void r(Object result) {
        i.f(result);
    }

    @Override
    public final void tryResume(Object result) {
        r(result);
    }
}
