/*
 * Top-level helpers for several Android screens: the ad maker's renewal, category and ceremony
 * logic, the settings and profile screens, banner form controls, Material theme checks, SQL
 * binding and column lookup, and a few UI-node focus and drawing routines. Most activity helpers
 * read and write fields on the activity passed in, then call a renderer, so that object is the
 * shared state. Network helpers first take a request id, either from a shared AtomicLong counter
 * or from MainNavigation.startRequest, then issue a GET through the session client with a callback
 * object that carries that id. The device-feature checks cache their results in the nullable
 * top-level variables, where null means not yet queried.
 */
@file:JvmName("AdMakerHelpers")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.BannerMakerActivity
import ir.syromex.app.MainActivity
import ir.syromex.app.ProfileCompletionActivity
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Null until isWearableDevice first asks the package manager. After that it holds the answer for
 * as long as the process lives.
 */
var hasWatchFeature: Boolean? = null

/**
 * Filled the same way as hasWatchFeature: it is queried once, on the first isWearableDevice call
 * that reaches it.
 */
var hasCnGoogleFeature: Boolean? = null

var isTelevisionCache: Boolean? = null

var isCachedFlagG: Boolean? = null

val scratchIds = IntArray(2)

/**
 * Single theme attribute that checkThemeAttrs requires to have a value when the Theme.AppCompat
 * check runs.
 */
val appCompatThemeAttrs =
    intArrayOf(2130903294)

/**
 * Single theme attribute that checkThemeAttrs requires only when the component's enforcement flag
 * asks for Material and the attribute checked in checkCompatibleTheme does not resolve.
 */
val materialThemeAttrs =
    intArrayOf(2130903301)

/**
 * A renewal source of the form "deceased:<n>" goes to loadDeceasedAd. For example, "deceased:12"
 * loads id 12, and "deceased:x" falls back to 0. Anything else must be a positive integer id, or
 * the error state is shown.
 */
fun submitRenewal(activity: AdMakerActivity) {
    if (activity.renewalSourceId.startsWith("deceased:")) {
        val source = activity.renewalSourceId
        loadDeceasedAd(activity, source.substringAfter(":").toIntOrNull() ?: 0)
        return
    }
    val adId = activity.renewalSourceId.toIntOrNull()
    val code = activity.renewalSourceId.trim()
    // The id must parse as a positive Int, and the trimmed text must be 1 to 128 characters of
    // letters, digits, underscore or hyphen. So "42" passes, while "0", "-5" and "abc" go to the
    // error branch below.
    if (code.length in 1..128 && code.matches(Regex("[A-Za-z0-9_-]+")) && adId != null && adId > 0) {
        // Each attempt takes a new, larger id from the shared counter. That id travels with the
        // callback, so a response can be tied to the attempt that started it.
        val requestId = (activity.asyncTaskB.counter as AtomicLong).incrementAndGet()
        activity.setRenewalLoading(true)
        activity.setRenewalError("")
        // Renders before the request is sent, so the loading flag and the cleared error are
        // visible while the fetch runs.
        AdMakerRenderer.render(activity)
        fetchUserAds(activity, requestId, adId, 1)
        return
    }
    activity.setRenewalError("شناسه اعلامیه برای تمدید معتبر نیست.")
    activity.setRenewalLoading(false)
    AdMakerRenderer.render(activity)
}

/**
 * Asks for one page of the user's ads, at 100 per page. The callback receives the page number and
 * the ad id it is looking for, so it can decide what to do with that page.
 */
fun fetchUserAds(activity: AdMakerActivity, requestId: Long, adId: Int, page: Int) {
    val api = activity.getSessionState()
    val params = mapOf("page" to page, "per_page" to 100)
    val callback = AdsPageCallback(activity, requestId, page, adId, 0)
    api.client.get("/v1/me/ads", params, true, callback)
}

fun loadSessions(activity: MainActivity) {
    // startRequest returns both the request id and the screen it belongs to. Both go to
    // MainCallback with code 14, so the response is tied to this navigation.
    val (requestId, screen) = MainNavigation.startRequest(activity)
    MainNavigation.showLoading(
        activity,
        "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u0633\u062a\u200c\u0647\u0627\u2026"
    )
    val callback = MainCallback(activity, requestId, screen, 14)
    activity.sessionState.client.get("/v1/auth/sessions", emptyMap<String, Any>(), true, callback)
}

/**
 * Runs both theme checks before it reads the attributes. A theme without the required attributes
 * therefore fails through Checks.fail before any styled values are read.
 */
fun obtainStyledAttributes(
    context: Context,
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIds: Int
): TypedArray {
    checkCompatibleTheme(context, set, defStyleAttr, defStyleRes)
    checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceIds)
    return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
}

/**
 * Looks up a label override for key in the item's extras. The "labels" entry may be a JSON object
 * or a string holding one. For example, a labels string of {"title":"X"} with key "title" gives
 * "X", while a missing, blank or unparsable value gives default.
 */
fun getLabelText(
    activity: AdMakerActivity,
    item: CategoryItem?,
    key: String,
    default: String
): String {
    val extras = item?.extras
    val labels: JSONObject?
    if (extras != null) {
        val nestedLabels = extras.optJSONObject("labels")
        // A labels string is parsed only if, after trimming, it starts with "{". A parse failure
        // is swallowed by runCatching and becomes null.
        labels = nestedLabels ?: extras.optString("labels")
            .trim()
            .takeIf { x -> x.startsWith("{") }
            ?.let { x -> runCatching { JSONObject(x) }.getOrNull() }
    } else {
        labels = null
    }
    val value = (labels?.optString(key) ?: "").trim()
    return if (!value.isBlank()) value else default
}

/**
 * Finds the type of this ceremony among the current category's ceremony types by typeId. The
 * result is null when no category is selected or no type matches.
 */
fun ceremonyTypeOf(activity: AdMakerActivity, ceremony: Ceremony): CategoryItem? =
    CollectionUtils.ceremonyTypes(currentCategory(activity)).firstOrNull { it.id == ceremony.typeId }

/**
 * For a digital obituary, only the "end_time" flag counts, and it defaults to false. Otherwise the
 * first of the listed keys that yields a value decides. If none does, the end time is shown unless
 * CollectionUtils.matchesType reports a match for typeName.
 */
fun shouldShowEndTime(
    activity: AdMakerActivity,
    item: CategoryItem?,
    typeName: String
): Boolean {
    if (activity.digitalAdHelper != null) return DigitalObituaryController.isFieldVisible(item, "end_time", false)
    return CollectionUtils.firstFlag(
        item, listOf("end_time", "show_end_time", "end_time_visible", "has_end_time")
    ) ?: !CollectionUtils.matchesType(item, typeName)
}

