/*
 * The names under which SyromexUtilKt.kt, AppUtils.kt, EventCollector.kt and
 * SuspendCallContinuation.kt refer to classes the Java files already have: the home request key
 * (PollRequest), the home view model (PollSource) and the loaded and loading home states, the coroutine launcher (AppHelpers2), the
 * merged task whose kind 2 maps a banner text key and whose kind 20 pairs the coverage holder with
 * its callback (SwitchTask), the five home coverage counts, the continue button of a new ceremony
 * (SwitchTask2 kind 0), a deceased card's entry, the completer's cancellation future and the
 * future it hands out, the create-ad list callback (DeceasedFilterAction mode 3), the list and
 * detail screen renderers with the adapters that map their results (PageRenderer, ActionDispatcher2),
 * and the launch splash view, its finish callback and the window state it restores.
 */
package unnamed

typealias AccountScopedKey = PollRequest
typealias ByStateHolder = PollSource
typealias ReadyAction = HomeUiStateLoaded
typealias ErrorAction = HomeUiStateLoading
typealias CoroutineLauncher = AppHelpers2
typealias Counter2 = SwitchTask
typealias CoverageStats = HomeCoverageStats
typealias ViewAlphaAccessor = SwitchTask2
typealias FbRecord = DeceasedEntry
typealias Holder2 = java.util.concurrent.atomic.AtomicInteger
typealias Holder3 = WorkFuture
typealias PendingResult = ResultFuture
typealias WorkerCallback = DeceasedFilterAction
typealias ListResponseCallback = PageRenderer
typealias ResultAdapter = ActionDispatcher2
typealias SplashView = AnimatedView
typealias SplashFinishCallback = ActionDispatcher
typealias WindowStateSnapshot = SplashTarget
typealias RequestOwner = JobGroup
// The argument of the call a Service executes, and the collector EventCollector's mode 1 hands the flow to.
typealias RequestArgument = Any
typealias EventPayload = SuspendTransform

// Names the other Kotlin helpers use: the account screen's dialog buttons (kind 1 leaves, 2
// discards the edit), the merged runnable (kind 16 snaps a scroller to its first page), Compose's
// pointer event pass, and the ExecutorService.close backport.
typealias e3 = AccountDialogClickListener
typealias c2 = RunnableTask
typealias bs1 = EventPass
typealias e1 = ExecutorTools
