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

// Kotlin's Ref.BooleanRef and Ref.IntRef under the renamed names TaggedHolder uses.
typealias nx1 = AttachGuard
typealias px1 = Holder

// The renamed javax.inject.Provider that the datatransport wiring in TaggedHolder names.
typealias qv1 = ValueProvider

// The renamed Compose AnimationVector (stand-in gb) under the name PayloadAdapter uses.
typealias MotionVector = gb