/**
 * Same lookup pattern as shouldShowEndTime, with the male-address keys. When no key yields a
 * value, the field is shown.
 */
fun shouldShowMaleAddress(
    activity: AdMakerActivity,
    item: CategoryItem?,
    typeName: String
): Boolean {
    if (activity.digitalAdHelper != null) return DigitalObituaryController.isFieldVisible(item, "male_address", false)
    return CollectionUtils.firstFlag(
        item, listOf(
            "male_address", "show_male_address", "male_address_visible", "has_male_address",
            "show_place"
        )
    ) ?: true
}

/**
 * Same lookup pattern, with the start-time keys. The field defaults to visible when no key yields
 * a value.
 */
fun shouldShowStartTime(
    activity: AdMakerActivity,
    item: CategoryItem?,
    typeName: String
): Boolean {
    if (activity.digitalAdHelper != null) return DigitalObituaryController.isFieldVisible(item, "start_time", false)
    return CollectionUtils.firstFlag(
        item, listOf("start_time", "show_start_time", "start_time_visible", "has_start_time")
    ) ?: true
}

/**
 * Same lookup pattern, with the female/women address keys. Like the end time, the fallback is the
 * negation of matchesType for typeName.
 */
fun shouldShowFemaleAddress(
    activity: AdMakerActivity,
    item: CategoryItem?,
    typeName: String
): Boolean {
    if (activity.digitalAdHelper != null) return DigitalObituaryController.isFieldVisible(item, "female_address", false)
    return CollectionUtils.firstFlag(
        item, listOf(
            "female_address", "women_address", "show_women_address", "women_address_visible",
            "has_women_address", "show_female_place"
        )
    ) ?: !CollectionUtils.matchesType(item, typeName)
}

/**
 * Builds the settings page from top to bottom: an optional load-error card, an optional
 * notification-permission card, four notification toggles, and then the account-security rows. The
 * whole layout goes into a scroll page shown by ScreenHost.
 */
fun renderSettings(activity: MainActivity, preferences: JSONObject, enabled: Boolean, loadError: String?) {
    val layout = UiFactory.verticalLayout(activity, 16)
    // The warning card with a retry button appears only for a non-blank loadError. A null or blank
    // value skips it.
    if (loadError != null && !loadError.isBlank()) {
        val card = UiKit.card(activity, 10, 12)
        card.setCardBackgroundColor(Palette.warningBackground)
        card.setStrokeWidth(0)
        val group: ViewGroup = UiFactory.verticalLayout(activity, 0)
        group.addView(
            UiKit.label(
                activity,
                "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0639\u0644\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u0627\u0639\u0644\u0627\u0646 \u062a\u0627 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u062c\u062f\u062f \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u200c\u0627\u0646\u062f.",
                12.5f, Palette.warningText, true
            )
        )
        val retry = UiFactory.outlinedButton(
            activity, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
            MainAction(activity, 8)
        )
        val params = LinearLayout.LayoutParams(-1, -2)
        params.topMargin = Dimens.dp(activity, 8)
        group.addView(retry, params)
        card.addView(group)
        FormViews.addSpaced(layout, card, 0, 12, 0)
    }
    // The permission card is added only on API 33 or newer, and only when the permission check
    // returns anything other than 0. Android's PERMISSION_GRANTED is 0.
    if (Build.VERSION.SDK_INT >= 33 && Permissions.check(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
        val card = UiKit.card(activity, 18, 14)
        card.setCardBackgroundColor(Palette.accentSurface)
        val group: ViewGroup = UiFactory.verticalLayout(activity, 0)
        group.addView(
            UiKit.label(
                activity,
                "\u062f\u0631\u06cc\u0627\u0641\u062a \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc",
                15.0f, Palette.textPrimary, true
            )
        )
        val hint = UiKit.label(
            activity,
            "\u0628\u0631\u0627\u06cc \u0627\u0639\u0644\u0627\u0646 \u0645\u0631\u0627\u0633\u0645\u060c \u0633\u0641\u0627\u0631\u0634 \u0648 \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc\u060c \u0627\u062c\u0627\u0632\u0647 \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.",
            12.5f, Palette.textSecondary
        )
        hint.setPadding(0, Dimens.dp(activity, 7), 0, 0)
        group.addView(hint)
        val enableButton = UiFactory.primaryButton(
            activity,
            "\u0641\u0639\u0627\u0644\u200c\u06a9\u0631\u062f\u0646 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
            MainClick(activity, 11)
        )
        val params = LinearLayout.LayoutParams(-1, -2)
        params.topMargin = Dimens.dp(activity, 11)
        group.addView(enableButton, params)
        card.addView(group)
        FormViews.addSpaced(layout, card, 0, 14, 0)
    }
    layout.addView(AccountUi.sectionHeader(activity, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0639\u0644\u0627\u0646", null, 0))
    layout.addView(UiFactory.divider(activity))
    // Each Triple holds the visible label, the preference key read from preferences, and the
    // description used in the accessibility text.
    listOf(
        Triple(
            "\u0627\u0639\u0644\u0627\u0646 \u0645\u0631\u0627\u0633\u0645\u200c\u0647\u0627",
            "ads",
            "\u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0648 \u0648\u0636\u0639\u06cc\u062a \u0645\u0631\u0627\u0633\u0645 \u0648 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647"
        ),
        Triple(
            "\u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627", "payments",
            "\u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0627\u0631\u0634"
        ),
        Triple(
            "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
            "tickets",
            "\u067e\u0627\u0633\u062e \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u0627\u0646 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"
        ),
        Triple(
            "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0639\u0645\u0648\u0645\u06cc", "general",
            "\u0627\u0637\u0644\u0627\u0639\u06cc\u0647\u200c\u0647\u0627\u06cc \u0646\u0645\u0648\u0646\u0647"
        )
    ).forEachIndexed { index, item ->
        val toggle = Switch(activity)
        toggle.text = item.first
        toggle.textSize = 14.0f
        // A toggle is checked only when the page is enabled and its key is true in preferences. A
        // missing key counts as false.
        toggle.isChecked = enabled && preferences.optBoolean(item.second, false)
        toggle.isEnabled = enabled
        // A ColorStateList takes the first state set that matches. The empty IntArray is the
        // fallback, so checked uses the first colour and every other state uses the second.
        toggle.thumbTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), IntArray(0)),
            intArrayOf(Palette.primary, Palette.textSecondary)
        )
        toggle.trackTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), IntArray(0)),
            intArrayOf(Palette.primaryLight, Palette.trackOff)
        )
        toggle.setPadding(
            Dimens.dp(activity, 8), Dimens.dp(activity, 10),
            Dimens.dp(activity, 8), Dimens.dp(activity, 10)
        )
        val disabledSuffix = if (!enabled) "\u060c \u0645\u0648\u0642\u062a\u0627\u064b \u063a\u06cc\u0631\u0641\u0639\u0627\u0644" else ""
        // The accessibility text joins the label and the description. When the page is disabled,
        // it also gets the extra suffix.
        toggle.contentDescription = item.first + "\u060c " + item.third + disabledSuffix
        // The listener is attached only when the page is enabled. A disabled page's toggles
        // therefore cannot send preference changes.
        if (enabled) {
            toggle.setOnCheckedChangeListener(NotificationToggleListener(activity, item))
        }
        val group: ViewGroup = UiKit.card(activity, 15, 8)
        group.addView(toggle)
        // The first toggle card gets no top spacing, and each later one gets 8.
        FormViews.addSpaced(layout, group, if (index == 0) 0 else 8, 0, 0)
    }
    layout.addView(AccountUi.sectionHeader(activity, "\u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628", null, 0))
    layout.addView(UiFactory.divider(activity))
    FormViews.addSpaced(
        layout,
        UiKit.menuRow(
            activity, 2131165517,
            "\u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0627\u0639\u0644\u0627\u0646",
            "\u06af\u0648\u0634\u06cc\u200c\u0647\u0627\u06cc \u062b\u0628\u062a\u200c\u0634\u062f\u0647 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645",
            MainClick(activity, 12)
        ), 0, 8, 0
    )
    FormViews.addSpaced(
        layout,
        UiKit.menuRow(
            activity, 2131165518,
            "\u062a\u0631\u062c\u06cc\u062d\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc",
            "\u0627\u0633\u062a\u0627\u0646 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636\u060c \u0632\u0628\u0627\u0646 \u0648 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062d\u0633\u0627\u0628",
            MainClick(activity, 13)
        ), 0, 8, 0
    )
    FormViews.addSpaced(
        layout,
        UiKit.menuRow(
            activity, 2131165518, "\u0646\u0634\u0633\u062a\u200c\u0647\u0627\u06cc \u0641\u0639\u0627\u0644",
            "\u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u062e\u0631\u0648\u062c \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631",
            MainClick(activity, 14)
        ), 0, 8, 0
    )
    FormViews.addSpaced(
        layout,
        FormViews.dangerButton(
            activity,
            "\u062e\u0631\u0648\u062c \u0627\u0632 \u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627",
            MainAction(activity, 11)
        ), 0, 24, 0
    )
    Screens.show(activity, UiFactory.createScrollContainer(activity, layout))
}

