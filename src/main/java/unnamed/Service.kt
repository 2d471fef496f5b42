/*
 * The receiver of the suspending call SuspendCallContinuation makes: execute runs the call for
 * argument with block as a suspend function does, returning its result, or
 * SuspendMarker.COROUTINE_SUSPENDED after which frame is resumed with the result.
 */
package unnamed

interface Service {
    fun execute(argument: RequestArgument, block: Callback2, frame: SnapshotSource): Any?
}
