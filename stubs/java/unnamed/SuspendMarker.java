/*
 * Replaces the renamed kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is
 * the value a suspending call returns when it has suspended. Every renamed marker class refers to
 * this one instance; isSuspended also accepts Kotlin's own marker, returned by .kt suspend funs.
 */
package unnamed;

public enum SuspendMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static boolean isSuspended(Object result) {
        return result == COROUTINE_SUSPENDED || result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
