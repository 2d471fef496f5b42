/*
 * Members that SyromexUtilKt.kt and AppUtils.kt call on the UI factory, on AppUiHelper and on a
 * screen's API client, kept beside them as extensions: the error state with a retry action, a
 * header added with margins, a scroll container, the primary button background, the create-ad
 * sheet's status card and page (AppUiHelper's deceased notice and entry page) and its two-tab
 * header, a GET with Kotlin default arguments (public endpoint, no query unless given), and the
 * ad maker's step save before a dialog.
 */
package unnamed

import android.content.Context
import kotlin.Unit
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.MainActivity

/** An error state with title, message and a retry button running onRetry. */
fun UiFactory.Companion.errorState(context: Context, title: String, message: String, retryText: String, onRetry: () -> Unit): ViewGroup =
    createEmptyState(context, title, message, retryText, onRetry)

/** Adds a header view to layout with top and bottom margins in dp. */
fun UiFactory.Companion.addHeader(layout: LinearLayout, view: View, topDp: Int, bottomDp: Int) =
    addWithMargins(layout, view, topDp, bottomDp)

/** content in a vertical scroll container; mask bit 4 takes the screen background. */
fun UiFactory.Companion.scrollContainer(context: Context, content: View, backgroundColor: Int, mask: Int): NestedScrollView =
    createScrollContainerDefault(context, content, backgroundColor, mask)

/** The primary (filled, rippled) button background. */
fun UiFactory.primaryBackground(context: Context): Drawable = buttonBackground(context)

/**
 * A status card of the create-ad sheet: the first commit's call-site name of
 * AppUiHelper.buildDeceasedNotice (color, mask of the defaults, action, context, title, subtitle).
 */
fun AppUiHelper.statusCard(color: Int, mask: Int, action: ActionSupplier?, context: Context, title: String, subtitle: String?): LinearLayout =
    AppUiHelper.buildDeceasedNotice(color, mask, action?.let { run -> object : ds0 { override fun a(): Any? = run.invoke() } }, context, title, subtitle)

/** The create-ad sheet's page: the first commit's call-site name of AppUiHelper.buildDeceasedEntryPage. */
fun AppUiHelper.wrapSheet(layout: LinearLayout, activity: MainActivity, adType: String): View =
    AppUiHelper.buildDeceasedEntryPage(layout, activity, adType)

/**
 * The create-ad sheet's two tabs (deceased search, the user's own ads); listSelected selects the
 * second. onFirst and onSecond run when their tab is chosen; a tab's action that is not a function
 * (the tab already shown) does nothing.
 */
fun AppUiHelper.header(activity: MainActivity, listSelected: Boolean, onFirst: Any?, onSecond: Any?): View {
    fun action(target: Any?) = object : ds0 {
        override fun a(): Any? = (target as? kotlin.jvm.functions.Function0<*>)?.invoke() ?: Unit
    }
    return buildDeceasedTabs(activity, listSelected, action(onFirst), action(onSecond)) ?: View(activity)
}

/**
 * The home responses cached in the process read cache, which the home repository stores into:
 * entries[key] is the cached result under HomeRepository.cacheKey, or null.
 */
val HomeRepository.entries: CachedEntries get() = CachedEntries(MainActivity.processReadCache())

class CachedEntries(private val cache: ir.syromex.app.data.cache.ProcessReadCache) {
    operator fun get(key: String): OkResult? = cache.get(key)
}

/** GET path with the query (none by default) and no token by default; callback gets the ApiResult. */
fun ApiClient2.fetch(path: String, params: Map<String, Any?> = emptyMap(), authenticated: Boolean = false, callback: Callback): RequestHandle =
    get(path, params, authenticated, callback)

/** Saves the inputs of the ad maker's current step into the draft before a dialog covers it. */
fun dismissPopups(activity: AdMakerActivity) = AdMakerState.collectStepOrLog(activity)