/**
 * When the category lists ceremony types, their count is used, clamped to 1..20; for example, 25
 * types give 20. Only without types does a declared count from the extras apply, also clamped.
 * With neither, the result is 1, so it is never below 1.
 */
fun ceremonyCount(activity: AdMakerActivity, item: CategoryItem?): Int {
    val types = CollectionUtils.ceremonyTypes(item)
    var declared = 0
    if (item != null) {
        val extras = item.extras
        if (extras != null) {
            declared = JsonUtils.firstInt(
                extras,
                arrayOf("num_of_ceremonies", "ceremonies_count", "ceremony_count", "num_ceremonies"),
                0
            )
        }
    }
    if (types.isNotEmpty()) return types.size.coerceIn(1, 20)
    if (declared > 0) return declared.coerceIn(1, 20)
    return 1
}

/**
 * A profile is complete only if the trimmed name and family name each have at least 2 characters,
 * the province name is non-blank, provinceId is positive and the city is non-blank. A one-letter
 * name such as "A" fails.
 */
fun isProfileComplete(activity: ProfileCompletionActivity): Boolean {
    val name = activity.firstInput.text?.toString()
    if ((name ?: "").trim().length >= 2) {
        val family = activity.lastInput.text?.toString()
        if ((family ?: "").trim().length >= 2 && !activity.residenceProvinceName.isBlank() &&
            activity.residenceProvinceId > 0 && !activity.residenceCityName.isBlank()
        ) {
            return true
        }
    }
    return false
}

fun saveTexts(activity: BannerMakerActivity) {
    // Stores the whole textValues map as a single JSON string under "texts", replacing whatever
    // was saved there before.
    activity.getPreferenceStore().putString("texts", JSONObject(activity.texts as Map<*, *>).toString())
}

/**
 * A signed-out user is just sent to the settings screen. A signed-in user gets cached preferences
 * rendered at once. Without a cache hit, the user sees a skeleton while the preferences are
 * fetched.
 */
fun openSettings(activity: MainActivity) {
    if (!AppServices.auth().isSignedIn()) {
        MainNavigation.open(activity, ScreenRequest(ScreenType.SETTINGS))
        return
    }
    // The request id and screen are taken before any rendering, so the later MainCallback (code
    // 13) is tied to this visit.
    val (requestId, screen) = MainNavigation.startRequest(activity)
    val key = MainActivity.cacheKey("settings")
    val entry = MainActivity.processReadCache().get(key)
    // Only a JSONObject cache value counts. Any other type is treated as a miss and leads to the
    // fetch.
    val preferences = entry?.value as? JSONObject
    if (preferences != null) {
        renderSettings(activity, preferences, true, null)
    } else {
        val layout = UiFactory.verticalLayout(activity, 16)
        layout.setBackgroundColor(Palette.background)
        val title = UiKit.skeleton(activity, 136, 18, 8)
        val params = LinearLayout.LayoutParams(Dimens.dp(activity, 136), Dimens.dp(activity, 18))
        params.bottomMargin = Dimens.dp(activity, 16)
        layout.addView(title, params)
        // Four placeholder rows, each 58dp tall. Rows after the first get an 8dp top margin.
        for (i in 0 until 4) {
            val row = UiFactory.horizontalLayout(activity, 16)
            val color = Palette.skeleton
            val drawable = GradientDrawable()
            // The radius is density times 10, truncated to whole pixels. For example, a density of
            // 2.75 gives 27.5, which becomes 27.
            drawable.cornerRadius = (activity.resources.displayMetrics.density * 10.0f).toInt().toFloat()
            drawable.setColor(color)
            row.background = drawable
            row.setPadding(Dimens.dp(activity, 16), 0, Dimens.dp(activity, 16), 0)
            row.addView(UiKit.skeleton(activity, 145, 14, 7))
            // This zero-width view with weight 1 takes the free space, pushing the second
            // placeholder to the far end of the row.
            row.addView(View(activity), LinearLayout.LayoutParams(0, 1, 1.0f))
            row.addView(UiKit.skeleton(activity, 40, 24, 12))
            val rowParams = LinearLayout.LayoutParams(-1, Dimens.dp(activity, 58))
            if (i > 0) {
                rowParams.topMargin = Dimens.dp(activity, 8)
            }
            layout.addView(row, rowParams)
        }
        val page = ViewFactory.wrapScrollable(activity, layout, Palette.background, 0)
        page.setTag(2131296669, true)
        page.contentDescription = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a"
        Screens.show(activity, page)
    }
    // A cache hit has already been rendered, so no network fetch is made.
    if (preferences != null) return
    val cache = MainActivity.processReadCache()
    // The fetch goes through the activity's API client under the same cache key, with 300000L
    // passed to it, and reports to MainCallback with code 13.
    val callback = MainCallback(activity, requestId, screen, 13)
    cache.fetch(activity.getSessionState(), key, "/v1/notifications/preferences", 300000L, onResult = { callback.invoke(it) })
}

