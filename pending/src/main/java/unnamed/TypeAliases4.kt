/*
 * Names under which the Kotlin frames see the renamed coroutine types: CoroutineFrame is the
 * renamed Continuation (SnapshotSource, which IndexedNode and ScopedComponent take), so the frames
 * written against kotlin.coroutines.Continuation join the Java ones; Callback3 is the renamed
 * three-argument function type.
 */
package unnamed

@Suppress("unused")
typealias CoroutineFrame<T> = SnapshotSource

typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
