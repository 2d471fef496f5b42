/*
 * Replaces Kotlin's EmptyCoroutineContext holder under the name the callers use: d is the empty
 * coroutine context.
 */
package unnamed;

public final class fj0 {
    public static final CoroutineContext2 d = EmptyCoroutineContext.INSTANCE;

    private fj0() {
    }
}
