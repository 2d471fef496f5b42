/*
 * Replaces the renamed kotlinx newCoroutineContext merge helper (see AppHelpers2).
 */
package unnamed;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext2 mergeCoroutineContexts(CoroutineContext first, CoroutineContext second, boolean isNewCoroutine) {
        return (CoroutineContext2) AppHelpers2.mergeCoroutineContexts(first, second, isNewCoroutine);
    }
}
