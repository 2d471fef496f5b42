/*
 * Names under which MiscUtils.kt and AccountScreenKt.kt refer to classes the app already has: the
 * ad maker's update of an already created ad (ActivityHelper2.start: on to the cart), its draft
 * store (AdMakerState), its image task (AdMakerTask), the ceremony types of a category
 * (CeremonyConfig, each a CategoryItem), the ceremony checks and defaults (CeremonyRules); the
 * renamed coroutine marker enum (SuspendMarker), supervisor job (ScopeJob), the notification
 * delegate setup runnable and its completion holder.
 */
package unnamed

typealias AdUpdater = ActivityHelper2
typealias DraftStore = AdMakerState
typealias RenderImageTask = AdMakerTask
typealias CeremonyType = CategoryItem
typealias CeremonyTypes = CeremonyConfig
typealias CeremonyValidator = CeremonyRules
typealias CeremonyDefaults = CeremonyRules
typealias c60 = SuspendMarker
typealias xc2 = ScopeJob
typealias tv1 = NotificationDelegateSetup
typealias if2 = TaskCompletionHolder

// The account and banner screens: the residence field's click (NavigationClickListener kind 1),
// the edit-button click (ActionClickListener5 kind 1), the banner maker's ad lookup callback
// (PersonLookupCallback, banner variant) and the ad record list helpers (JsonUtils.normalize).
typealias AccountClickListener = NavigationClickListener
typealias EditModeClickListener = ActionClickListener5
typealias AdResponseCallback = PersonLookupCallback
typealias AdRecords = JsonUtils

// Compose stand-ins under the names the focus, semantics and pointer helpers use: a pointer
// change (JsonArrayHolder), a semantics modifier node, configuration and node, the focus owner;
// and kotlinx's ExecutorCoroutineDispatcherImpl (ExecutorDispatcher).
typealias es1 = JsonArrayHolder
typealias r52 = SemanticsModifier
typealias p52 = SemanticsConfig
typealias t52 = SemanticsItem
typealias to0 = FocusOwnerImpl
typealias nk0 = ExecutorDispatcher

// kotlinx's JobSupport (TaskNode), as newActiveJob builds one.
typealias pz = TaskNode
