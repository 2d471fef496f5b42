/*
 * Replaces the renamed kotlinx.coroutines StackFrameContinuation: the caller's continuation seen
 * under another context (the context a flow collects in), resumed straight through.
 */
package unnamed;

public final class ya2 implements SnapshotSource, CoroutineStackFrame {
    public final e50 a;
    public final s50 b;

    public ya2(e50 continuation, s50 context) {
        this.a = continuation;
        this.b = context;
    }

    @Override
    public void restore(Object value) {
        a.f(value);
    }

    @Override
    public CoroutineContext2 snapshot() {
        if (b instanceof CoroutineContext2) {
            return (CoroutineContext2) b;
        }
        return a instanceof SnapshotSource ? ((SnapshotSource) a).snapshot() : null;
    }

    @Override
    public s50 d() {
        return b;
    }

    @Override
    public void f(Object result) {
        a.f(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return a instanceof CoroutineStackFrame ? (CoroutineStackFrame) a : null;
    }
}