/**
 * True only when json has an object under key whose "content", once trimmed, is non-empty and is
 * not the text "null" in any case. For example, {"bio":{"content":" NULL "}} gives false.
 */
fun hasContent(key: String, json: JSONObject): Boolean {
    val content = json.optJSONObject(key)?.optString("content") ?: return false
    val text = content.trim().takeUnless { it.equals("null", ignoreCase = true) }
    return text != null && text.length > 0
}

/**
 * Selects the option that equals the saved value for key. When the value is absent or not among
 * the options, the first option is selected.
 */
fun bindComboSpinner(spinner: Spinner, options: ArrayList<String>, activity: BannerMakerActivity, key: String) {
    spinner.adapter = SpinnerTextAdapter(activity, options, 0)
    val selected = activity.texts[key] as String?
    val index = options.indexOf(selected ?: "")
    spinner.setSelection(if (index >= 0) index else 0)
}

/**
 * Shows the loading view and hides the spinner while the options load. INVISIBLE keeps the
 * spinner's layout space, so the container does not jump.
 */
fun loadComboOptions(
    loading: SkeletonView,
    container: FrameLayout,
    spinner: Spinner,
    activity: BannerMakerActivity,
    key: String,
    options: ArrayList<String>,
    config: JSONObject
) {
    loading.visibility = View.VISIBLE
    spinner.visibility = View.INVISIBLE
    // The key's "ComboBox" suffix is dropped to form the endpoint. For example, "cityComboBox"
    // requests "/v1/banner-combobox/city".
    val path = "/v1/banner-combobox/" + key.removeSuffix("ComboBox")
    val callback = ComboBoxCallback(loading, container, spinner, activity, key, options, config)
    activity.networkApi().client.get(path, emptyMap<String, Any>(), false, callback)
}

/**
 * With text present, the clear button is shown and the end padding grows from 10dp to 30dp, which
 * keeps typed text from running under the button.
 */
fun updateClearButton(field: BannerTextField, clearButton: ClearButton, activity: BannerMakerActivity) {
    val text = field.text
    val isEmpty = text == null || text.length == 0
    clearButton.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    field.setPaddingRelative(Dimens.dp(activity, 10), 0, Dimens.dp(activity, if (!isEmpty) 30 else 10), 0)
}

/**
 * Recomputes the enabled state of every banner control from the busy, lock, upload and readiness
 * fields. Nothing runs until contentRoot exists.
 */
fun updateBannerControls(activity: BannerMakerActivity) {
    if (activity.contentRoot != null) {
        val overrideEnabled = AppServices.isOverrideEnabled(activity)
        val submit = activity.submitButton
        val isNew = activity.cartItemId().isBlank()
        // Submit requires a new banner or unsaved changes, and not busy. With override enabled,
        // that is enough. Otherwise the banner must also be unlocked and not uploading, have its
        // required fields, have a chosen template and have a rendered preview.
        submit.isEnabled = (isNew || activity.hasChanges) && !activity.isBusy &&
            (overrideEnabled || !activity.isLocked && !activity.isImageLoading && activity.hasRequiredFields &&
                activity.canvas().hasTemplate && activity.renderedPreview != null)
        // The dimming follows only busy and lock state, not the full submit rule. A button can
        // therefore be disabled yet drawn at full opacity, for example when the preview is
        // missing.
        activity.submitButton.alpha = if (!activity.isBusy && (!activity.isLocked || overrideEnabled)) 1.0f else 0.55f
        // The pay button is touched only when payment info exists. Otherwise its state is left as
        // it was.
        if (activity.paymentInfo != null) {
            activity.payButton.isEnabled = !activity.isBusy && !activity.isLocked
        }
        activity.chooseTemplateButton.isEnabled = !activity.isBusy
        activity.photoButton.isEnabled = !activity.isBusy
        activity.dateButton.isEnabled = !activity.isBusy
        activity.colorButton.isEnabled = !activity.isBusy
        activity.fontButton.isEnabled = !activity.isBusy
        activity.adSearchInput.isEnabled = !activity.isBusy
        activity.clearSearchButton.isEnabled = !activity.isBusy
        for (field in activity.textFields.values) {
            field.isEnabled = !activity.isBusy
        }
        // A recursive pass over both containers reaches nested inputs that are not held in the
        // activity's fields.
        setControlsEnabled(activity, activity.textInputsContainer())
        setControlsEnabled(activity, activity.comboContainer)
        val comboCount = activity.comboContainer.childCount
        // Spinners that sit directly inside each combo group are updated one level deep as well.
        for (i in 0 until comboCount) {
            val group = activity.comboContainer.getChildAt(i) as? ViewGroup
            if (group != null) {
                val childCount = group.childCount
                for (j in 0 until childCount) {
                    val spinner = group.getChildAt(j) as? Spinner
                    spinner?.isEnabled = !activity.isBusy
                }
            }
        }
        // Every direct child of the options container follows the busy flag, whatever its type.
        val optionCount = activity.optionsContainer.childCount
        for (i in 0 until optionCount) {
            activity.optionsContainer.getChildAt(i).isEnabled = !activity.isBusy
        }
    }
}

/**
 * Walks the whole view tree depth-first. Only EditText, Spinner, Button and ImageButton views are
 * switched, and subclasses such as Switch count as Button. Containers are only descended into.
 */
fun setControlsEnabled(activity: BannerMakerActivity, view: View) {
    if (view is EditText || view is Spinner || view is Button || view is ImageButton) {
        view.isEnabled = !activity.isBusy
    }
    if (view is ViewGroup) {
        val childCount = view.childCount
        for (i in 0 until childCount) {
            setControlsEnabled(activity, view.getChildAt(i))
        }
    }
}

/**
 * Emits a layout node that draws painter over modifier, inside a restartable group. When the
 * inputs are unchanged and the group allows skipping, the body is skipped and the existing node is
 * kept.
 */
