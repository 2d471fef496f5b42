/*
 * Replaces the renamed kotlinx ThreadLocalElement: a context element that, while a coroutine runs,
 * puts savedValue into threadLocal and afterwards restores the previous value.
 */
package unnamed;

public final class ThreadLocalState implements CoroutineElement {
    public final Object savedValue;
    public final ThreadLocal threadLocal;
    public final ScrollListener key;

    public ThreadLocalState(Object savedValue, ThreadLocal threadLocal) {
        this.savedValue = savedValue;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public ScrollListener getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public Object updateThreadContext(CoroutineContext2 context) {
        Object old = threadLocal.get();
        threadLocal.set(savedValue);
        return old;
    }

    @SuppressWarnings("unchecked")
    public void restoreThreadContext(CoroutineContext2 context, Object oldState) {
        threadLocal.set(oldState);
    }

    /** Key of one ThreadLocal: equal for the same ThreadLocal. */
    static final class ThreadLocalKey implements ScrollListener {
        final ThreadLocal threadLocal;

        ThreadLocalKey(ThreadLocal threadLocal) {
            this.threadLocal = threadLocal;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ThreadLocalKey && ((ThreadLocalKey) other).threadLocal == threadLocal;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(threadLocal);
        }
    }

    @Override
    public String toString() {
        return "ThreadLocal(value=" + savedValue + ", threadLocal = " + threadLocal + ')';
    }
}
