/*
 * Names under which TaggedHolder.kt refers to classes the app already has: ContentInfoCompat's
 * builder (ac1, ContentInfoBuilder) and the payload it builds (m40, Matrix2D); the font
 * provider's cursor source (j40), the menu-builder callback (tk0) and the Dagger provider (lp0);
 * the datatransport component (h70); protobuf's output stream (fy), schema (u32) and null check
 * (c21); Compose's and Kotlin's throw helpers (q01, p01), its layout node (z41), the interaction
 * event (AppEvent), the interaction and state flows of kotlinx (c82, qb2) and their overflow
 * policy (kr); AppCompat's menu (cc1), Toolbar's menu click listener (yi2), the accessibility
 * node (q1), emoji2's text-view helper (yi0), CoordinatorLayout's child params (k50), Material's
 * bottom-sheet dialog (pq); and the app's onboarding state and step, a deceased search hit, the
 * city-stats step and its load request, and the view that owns a loader.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

typealias ac1 = ContentInfoBuilder
typealias m40 = Matrix2D
typealias j40 = CursorSource
typealias tk0 = MenuItemActionListener
typealias lp0 = ValueProvider
typealias h70 = ResourceHolder
typealias fy = SizeUtils
typealias u32 = MessageSchema
typealias c21 = ByteUtils
typealias q01 = StateChecks
typealias p01 = ArgumentChecks
typealias z41 = TreeNode
typealias AppEvent = Listener
typealias c82 = MutableSharedFlow<Any?>
typealias qb2 = MutableStateFlow<Any?>
typealias kr = kotlinx.coroutines.channels.BufferOverflow
typealias cc1 = Menu2
typealias yi2 = MenuItemClickHandler
typealias q1 = AccessibilityInfo
typealias yi0 = EmojiHelperDelegate
typealias k50 = BehaviorLayoutParams
typealias pq = BottomSheetDialog
typealias AuthUiState = OnboardingState
typealias AuthStep = OnboardingStep
typealias DeceasedItem = DeceasedEntry
typealias ItemLoadCallback = CityStatsStep
typealias LoadRequest = SwitchTask
typealias LoaderOwner = android.view.ViewGroup

// The flows' calls under their shipped names: compareAndSet (h), emit (l) and tryEmit (q).
fun <T> MutableStateFlow<T>.h(expect: T, update: T): Boolean = compareAndSet(expect, update)

suspend fun <T> MutableSharedFlow<T>.l(value: T) = emit(value)

fun <T> MutableSharedFlow<T>.q(value: T): Boolean = tryEmit(value)