fun paintedBox(
    painter: ImagePainter,
    modifier: UiModifier,
    alignment: UiAlignment,
    contentScale: UiContentScale,
    alpha: Float,
    colorFilter: UiColorFilter?,
    composer: UiComposer,
    changed: Int
) {
    var currentAlignment = alignment
    var currentScale = contentScale
    var currentAlpha = alpha
    composer.startRestartGroup(1142754848)
    // Builds the dirty bitmask by combining the caller's changed bits with fresh change checks on
    // painter, modifier and colorFilter, each setting one of two bits, plus a fixed constant for
    // the other parameters.
    val dirty = (if (composer.changedInstance(painter)) 4 else 2) or changed or
        (if (composer.changed(modifier)) 256 else 128) or 0x36c00 or
        (if (composer.changed(colorFilter)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        currentAlignment = UiKit.defaultAlignment
        composer.startGroup(1899393602)
        composer.endGroup(false)
        // The modifier is extended with ModifierRoot.instance and passed through two helper calls.
        // The painter is applied with alpha 1.0f and colorFilter.
        val clipped = androidx.compose.ui.graphics.a.a(modifier.then(ModifierRoot.instance), null, 520191)
        currentAlpha = 1.0f
        val painted = androidx.compose.ui.draw.a.a(clipped, painter, 1.0f, colorFilter)
        // The measure policy is stored in the slot table on the first composition and read back on
        // later ones, so the same policy object is reused.
        var remembered = composer.rememberedValue()
        if (remembered === SlotMarkers.empty) {
            remembered = MeasurePolicies.boxPolicy
            composer.updateRememberedValue(remembered)
        }
        val measurePolicy = remembered as UiMeasurePolicy
        val keyHash = composer.compoundKeyHash
        // Folds the 64-bit compound key into 32 bits by XOR-ing its high half into its low half.
        // For example, 0x0000000100000002 becomes 3.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val materialized = ModifierMaterializer.materialize(composer, painted)
        val locals = composer.currentLocals()
        val factory = NodeOps.factory
        composer.startNode()
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and its values are updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        CommonOps.setNodeValue(composer, NodeOps.setMeasurePolicy, measurePolicy)
        CommonOps.setNodeValue(composer, NodeOps.setLocals, locals)
        CommonOps.setNodeValue(composer, NodeOps.setModifier, materialized)
        val setHash = NodeOps.setCompoundHash
        // The hash is written to the node only when it is new or differs from the remembered one,
        // which avoids redundant updates.
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.applyValue(setHash, hash)
        }
        composer.endGroup(true)
        currentScale = ContentScales.defaultScale
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the values used in this pass, so a later recomposition can
        // call paintedBox again with them.
        scope.block = PaintedBoxRestart(painter, modifier, currentAlignment, currentScale, currentAlpha, colorFilter, changed)
    }
}

/**
 * Wraps text, style, density and font resolver in a ParagraphInput with empty span lists for both
 * span arguments, then builds the paragraph with the given maxLines and constraints.
 */
fun buildParagraph(
    text: String,
    style: TextStyleSpec,
    constraints: Long,
    fontResolver: FontResolver,
    density: DensitySpec,
    maxLines: Int
): TextParagraph {
    val noSpans = emptyList<Any>()
    return TextParagraph(ParagraphInput(text, style, noSpans, noSpans, density, fontResolver), maxLines, 1, constraints)
}

/**
 * The pool size is the processor count minus one, capped at 4 and floored at 2. For example, 8
 * cores give 4 threads and 2 cores give 2.
 */
fun newWorkerPool(daemon: Boolean): ExecutorService {
    val threadFactory = WorkerThreadFactory(daemon)
    return Executors.newFixedThreadPool(
        maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory
    )
}

/**
 * For scrollable nodes, except those whose kind entry has code 8, each page action present in the
 * node's config becomes the platform page-up/down/left/right accessibility action with the same
 * label. Absent actions add nothing.
 */
fun addPageActions(info: A11yNodeInfo, node: SemNode) {
    val config = node.config
    val entries = config.entries
    val kind = config.entries.get(SemKeys.kind) as SemValue?
    if (FormUtils.isScrollable(node) && (kind == null || kind.code != 8)) {
        val pageUp = entries.get(SemActions.pageUp) as SemAction?
        if (pageUp != null) {
            info.addAction(A11yAction(pageUp.label, android.R.id.accessibilityActionPageUp))
        }
        val pageDown = entries.get(SemActions.pageDown) as SemAction?
        if (pageDown != null) {
            info.addAction(A11yAction(pageDown.label, android.R.id.accessibilityActionPageDown))
        }
        val pageLeft = entries.get(SemActions.pageLeft) as SemAction?
        if (pageLeft != null) {
            info.addAction(A11yAction(pageLeft.label, android.R.id.accessibilityActionPageLeft))
        }
        val pageRight = entries.get(SemActions.pageRight) as SemAction?
        if (pageRight != null) {
            info.addAction(A11yAction(pageRight.label, android.R.id.accessibilityActionPageRight))
        }
    }
}

// Binds arguments to 1-based statement indexes.
fun bindArgs(statement: SqlStatement, args: Array<Any?>?) {
    if (args != null) {
        var index = 0
        while (index < args.size) {
            val arg = args[index]
            // The index is incremented before binding, so args[0] is bound at position 1 and the
            // error message reports that same 1-based position.
            index++
            when (arg) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, arg)
                is Float -> statement.bindDouble(arg.toFloat().toDouble(), index)
                is Double -> statement.bindDouble(arg.toDouble(), index)
                is Long -> statement.bindLong(index, arg.toLong())
                is Int -> statement.bindLong(index, arg.toInt().toLong())
                is Short -> statement.bindLong(index, arg.toShort().toLong())
                is Byte -> statement.bindLong(index, arg.toByte().toLong())
                is String -> statement.bindText(arg, index)
                is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                else -> throw IllegalArgumentException(
                    "Cannot bind " + arg + " at index " + index +
                        " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }
    }
}

/**
 * A numeric final_price is converted with toLong, which truncates, so 1500.9 gives 1500. A string
 * has its commas removed and is parsed, so "1,250,000" gives 1250000. A missing, JSON-null or
 * unparsable value gives null.
 */
fun getFinalPrice(activity: AdMakerActivity, item: CategoryItem?): Long? {
    val value = item?.extras?.opt("final_price") ?: return null
    return when (value) {
        is Number -> value.toLong()
        is String -> value.replace(",", "").trim().toLongOrNull()
        else -> null
    }
}

/**
 * Returns the first option whose id matches categoryId, or null when none does, for example while
 * the id is still 0.
 */
fun currentCategory(activity: AdMakerActivity): CategoryItem? {
    val id = activity.categoryId
    return activity.categoryOptions.firstOrNull { it.id == id }
}

/**
 * Selecting the already-current id does nothing. Otherwise the edited ceremony is saved first,
 * while categoryId and ceremonyIndex still refer to the old selection, and then the selection is
 * reset to the first ceremony.
 */
fun selectCategory(activity: AdMakerActivity, id: Int) {
    if (id == activity.categoryId) return
    FormSupport.saveEditedCeremony(activity)
    activity.categoryId = id
    activity.ceremonyIndex = 0
    // A positive id forces a resync of the ceremony list to the new category. A non-positive id
    // just re-renders the existing ceremonies.
    if (id > 0) {
        syncCeremonies(activity, currentCategory(activity), true)
    } else {
        FormSupport.renderCeremonies(activity)
    }
    FormSupport.updateSummary(activity)
    AdMakerRenderer.render(activity)
}

/**
 * Checks the theme in two steps. When the component's enforcement flag (index 1) is set and
 * attribute 2130903591 does not resolve, or resolves to type 18 with data 0, the Material theme
 * attributes must be present. The AppCompat attributes are always required.
 */
fun checkCompatibleTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val array = context.obtainStyledAttributes(set, Styleables.themeEnforcement, defStyleAttr, defStyleRes)
    val requiresMaterial = array.getBoolean(1, false)
    // The enforcement array is recycled before any further attribute lookups, so only one
    // TypedArray is held at a time.
    array.recycle()
    if (requiresMaterial) {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(2130903591, value, true) || value.type == 18 && value.data == 0) {
            checkThemeAttrs(context, materialThemeAttrs, "Theme.MaterialComponents")
        }
    }
    checkThemeAttrs(context, appCompatThemeAttrs, "Theme.AppCompat")
}

