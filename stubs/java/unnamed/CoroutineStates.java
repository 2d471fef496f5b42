/*
 * Replaces the renamed kotlin.coroutines.intrinsics.CoroutineSingletons holder: the suspension
 * marker, the same instance as SuspendMarker.COROUTINE_SUSPENDED.
 * The same helpers as CoroutineSingletons, which holds them.
 */
package unnamed;

public final class CoroutineStates extends CoroutineSingletons {
    private CoroutineStates() {
    }
}
