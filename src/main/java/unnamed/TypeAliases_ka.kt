/*
 * Names under which AppUiHelper.kt sees classes the Java files have under other names: mm0 is
 * FirebaseApp (its stand-in FcmTokenHolder), pj0 a datatransport Encoding, mk2/nk2 the transport
 * factory (RuntimeTransportFactory), fd1 the messaging event envelope, cl a transport event, fv0 a
 * CivilDate, af0 the dispatched continuation, ph2 the thread's event loop holder, sm1 the Compose
 * change-list operations, n60 the creation extras, we1 their mutable form (LinkedMapBase) and m60
 * the empty ones (EmptyMaps), jx1 the merged lifecycle observers, yg2 a text layout result, t0 a
 * semantics accessibility action, o52 the semantics actions, ug a complex color (FillValue).
 */
package unnamed

typealias mm0 = FcmTokenHolder
typealias pj0 = Encoding
typealias mk2 = RuntimeTransportFactory
typealias nk2 = RuntimeTransportFactory
typealias fd1 = ClientEventEnvelope
typealias fv0 = CivilDate
typealias af0 = DispatchedContinuation
typealias sm1 = OperationArgs
typealias n60 = CreationExtras
typealias we1 = LinkedMapBase
typealias m60 = EmptyMaps
typealias jx1 = LifecycleObserverImpl
typealias ph2 = ThreadLocalHolder
typealias yg2 = TextLayoutResult
typealias t0 = AccessibilityAction
typealias o52 = SemanticsActions
typealias cl = TransportEvent
// Compose's animate loop: cb the AnimationScope (ManagedTask), bb the Animation (AnimationTarget),
// eb the AnimationState (AnimationSettings); qd2, sd2 and rd2 its first-frame, next-frame and
// cancel lambdas.
typealias cb = ManagedTask
typealias bb = AnimationTarget
typealias eb = AnimationSettings
typealias qd2 = AnimatedValueFlow
typealias sd2 = TimedApplyAction
typealias rd2 = SpecAction
typealias ug = FillValue
