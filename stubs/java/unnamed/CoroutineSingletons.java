/*
 * Replaces the renamed kotlin.coroutines.intrinsics.CoroutineSingletons holder: the suspension
 * marker, the same instance as SuspendMarker.COROUTINE_SUSPENDED.
 */
package unnamed;

public class CoroutineSingletons {
    public static final SuspendMarker COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    CoroutineSingletons() {
    }
}
