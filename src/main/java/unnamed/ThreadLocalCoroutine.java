/*
 * Coroutine wrapper that resumes a continuation with a saved thread context. The constructor may
 * install the context's thread value at once and record the previous one. r first restores that
 * record, then resumes the wrapped continuation under its own context. Afterwards it restores the
 * thread value, unless a nested ThreadLocalCoroutine has already consumed its own saved record.
 */
package unnamed;

/**
 * Coroutine that keeps a saved thread-context value in a thread local and restores the thread
 * context around resuming its continuation.
 */
public final class ThreadLocalCoroutine extends y32 {

    public final ThreadLocal contextHolder = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    /**
     * @param continuation the continuation to resume.
     * @param context      the context of the passed continuation.
     */
    public ThreadLocalCoroutine(e50 continuation, s50 context) {
        // Adds the UndispatchedMarker element to the context when it is missing, so the superclass always
        // receives a context that contains it.
        super(
                continuation,
                context.x(UndispatchedMarker.KEY) != null ? context : context.w(UndispatchedMarker.INSTANCE)
        );
        // The thread value is switched right away only when the continuation's interceptor element
        // is not a CoroutineDispatcher.
        if (!(continuation.d().x(PushManager.KEY) instanceof CoroutineDispatcher)) {
            Object value = ObfuscatedHelpers.updateThreadContext((CoroutineContext2) context, null);
            ObfuscatedHelpers.restoreThreadContext((CoroutineContext2) context, value);
            this.saveThreadContext(context, value);
        }
    }

    /**
     * Restores a saved thread context, then resumes the continuation with the thread context of
     * its own context set, restoring it afterwards where needed.
     */
    @Override
    public final void r(Object value) {
        if (this.threadLocalIsSet) {
            kotlin.Pair oldState = (kotlin.Pair) this.contextHolder.get();
            if (oldState != null) {
                ObfuscatedHelpers.restoreThreadContext((CoroutineContext2) oldState.getFirst(), oldState.getSecond());
            }
            this.contextHolder.remove();
        }

        Object result = value instanceof CompletedWithError ? new Failure(((CompletedWithError) value).cause) : value;
        e50 continuation = this.i;
        s50 state = continuation.d();
        Object oldValue = null;

        Object newValue = ObfuscatedHelpers.updateThreadContext((CoroutineContext2) state, null);
        // When updateThreadContext returns the NO_THREAD_ELEMENTS marker, no coroutine is created and newValue stays null, so
        // the finally block always restores.
        if (newValue != ObfuscatedHelpers.NO_THREAD_ELEMENTS) {
            ThreadLocalCoroutine coroutine = AppHelpers2.findAndResumeCoroutine((Continuation) continuation, (CoroutineContext) state, newValue);
            oldValue = newValue;
            newValue = coroutine;
        } else {
            oldValue = newValue;
            newValue = null;
        }

        try {
            this.i.f(result);
        } finally {
            // Restores the previous value unless the coroutine from findAndResumeCoroutine had saved a record that
            // was already taken, in which case that record owns the restore.
            if (newValue == null || ((ThreadLocalCoroutine) newValue).shouldSkipRestore()) {
                ObfuscatedHelpers.restoreThreadContext((CoroutineContext2) state, oldValue);
            }
        }
    }

    /**
     * Clears the saved context. Returns false only if a context had been saved and was already
     * consumed; otherwise the caller should restore the thread context itself.
     */
    public final boolean shouldSkipRestore() {
        boolean wasRestored = false;
        if (this.threadLocalIsSet && this.contextHolder.get() == null) {
            wasRestored = true;
        }

        this.contextHolder.remove();

        return !wasRestored;
    }

    /**
     * Saves a context and its previous thread-context value for later restoration.
     */
    public final void saveThreadContext(s50 newContext, Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new kotlin.Pair(newContext, oldValue));
    }
}
