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
