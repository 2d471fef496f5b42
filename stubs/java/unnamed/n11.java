/*
 * Replaces renamed Kotlin runtime and coroutines helpers merged by R8: S throws the exception of
 * a failed result value (ResultKt.throwOnFailure), i wraps an exception as a failed result value
 * (createFailure), a creates a completable deferred without a parent, p wraps an executor as a
 * dispatcher (asCoroutineDispatcher).
 */
package unnamed;

public final class n11 {
    /**
     * The order of a depth-sorted set of layout nodes; the stand-in nodes carry no depth, so they
     * are ordered by identity.
     */
    public static final java.util.Comparator<Object> c = (first, second) ->
            Integer.compare(System.identityHashCode(first), System.identityHashCode(second));

    private n11() {
    }

    public static void S(Object result) {
        if (result instanceof ResultFailure) {
            n11.<RuntimeException>rethrow(((ResultFailure) result).exception);
        }
    }

    /** Throws exception as it is, checked or not, as Kotlin does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public static xz1 i(Throwable exception) {
        return new xz1(exception);
    }

    public static m31 a() {
        return new m31(null);
    }

    /** Executor.asCoroutineDispatcher: a dispatcher that runs its tasks on executor. */
    public static ExecutorHolder p(java.util.concurrent.Executor executor) {
        return ExecutorUtils.wrap(executor);
    }
}