/**
 * Runs only when the enforcement flag at index 2 is set. With explicit text appearance ids, every
 * one must have a resource in attrs. Without them, index 0 of the enforcement array must hold a
 * resource. Otherwise Checks.fail is called.
 */
fun checkTextAppearance(
    context: Context,
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIds: Int
) {
    val array = context.obtainStyledAttributes(set, Styleables.themeEnforcement, defStyleAttr, defStyleRes)
    if (!array.getBoolean(2, false)) {
        array.recycle()
        return
    }
    var valid = false
    if (textAppearanceIds.isNotEmpty()) {
        val attributes = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        valid = true
        // The loop stops at the first id without a resource, since one missing appearance is
        // enough to fail.
        for (id in textAppearanceIds) {
            if (attributes.getResourceId(id, -1) == -1) {
                valid = false
                break
            }
        }
        attributes.recycle()
    } else if (array.getResourceId(0, -1) != -1) {
        valid = true
    }
    // Both arrays are recycled before the early return or the failure call.
    array.recycle()
    if (valid) return
    Checks.fail("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
}

/**
 * Fails with the named theme as soon as any attribute in attrs has no value in the current theme.
 * The array is recycled on both paths.
 */
fun checkThemeAttrs(
    context: Context,
    attrs: IntArray,
    themeName: String
) {
    val array = context.obtainStyledAttributes(attrs)
    for (i in attrs.indices) {
        if (!array.hasValue(i)) {
            array.recycle()
            Checks.fail("The style on this component requires your app theme to be $themeName (or a descendant).")
            return
        }
    }
    array.recycle()
}

/**
 * Tries an exact name match first, then the backquoted form, for example "`id`". The last,
 * suffix-based pass accepts names like "t.id" or "`t.id`". Returns -1 when nothing matches.
 */
fun columnIndexOf(cursor: SqlCursor, name: String): Int {
    val count = cursor.getColumnCount()
    for (i in 0 until count) {
        if (name == cursor.getColumnName(i)) return i
    }
    val quoted = "`$name`"
    for (i in 0 until count) {
        if (quoted == cursor.getColumnName(i)) return i
    }
    // Older SQLite versions may report columns prefixed with their table name.
    if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
        val dotted = ".$name"
        val dottedQuoted = ".$name`"
        for (i in 0 until count) {
            val columnName = cursor.getColumnName(i)
            // The length check requires at least one character of prefix before the dot. For name
            // "id", a column named ".id" alone is rejected, while "t.id" passes.
            if (columnName.length >= name.length + 2 &&
                (columnName.endsWith(dotted) || columnName[0] == '`' && columnName.endsWith(dottedQuoted))
            ) {
                return i
            }
        }
    }
    return -1
}

/**
 * Rebuilds the ceremony list to fit category. It keeps existing entries, preferring the one
 * already filled for each slot's type. Without a category, it only ensures one ceremony exists.
 */
fun syncCeremonies(activity: AdMakerActivity, category: CategoryItem?, force: Boolean) {
    if (category == null) {
        if (activity.adForm.ceremonies.isEmpty()) {
            activity.adForm.ceremonies.add(FormSupport.newCeremony(activity))
        }
        FormSupport.renderCeremonies(activity)
        return
    }
    val categoryId = category.id
    val types = CollectionUtils.ceremonyTypes(category)
    val count = ceremonyCount(activity, category)
    // A previous id of 0 means no earlier sync, so the first sync is not counted as a category
    // change.
    val categoryChanged = activity.previousCategoryId != 0 && activity.previousCategoryId != categoryId
    var typesChanged = false
    // Type drift is checked only when the counts already match. In that case the current typeIds
    // are compared with the first count type ids, in order.
    if (types.isNotEmpty() && activity.adForm.ceremonies.size == count) {
        val currentTypeIds = activity.adForm.ceremonies.map { it.typeId }
        val expectedTypeIds = types.take(count).map { it.id }
        typesChanged = currentTypeIds != expectedTypeIds
    }
    if (activity.adForm.ceremonies.isEmpty() || activity.adForm.ceremonies.size != count || force ||
        categoryChanged || typesChanged
    ) {
        // previous holds the result of copy() on each entry, taken before the list is cleared.
        // unused holds the indexes of previous entries not yet placed.
        val previous = activity.adForm.ceremonies.map { it.copy() }
        val unused = previous.indices.toMutableSet()
        // Keep existing entries attached to the ceremony type they were filled for.
        val matched = (0 until count).map { slot ->
            val type = types.getOrNull(slot)
            val found = unused.firstOrNull { candidate ->
                type != null && type.id > 0 && previous[candidate].typeId == type.id
            }
            if (found != null) {
                unused.remove(found)
            }
            found
        }
        activity.adForm.ceremonies.clear()
        // Worked case: the previous typeIds are [5, 7] and the types are [7, 9] with count 2. Slot
        // 0 takes previous[1] through the type match. Slot 1 has no match, its own index 1 is
        // gone, so it takes the leftover previous[0] and retypes it to 9.
        for (slot in 0 until count) {
            var type = types.getOrNull(slot)
            if (type == null) {
                // Slots beyond the listed types, for example when count comes from a declared
                // number, use the preferred type, or else the first type. With no types at all,
                // the ceremony keeps its own type.
                type = types.firstOrNull { it.id == activity.preferredCeremonyTypeId } ?: types.firstOrNull()
            }
            var index: Int? = matched[slot]
            if (index == null) {
                // Without a type match, a slot first reuses the previous entry at the same
                // position, then any leftover entry, and only then a new ceremony.
                index = if (unused.contains(slot)) slot else null
                if (index == null) {
                    index = unused.firstOrNull()
                }
            }
            if (index != null) {
                unused.remove(index)
            }
            val ceremony = (if (index != null) previous[index] else null) ?: newCeremony(activity)
            // The title is replaced only when it was blank or still equal to the old type name. A
            // title the user edited survives a type change.
            val titleFollowsType = ceremony.title.isBlank() || ceremony.title == ceremony.typeName
            val target = activity.adForm.ceremonies
            if (type != null) {
                val name = type.name
                ceremony.typeId = type.id
                ceremony.typeName = name
                if (titleFollowsType) {
                    ceremony.title = name
                }
            }
            if (ceremony.localId <= 0) {
                ceremony.localId = CommonOps.nextLocalId(activity)
            }
            target.add(ceremony)
        }
        // ceremonyCount never returns less than 1, so lastIndex is at least 0 and the clamp is
        // always valid.
        activity.ceremonyIndex = activity.ceremonyIndex.coerceIn(0, activity.adForm.ceremonies.lastIndex)
    }
    activity.previousCategoryId = categoryId
    FormSupport.renderCeremonies(activity)
}

