/*
 * Replaces the renamed kotlin.coroutines.intrinsics.CoroutineSingletons holder (the suspension
 * marker, the same instance as SuspendMarker.COROUTINE_SUSPENDED). Instances are not created.
 */
package unnamed;

public final class CoroutineState {
    public static final SuspendMarker COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
