/*
 * Replaces the renamed kotlin.coroutines.intrinsics.CoroutineSingletons holder (the suspension
 * marker, the same instance as SuspendMarker.COROUTINE_SUSPENDED). Instances are not created.
 * The same helpers as CoroutineSingletons, which holds them.
 */
package unnamed;

public final class CoroutineState extends CoroutineSingletons {
    private CoroutineState() {
    }
}