/**
 * Escapes bytes into C-style text. Quotes, backslash and the named control characters get
 * two-character escapes, and printable ASCII 32..126 is copied as is. Every other byte becomes a
 * backslash and three octal digits, so 0 gives \000 and the byte -1 (0xFF) gives \377.
 */
fun escapeBytes(bytes: ByteSeq): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val value = bytes.byteAt(i).toInt()
        when (value) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (value >= 32 && value <= 126) {
                    builder.append(value.toChar())
                } else {
                    builder.append('\\')
                    // The shifts take the three octal digits of the low 8 bits, so negative bytes
                    // work too. For example, -128 gives the digits 2, 0, 0.
                    builder.append(((value ushr 6 and 3) + 48).toChar())
                    builder.append(((value ushr 3 and 7) + 48).toChar())
                    builder.append(((value and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Returns the owner's active focus node only while it is attached. A detached or absent node gives
 * null.
 */
fun activeFocusedNode(node: FocusNode): FocusNode? {
    val focused = ((CommonOps.ownerOf(node) as OwnerView).focusOwner as FocusOwnerRef).activeNode
    if (focused != null && focused.isAttached) {
        return focused
    }
    return null
}

/**
 * Restores the form after a failed submit: the submitting flag is cleared, the button label
 * restored, the inputs re-enabled and the loading indicator hidden. The message is then shown in
 * the error colour after passing through Messages.readable.
 */
fun showProfileError(activity: ProfileCompletionActivity, message: String) {
    activity.isSubmitting = false
    activity.submitButton.text = "\u0648\u0631\u0648\u062f"
    FormUtils.setInputsEnabled(activity, true)
    FormUtils.setLoading(activity, false)
    activity.messageView.setTextColor(Palette.error)
    activity.messageView.text = Messages.readable(message)
}

/**
 * Bounds of the node's coordinator relative to its layout root. A node that has no coordinator yet
 * gets Bounds.empty.
 */
fun focusBounds(node: FocusNode): Bounds {
    val coordinator = node.coordinator
    if (coordinator != null) {
        return Layouts.root(coordinator).boundsOf(coordinator, false)
    }
    return Bounds.empty
}

fun formatNumber(activity: AdMakerActivity, amount: Long): String =
    String.format("%,d", amount)

/**
 * A blank ceremony that always gets a fresh local id, so syncCeremonies never has to assign one to
 * it.
 */
fun newCeremony(activity: AdMakerActivity): Ceremony =
    FormSupport.newCeremony(activity)

/**
 * Searches the node's subtree depth-first for a focus node with focus-state ordinal 0, 1 or 2. A
 * node with ordinal 3 is passed over. Returns null when the stack empties or the node is not
 * attached.
 */
fun findFocusedChild(node: FocusNode): FocusNode? {
    val attached = node.node.isAttached
    if (attached) {
        if (!attached) {
            StateChecks.fail("visitChildren called on an unattached node")
        }
        // The stack is seeded with the node's first child, or with its children when it has none.
        val stack = NodeVector(arrayOfNulls<UiNode>(16))
        val self = node.node
        val child = self.child
        if (child == null) {
            CommonOps.addChildren(stack, self)
        } else {
            stack.add(child)
        }
        while (true) {
            var size = stack.size
            if (size == 0) {
                return null
            }
            size--
            var current: UiNode? = stack.removeAt(size) as UiNode
            // Bit 0x400 of the aggregate kind set is clear when nothing in this chain carries that
            // kind, so the search skips to the node's children.
            if (current!!.aggregateChildKindSet and 0x400 == 0) {
                CommonOps.addChildren(stack, current)
                continue
            }
            while (current != null) {
                if (current.kindSet and 0x400 != 0) {
                    var branches: NodeVector? = null
                    while (current != null) {
                        if (current is FocusNode) {
                            if (current.node.isAttached) {
                                val ordinal = current.focusState().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    Checks.unreachable()
                                    return null
                                }
                            }
                        } else if (current.kindSet and 0x400 != 0 && current is NodeDelegate) {
                            var delegate = current.firstDelegate
                            var matches = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x400 != 0) {
                                    if (++matches == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<UiNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        current = CommonOps.popNode(branches)
                    }
                    // Once a chain with the kind bit has been handled, its children are not
                    // pushed, so the search does not go below the first such chain on each path.
                    break
                }
                current = current.child
            }
        }
    }
    return null
}

/**
 * Same lookup as columnIndexOf. When the column is missing, the error message lists every
 * available column name, which shows quoting or prefix mismatches.
 */
fun columnIndexOrThrow(cursor: SqlCursor, name: String): Int {
    val index = columnIndexOf(cursor, name)
    if (index >= 0) {
        return index
    }
    val count = cursor.getColumnCount()
    val names = ArrayList<String>(count)
    for (i in 0 until count) {
        names.add(cursor.getColumnName(i))
    }
    ErrorMessages.raise("Column '", name, "' does not exist. Available columns: [", names.joinToString(), ']')
    return 0
}

@Suppress("UNCHECKED_CAST")
fun lifecycleScopeOf(owner: LifecycleHolder): LifecycleScope {
    val lifecycle = owner.currentLifecycle()
    val holder = lifecycle.scopeRef
    while (true) {
        val existing = (holder.value as AtomicReference<LifecycleScope?>).get()
        if (existing != null) {
            return existing
        }
        val scope = LifecycleScope(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
        val ref = holder.value as AtomicReference<LifecycleScope?>
        do {
            // Only the thread that wins the compare-and-set registers and returns its scope. A
            // thread that loses leaves the inner loop once the reference is set, and the outer
            // loop then returns the winner's scope.
            if (ref.compareAndSet(null, scope)) {
                scope.launch(Dispatchers.Main.immediate) { scope.register() }
                return scope
            }
        } while (ref.get() == null)
    }
}

/**
 * True only when the node's coordinator has a layout node that is placed and attached. A node
 * without a coordinator gives false.
 */
fun isPlacedAndAttached(node: FocusNode): Boolean {
    val coordinator = node.coordinator
    if (coordinator != null) {
        val layout = coordinator.layoutNode
        if (layout != null && layout.isPlaced()) {
            val current = node.coordinator
            if (current != null) {
                val currentLayout = current.layoutNode
                if (currentLayout != null && currentLayout.isAttached()) {
                    return true
                }
            }
        }
    }
    return false
}

// True unless the byte is a UTF-8 continuation byte.
fun isNotContinuationByte(value: Byte): Boolean = value > -65

fun isWearableDevice(context: Context): Boolean {
    val packageManager = context.packageManager
    if (hasWatchFeature == null) {
        hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
    }
    // A watch-feature device on API below 24 returns true at once. In every other case, the answer
    // depends on the second feature and on the platform flag.
    if (hasWatchFeature != true || Build.VERSION.SDK_INT >= 24) {
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
        }
        // Returns false when the second feature is absent, or when FormSupport.platformFlag() is
        // true below API 30. Only the remaining cases reach the true below.
        if (hasCnGoogleFeature != true || FormSupport.platformFlag() && Build.VERSION.SDK_INT < 30) {
            return false
        }
    }
    return true
}

fun loadDeceasedAd(activity: AdMakerActivity, deceasedId: Int) {
    // Takes a new request id from the same counter as submitRenewal, so a renewal fetch and a
    // deceased fetch are told apart by the id they carry.
    val requestId = (activity.asyncTaskB.counter as AtomicLong).incrementAndGet()
    activity.setRenewalLoading(true)
    activity.setRenewalError("")
    AdMakerRenderer.render(activity)
    val api = activity.getSessionState()
    val path = "/v1/deceased/" + deceasedId.toString()
    // The "for_renewal" parameter set to 1 is sent along with the request for this deceased
    // record.
    val params = Collections.singletonMap("for_renewal", 1)
    val callback = DeceasedCallback(activity, requestId, deceasedId, 0)
    api.client.get(path, params, true, callback)
}

/** The notification settings screen (SETTINGS route). */
@JvmName("render")
fun renderSettingsRoute(activity: MainActivity) = openSettings(activity)

// Further names the Java callers use for the helpers above.
fun findCurrentItem(activity: AdMakerActivity): CategoryItem? = currentCategory(activity)
fun getColumnIndexOrThrow(cursor: SqlCursor, name: String): Int = columnIndexOrThrow(cursor, name)
fun getOrCreateScope(owner: LifecycleHolder): LifecycleScope = lifecycleScopeOf(owner)
fun lifecycleScope(owner: LifecycleHolder): LifecycleScope = lifecycleScopeOf(owner)
fun isNotTrailingByte(value: Byte): Boolean = isNotContinuationByte(value)
fun isProfileFormValid(activity: ProfileCompletionActivity): Boolean = isProfileComplete(activity)
fun setDebugMessage(activity: ProfileCompletionActivity, message: String) = showProfileError(activity, message)
fun renderAdSettings(activity: MainActivity, preferences: JSONObject, enabled: Boolean, loadError: String?) =
    renderSettings(activity, preferences, enabled, loadError)
fun showNotificationSettings(activity: MainActivity) = openSettings(activity)
fun saveBannerTexts(activity: BannerMakerActivity) = saveTexts(activity)
fun refreshUi(activity: BannerMakerActivity) = updateBannerControls(activity)
fun updateEnabledStates(activity: BannerMakerActivity) = updateBannerControls(activity)
/** After the cart banner was loaded: the controls follow its new state. */
fun updatePreview(activity: BannerMakerActivity) = updateBannerControls(activity)
fun setupComboSpinner(spinner: Spinner, options: ArrayList<String>, activity: BannerMakerActivity, key: String) =
    bindComboSpinner(spinner, options, activity, key)
fun setupSpinner(
    loading: SpacerView, container: FrameLayout, spinner: Spinner, activity: BannerMakerActivity, key: String,
    options: ArrayList<String>, config: JSONObject
) = loadComboOptions(loading, container, spinner, activity, key, options, config)
fun updatePlaceholderVisibility(field: EditTextField, clearButton: IconButton, activity: BannerMakerActivity) =
    updateClearButton(field, clearButton, activity)
/** The focused (or focused-parent) child of an active parent focus node, if attached. */
fun activeChild(node: FocusTarget): FocusTarget? = findFocusedChild(node)
/** Whether a focus node may take part in a focus search: placed and attached. */
fun isFocusable(node: FocusTarget): Boolean = isPlacedAndAttached(node)

/** The type of a ceremony draft among the current category's ceremony types, matched by phaseId. */
fun findAdById(activity: AdMakerActivity, draft: AdMakerCeremonyDraftState): CategoryItem? =
    CollectionUtils.ceremonyTypes(currentCategory(activity)).firstOrNull { it.id == draft.phaseId }

/** Adds one form row to the ad maker's field container, topDp below the previous one. */
fun addFieldRow(activity: AdMakerActivity, container: LinearLayout, row: View, topDp: Int) =
    UiFactory.addWithMargins(container, row, topDp, 0)

// The ad maker's step buttons; the click argument is a View.OnClickListener or a Kotlin function.
/** The filled main button of a step (next, submit). */
fun createBackButton(activity: AdMakerActivity, text: String, onClick: Any?): Button =
    UiFactory.withClick(UiFactory.createFlatButton(activity, text, true), onClick)

/** An outlined choice button; a destructive one (remove) gets the danger colour. */
fun createChoiceButton(activity: AdMakerActivity, text: String, destructive: Boolean, onClick: Any?): Button {
    val button = UiFactory.createFlatButton(activity, text, false)
    if (destructive) button.setTextColor(Colors.danger)
    return UiFactory.withClick(button, onClick)
}

/** A button led by the icon iconRes; the caller sets its text. */
fun createIconButton(activity: AdMakerActivity, filled: Boolean, iconRes: Int, onClick: Any?): Button {
    val button = UiFactory.createFlatButton(activity, "", filled)
    button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    button.compoundDrawablePadding = UiFactory.dpToPx(activity, 8)
    return UiFactory.withClick(button, onClick)
}
