/*
 * Gathers top-level helpers for the app's activities. They cover account and home-screen loading,
 * banner template parsing, and builders for styled right-to-left form widgets and amount fields in
 * the ad maker. They also provide a compact binary encoding for small key-value maps, array
 * splicing, binary search, and reflection hooks into Canvas and the themed resource cache.
 * loadAccountScreen stamps a generation from loadingJobs and starts three requests that share four
 * Holder cells; applyAccountData acts only when its generation is still current.
 * serializeData/writeValue and deserializeData/readValue share one format: a header, an entry
 * count, then per entry a type tag, the payload and the key. Each reflective lookup is cached in a
 * top-level var, and a matching "done" flag stops it from being repeated.
 */
@file:JvmName("SyromexUtilKt")

package unnamed

import kotlin.Unit
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.util.Log
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ir.syromex.app.AccountActivity
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.SyromexApplication
import ir.syromex.app.MainActivity
import ir.syromex.app.PlaceReportActivity
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.NumberFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

/**
 * Filled by setZOrderingEnabled on devices below API 29. Each stays null if its lookup fails, and
 * the later invoke calls then do nothing.
 */
var insertReorderBarrierMethod: Method? = null
var insertInorderBarrierMethod: Method? = null
/**
 * Set once the barrier lookup has run, even if it failed, so reflection is attempted at most once
 * per process.
 */
var barrierLookupDone: Boolean = false
var themedEntriesField: Field? = null
var themedEntriesLookupDone: Boolean = false
/**
 * Each reflective class or field is paired with a flag so that flushThemedResourceCache looks it
 * up once, logs a failure once, and then reuses the cached (possibly null) result.
 */
var themedResourceCacheClass: Class<*>? = null
var themedCacheClassLookupDone: Boolean = false
var unthemedEntriesField: Field? = null
var unthemedEntriesLookupDone: Boolean = false
var themedCacheEntriesField: Field? = null
var themedCacheEntriesLookupDone: Boolean = false
/**
 * Shared zero-length arrays, so empty results need not allocate a new array each time.
 */
val EMPTY_INT_ARRAY: IntArray = IntArray(0)
val EMPTY_LONG_ARRAY: LongArray = LongArray(0)
val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)
val sharedDispatcher: PushManager = PushManager(1)

/**
 * Takes the generation number l and the four holders filled by the account requests. rx holds the
 * profile JSON, rx2 a category list, rx3 an option list, and rx4 an error message when a request
 * failed.
 */
fun applyAccountData(activity: AccountActivity, l: Long, rx: ValueRef, rx2: ValueRef, rx3: ValueRef, rx4: ValueRef) {
    // Nothing runs until rx, rx2 and rx3 are all set, and a result from an older generation is
    // dropped. Results from a reload cannot overwrite a newer screen, and an early callback waits
    // for the others.
    if (activity.loadingJobs.isCurrent(l) && rx.value != null && rx2.value != null && rx3.value != null) {
        // Clears the loading flag through the delegated property at index 10, the same slot
        // loadAccountScreen sets to true.
        activity.loadingDelegate.setValue(AccountActivity.delegatedProperties[10], java.lang.Boolean.FALSE)
        // An error message takes priority over any data. The content is replaced by an error state
        // whose retry listener is ActionClickListener(activity, 14), and profile and options are
        // left untouched.
        val d = rx4.value
        if (d != null) {
            val s = d as String
            activity.getCartContainer().removeAllViews()
            val view = activity.accountToolbar
            view.visibility = 0
            val group = activity.getCartContainer()
            val group1 = UiFactory.verticalLayout(activity, 10)
            group1.addView(
                UiFactory.errorState(
                    activity,
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                    s,
                    "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                    ActionClickListener(activity, 14)
                )
            )
            group.addView(group1)
            return
        }
        // From here all three holders are known non-null, so the casts only fail if a loader
        // stored a value of another type.
        activity.profileJson = rx.value as JSONObject
        val d1 = rx2.value as List<*>?
        var d2: List<*> = EmptyList.instance
        // A null category list is treated as empty so the dedupe loop below always has something
        // to iterate.
        val iterable: List<*> = d1 ?: d2
        val set = HashSet<Any?>()
        val list = ArrayList<Any?>()
        // Keep only the first entry for each id
        for (o in iterable) {
            // The HashSet rejects an id already seen. For items with ids 3, 5, 3, only the first 3
            // and the 5 are kept, in their original order.
            if (set.add((o as CategoryItem).id)) {
                list.add(o)
            }
        }
        // The de-duplicated list is sorted with KeyComparator(6) as the comparator before it is
        // stored.
        activity.cityOptions = CollectionUtils.sortedWith(list, KeyComparator(6))
        // d2 still holds the empty list here, so a null rx3 leaves provinceOptions on the default
        // branch below.
        val d3 = rx3.value as List<*>?
        if (d3 != null) {
            d2 = d3
        }
        // An empty option list is replaced by AppComponents.defaultOptions(), so provinceOptions
        // is never left empty.
        activity.genderOptions = (if (d2.isEmpty()) AppComponents.defaultOptions() else d2) as List<CategoryItem>
        NavigationHelper.showAccount(activity)
    }
}

/**
 * Loads coverage data for the selected city ids and, when z is true, their villages as well. d is
 * the starting CoverageStats, lx1 receives the coverage result and vo1 the village result.
 */
fun loadHomeCityVillages(activity: MainActivity, d: CoverageStats?, set: Set<Int>, z: Boolean, vo1: MainActivityAction2, lx1: MainActivityLoadCallback) {
    val rx = ButtonHolder()
    rx.value = d
    // Counter2 pairs the stats holder with the callback; the empty-set branch below reads them
    // back through first and second.
    val q = Counter2(20, rx, lx1)
    // The detail loader is bound to the cart container so each step of loadNext can request one
    // city's detail.
    val rt = TaggedHolder(
        activity.getCartContainer(),
        activity::loadSharedHomeCityDetail
    )
    val iterable = set
    // Only positive ids are kept; zero and negative ids never reach a request.
    val list = ArrayList<Int>()
    for (o in iterable) {
        if (o > 0) {
            list.add(o)
        }
    }
    // The set pass drops duplicate ids. For input {0, 4, -1, 7, 4}, list1 holds 4 and 7.
    val list1 = CollectionUtils.toList(CollectionUtils.toSet(list))
    // With no valid ids no request is made: a fresh CoverageStats copied field by field from d is
    // delivered to lx1 at once.
    if (list1.isEmpty()) {
        val e = q.first as ButtonHolder
        val f = q.second as MainActivityLoadCallback
        val d1 = e.value as CoverageStats
        val a = d1.first
        val b = d1.second
        val c1 = d1.third
        val d2 = d1.fourth
        val e1 = d1.fifth
        e.value = CoverageStats(a, b, c1, d2, e1)
        f.onLoaded(e.value)
    } else {
        // The first three LoadState flags start true and the fourth false. These flags, the three
        // Counters, the three LongRefs and the id list are the running state that loadNext works
        // from.
        val nx = LoadState()
        nx.value = true
        val nx2 = LoadState()
        nx2.value = true
        val nx3 = LoadState()
        nx3.value = true
        TaggedHolder.launchNext(q, rt, nx, nx2, nx3, LoadState(), Holder(), Holder(), Holder(), LongRef(), LongRef(), LongRef(), list1)
    }
    // The village pass repeats the same positive-id filtering and de-duplication, so it sees the
    // same ids as the coverage pass.
    if (z) {
        val w = Callbacks(5, vo1)
        val list2 = ArrayList<Int>()
        for (o in iterable) {
            if (o > 0) {
                list2.add(o)
            }
        }
        val list3 = CollectionUtils.toList(CollectionUtils.toSet(list2))
        // No valid ids means the village callback gets an empty list right away and no request
        // starts.
        if (list3.isEmpty()) {
            w.deliver(null, EmptyList.instance)
            return
        }
        val px = Holder()
        val px2 = Holder()
        val px3 = Holder()
        val px4 = Holder()
        val nx = LoadState()
        nx.value = true
        // A new LinkedHashMap collects results across all responses. The counters are passed in a
        // different order than they were declared, so each one's role follows
        // fetchVillagesForCities' parameter positions.
        fetchVillagesForCities(w, nx, LoadState(), px2, px, px4, px3, activity, LinkedHashMap(), list3)
    }
}

/**
 * Starts village requests for the ids in list. px counts requests issued against the limit of 4,
 * and px2 is the index of the next id to request. Both counters are mutated here and passed, with
 * map and the flags, to every PageResponseHandler, so progress lives in those objects rather than
 * in this function. With six ids and both counters at 0, one call requests indices 0 to 3 and
 * leaves px at 4 and px2 at 4. The last two are only requested by a later call made after px is
 * below 4.
 */
fun fetchVillagesForCities(
    w: Callbacks, nx: LoadState, nx2: LoadState, px: Holder, px2: Holder, px3: Holder, px4: Holder,
    activity: MainActivity, map: LinkedHashMap<Any?, Any?>, list: List<Int>
) {
    // At most four requests are started per call
    while (px.value < 4 && px2.value < list.size) {
        // The index is read and then advanced, so each id is requested at most once however many
        // times this function is called.
        val intValue = list[px2.value++]
        px.value++
        val ve1 = activity.getSessionHolder()
        val s = intValue.toString()
        val s1 = "/v1/cities/$s/villages"
        // Each response handler gets the same shared state, so whichever response arrives can see
        // the overall progress and the collected map.
        val sw = PageResponseHandler(w, nx, nx2, px3, px, px4, px2, activity, map, list)
        val ij: RequestOptions? = RequestOptions.instance
        ve1.client.get(s1, ij, false, sw)
    }
}

/**
 * Turns a design template JSON into a BannerRenderSpec: canvas and background sizes, a list built
 * from the "texts" object, and an optional logo element. Missing sections give null sizes, an
 * empty text list or a null logo rather than an exception.
 */
fun parseDesignTemplate(obj: JSONObject, map: LinkedHashMap<Any?, Any?>): BannerRenderSpec {
    val canvasSize = obj.optJSONObject("canvas_size")
    val background = obj.optJSONObject("background")
    val backgroundSize: JSONObject? = background?.optJSONObject("original_size")
    val texts = obj.optJSONObject("texts")
    // Stays null when "texts" is missing, and is then replaced by the empty list below.
    var list: List<*>? = null
    if (texts != null) {
        val iterator = texts.keys()
        if (iterator != null) {
            val l = SequenceUtils.asSequence(iterator)
            val n = ActionDispatcher2(6, texts)
            // The keys of "texts" are filtered by ActionDispatcher2(6, texts) and then mapped by
            // Counter2(2, texts, map), which also receives the caller's map.
            list = SequenceUtils.toList(SequenceUtils.map(FilteredIterable(l, true, n), Counter2(2, texts, map)))
        }
    }
    val list1 = list ?: EmptyList.instance
    val logo = obj.optJSONObject("logo")
    val position: JSONObject? = logo?.optJSONObject("position")
    // Each size is null unless the value is a positive number, so a missing or zero width never
    // reaches the spec as 0.
    val f = optPositiveFloat("width", canvasSize)
    val f1 = optPositiveFloat("height", canvasSize)
    val f2 = optPositiveFloat("width", backgroundSize)
    val f3 = optPositiveFloat("height", backgroundSize)
    var sn2: LogoElement? = null
    // A logo is built only when it has a position and is not flagged "removed"; otherwise sn2
    // stays null.
    if (logo != null && position != null && !logo.optBoolean("removed")) {
        val f4 = position.optDouble("relativeX", 0.5).toFloat()
        val f5 = position.optDouble("relativeY", 0.5).toFloat()
        // The uniform scale defaults to 0.2 and is clamped to 0.01 to 3.0. A template scale of 5
        // becomes 3 here.
        val j = AppHelpers.coerceInFloat(logo.optDouble("scale", 0.2).toFloat(), 0.01F, 3.0F)
        val s = logo.optString("originX", "center")
        val s1 = logo.optString("originY", "center")
        val f6 = optPositiveFloat("width", logo.optJSONObject("original_size"))
        val f7 = optPositiveFloat("height", logo.optJSONObject("original_size"))
        // scaleX and scaleY fall back to the raw "scale" value without clamping. With scale 5 and
        // no scaleX, j is 3 while f8 is 5.
        val f8 = logo.optDouble("scaleX", logo.optDouble("scale", 0.2)).toFloat()
        val f9 = logo.optDouble("scaleY", logo.optDouble("scale", 0.2)).toFloat()
        val f10 = logo.optDouble("angle", 0.0).toFloat()
        sn2 = LogoElement(f4, f5, j, s, s1, f6, f7, f8, f9, f10)
    }
    return BannerRenderSpec(f, f1, f2, f3, list1, sn2)
}

/**
 * Returns the value under key s as a Float only when it is a positive number. Otherwise it returns
 * null: for a missing object, a missing key, a non-numeric value (NaN fails the comparison), zero
 * or a negative value. "width": 1080 gives 1080f, and "width": 0 gives null.
 */
fun optPositiveFloat(s: String, obj: JSONObject?): Float? {
    if (obj != null) {
        val f = obj.optDouble(s, Double.NaN).toFloat()
        if (f > 0.0F) {
            return f
        }
    }
    return null
}

/**
 * Opens the place report screen in create mode. It first checks the session, and signed-out users
 * are sent through the login prompt instead.
 */
fun openPlaceReport(activity: MainActivity) {
    val app = SyromexApplication.instance
    // The NavRequest passed to requireLogin names the CONTENT tab and the "place-report" route, so
    // the login flow has the destination.
    if (!AppComponents.session().isLoggedIn()) {
        DialogUtils.requireLogin(activity, NavRequest(CartTab.CONTENT, "place-report", "\u0645\u0639\u0631\u0641\u06cc \u0645\u06a9\u0627\u0646"))
        return
    }
    val launcher = activity.placeReportLauncher
    // The result comes back through placeReportLauncher, the activity's registered launcher,
    // rather than through startActivity.
    val intent = Intent(activity, PlaceReportActivity::class.java).putExtra("mode", "create")
    launcher.launch(intent)
}

/**
 * Returns the offset PackedOffset computes from the task's start time and delay. A cancelled task
 * yields 0 unless z is true, and with z true the cancel state is ignored.
 */
fun remainingDelay(es: ScheduledTask, z: Boolean): Long {
    val g = es.delay
    val e = PackedOffset.offset(es.startTime, g)
    if (!z && es.isCancelled()) {
        return 0L
    }
    return e
}

/**
 * Builds a 48dp-tall, non-uppercase button whose style comes from bits of i. Bit 2 clear gives the
 * primary background with surface-colored text. Bit 2 set with bit 4 clear gives an accent-filled,
 * accent-outlined shape with accent text. Both set gives a surface fill, a primary outline and
 * primary text. So i = 0 gives a primary button, i = 2 an accent button and i = 6 the outlined
 * style the date and time buttons use.
 */
fun createActionButton(activity: AdMakerActivity, s: String, ds: Supplier?, i: Int): Button {
    val i1 = if (i and 2 != 0) 0 else 1
    val i2 = if (i and 4 != 0) 0 else 1
    val button = Button(activity)
    button.text = s
    button.textSize = 14.0F
    button.isAllCaps = false
    button.minHeight = AppUtils.dpToPx(activity, 48)
    button.typeface = TypefaceLoader.loadBoldOrRegular(activity, true)
    button.setTextColor(if (i1 != 0) ResourceIds.surface else if (i2 != 0) ResourceIds.accent else ResourceIds.primary)
    // The tint list is cleared so the theme does not tint over the custom background drawable.
    button.backgroundTintList = null
    val drawable: Drawable
    if (i1 != 0) {
        drawable = UiFactory.shared.primaryBackground(activity)
    } else {
        val drawable1 = GradientDrawable()
        if (i2 != 0) {
            val n = ResourceIds.accentLight
            val m = ResourceIds.accent
            drawable1.cornerRadius = UiFactory.dp(activity, 8).toFloat()
            drawable1.setColor(n)
            drawable1.setStroke(UiFactory.dp(activity, 1), m)
        } else {
            val g = ResourceIds.surface
            val a = ResourceIds.primary
            drawable1.cornerRadius = UiFactory.dp(activity, 8).toFloat()
            drawable1.setColor(g)
            drawable1.setStroke(UiFactory.dp(activity, 1), a)
        }
        drawable = drawable1
    }
    button.background = drawable
    button.setOnClickListener(ClickListener(14, ds))
    return button
}

/**
 * Creates a LinearLayout with orientation 1 (vertical), layoutDirection 1 (right-to-left) and
 * gravity 48 (top). The same padding of i dp is applied on all four sides, and i of 0 or less
 * leaves the default padding.
 */
fun createVerticalLayout(activity: AdMakerActivity, i: Int): LinearLayout {
    val layout = LinearLayout(activity)
    layout.orientation = 1
    layout.layoutDirection = 1
    layout.gravity = 48
    if (i > 0) {
        layout.setPadding(AppUtils.dpToPx(activity, i), AppUtils.dpToPx(activity, i), AppUtils.dpToPx(activity, i), AppUtils.dpToPx(activity, i))
    }
    return layout
}

/**
 * Builds a date button whose label shows the chosen date. The click handler gets the value holder
 * rx and the button holder rx2 rather than the button itself, because the handler must exist
 * before the button does.
 */
fun createDatePickerButton(activity: AdMakerActivity, s: String, d: String, os: Callback): Button {
    val rx = ValueRef()
    rx.value = d
    val rx2 = ValueRef()
    val button = createActionButton(activity, formatDateLabel(rx, s, activity), ClickHandler3(activity, rx, rx2, os, s), 6)
    // rx2 is filled only after createActionButton returns, so the handler can reach the button to
    // update its label after a pick.
    rx2.value = button
    return button
}

/**
 * Builds a button label from the prefix s and the date held in rx. A blank value gives the prefix
 * with a fixed placeholder suffix. Otherwise the prefix is joined to ": " and the date as
 * formatted by AppUiHelpers.formatDate.
 */
fun formatDateLabel(rx: ValueRef, s: String, activity: AdMakerActivity): String {
    if (StringUtils.isBlank(rx.value as CharSequence?)) {
        return s + ": \u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e"
    }
    return RegexUtils.concat(s, ": ", AppUtils.formatDate(activity, rx.value as String))
}

/**
 * Creates a single-line text input for right-to-left entry. textDirection 4 is RTL, gravity 21 is
 * right plus vertical centre, inputType 1 is plain text and imeOptions 6 is the Done action. The
 * editor action listener is ClickDispatcher(text, 0).
 */
fun createStyledEditText(activity: AdMakerActivity, s: String, s1: String): EditText {
    val text = EditText(activity)
    text.hint = s
    text.setText(s1)
    text.textSize = 14.0F
    text.setTextColor(ResourceIds.textPrimary)
    text.setHintTextColor(ResourceIds.textSecondary)
    text.textDirection = 4
    text.gravity = 21
    text.minLines = 1
    text.maxLines = 1
    text.inputType = 1
    text.imeOptions = 6
    text.setOnEditorActionListener(ClickDispatcher(text, 0))
    text.setPadding(AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, 8), AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, 8))
    text.minHeight = AppUtils.dpToPx(activity, 48)
    val h = ResourceIds.inputBackground
    val l = ResourceIds.inputBorder
    val drawable = GradientDrawable()
    // Radius and stroke are converted from dp by truncating to whole pixels. At density 2.75 the
    // radius is 22 px and the stroke 2 px.
    drawable.cornerRadius = (8.0F * activity.resources.displayMetrics.density).toInt().toFloat()
    drawable.setColor(h)
    drawable.setStroke((1.0F * activity.resources.displayMetrics.density).toInt(), l)
    text.background = drawable
    return text
}

/**
 * Stacks a small secondary-colored label above the given spinner in a vertical layout. The spinner
 * fills the width at a fixed 48dp height.
 */
fun createLabeledSpinner(activity: AdMakerActivity, s: String, spinner: Spinner): LinearLayout {
    val layout = createVerticalLayout(activity, 0)
    // Flag 16 has bit 8 clear, so createDefaultTextView makes this label bold.
    val view = createDefaultTextView(activity, s, 11.5F, ResourceIds.textSecondary, 16)
    view.setPadding(AppUtils.dpToPx(activity, 4), 0, AppUtils.dpToPx(activity, 4), AppUtils.dpToPx(activity, 6))
    layout.addView(view)
    layout.addView(spinner, LinearLayout.LayoutParams(-1, AppUtils.dpToPx(activity, 48)))
    return layout
}

/**
 * Creates a searchable right-to-left picker over list and preselects the item whose id equals i.
 * With items of ids 4, 9 and 12, i = 9 selects position 1, and i = 7 falls back to position 0.
 */
fun createSelectionList(activity: AdMakerActivity, list: List<CategoryItem>, i: Int): SearchableSpinner {
    val i1 = SearchableSpinner(activity)
    i1.layoutDirection = 1
    i1.setPadding(AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, 4), AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, 4))
    val h = ResourceIds.inputBackground
    val number: Number = ResourceIds.inputBorder
    val drawable = GradientDrawable()
    drawable.cornerRadius = UiFactory.dp(activity, 8).toFloat()
    drawable.setColor(h)
    drawable.setStroke(UiFactory.dp(activity, 1), number.toInt())
    i1.background = drawable
    var items = list
    // An empty list is replaced by a single placeholder option from HashUtils.singletonOptions, so
    // the adapter is never empty and setSelection(0) is valid.
    if (items.isEmpty()) {
        items = listOf(CategoryItem("\u06af\u0632\u06cc\u0646\u0647\u200c\u0627\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", 0))
    }
    i1.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, items)
    var i3 = 0
    var found = false
    for (item in items) {
        if ((item as CategoryItem).id == i) {
            found = true
            break
        }
        i3++
    }
    if (!found) {
        i3 = -1
    }
    // A missing id gives -1, which is turned into null and then into selection 0.
    val integer: Int? = if (i3 < 0) null else i3
    i1.setSelection(integer ?: 0)
    return i1
}

/**
 * Creates a right-to-left Spinner over list with the same input styling as createSelectionList.
 * The starting selection is i clamped to a valid position.
 */
fun createStyledSpinner(activity: AdMakerActivity, list: List<*>, i: Int): Spinner {
    val spinner = Spinner(activity)
    spinner.layoutDirection = 1
    spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, list)
    val i1 = list.size - 1
    // The upper bound is size - 1, or 0 for an empty list. With three items, i = 5 selects 2 and i
    // = -1 selects 0.
    spinner.setSelection(AppHelpers.coerceInInt(i, 0, if (i1 < 0) 0 else i1))
    spinner.setPadding(AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, 4), AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, 4))
    val h = ResourceIds.inputBackground
    val number: Number = ResourceIds.inputBorder
    val drawable = GradientDrawable()
    drawable.cornerRadius = UiFactory.dp(activity, 8).toFloat()
    drawable.setColor(h)
    drawable.setStroke(UiFactory.dp(activity, 1), number.toInt())
    spinner.background = drawable
    return spinner
}

/**
 * Creates a TextView with size f, color i and gravity i1 applied by ReceiverMenuHelper.styleText,
 * and a bold or regular typeface chosen by z.
 */
fun createTextView(activity: AdMakerActivity, s: String, f: Float, i: Int, z: Boolean, i1: Int): TextView {
    val view = TextView(activity)
    view.text = s
    ReceiverMenuHelper.styleText(f, view, i, i1, 4)
    view.typeface = TypefaceLoader.loadBoldOrRegular(activity, z)
    view.includeFontPadding = false
    // Font padding is removed and spacing is set to a 1.28 multiplier, so line spacing comes only
    // from this multiplier.
    view.setLineSpacing(0.0F, 1.28F)
    return view
}

/**
 * Bit 8 of i1 picks the weight, not gravity: bit clear means bold and bit set means regular.
 * Gravity is always 8388611 (start), so i1 = 16 gives bold and i1 = 8 regular.
 */
fun createDefaultTextView(activity: AdMakerActivity, s: String, f: Float, i: Int, i1: Int): TextView {
    return createTextView(activity, s, f, i, (i1 and 8) == 0, 8388611)
}

/**
 * Builds a time button from an "HH:MM" string. The parts are parsed as integers, non-numeric parts
 * are dropped, and hour and minute are clamped. "25:75" shows 23:59, "9:5" shows 09:05, and a
 * blank value shows a placeholder suffix with both counters at 0.
 */
fun createTimePickerButton(activity: AdMakerActivity, s: String, s1: String, os: Callback): Button {
    val o = 0
    val iterable = StringUtils.split(s1, charArrayOf(':'), 6)
    val list = ArrayList<Int>()
    for (s2 in iterable) {
        val integer = StringMatcher.toIntOrNull(s2)
        if (integer != null) {
            list.add(integer)
        }
    }
    val px = Counter()
    // The hour and minute live in Counters passed to ClickHandler, so the click handler reads and
    // updates the same two values.
    px.value = AppHelpers.coerceInInt(if (list.size > 0) list[0] else o, 0, 23)
    val px2 = Counter()
    px2.value = AppHelpers.coerceInInt(if (1 < list.size) list[1] else o, 0, 59)
    val rx = ValueRef()
    val button = createActionButton(
        activity,
        if (StringUtils.isBlank(s1)) s + ": \u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0627\u0639\u062a"
        else RegexUtils.concat(s, ": ", DigitHelper.toPersianDigits(formatTime(px, px2))),
        ClickHandler(activity, px, px2, rx, s, os, 1),
        6
    )
    // As with the date button, the holder is filled after creation so the click handler can update
    // the label.
    rx.value = button
    return button
}

/**
 * Formats hour and minute as two-digit "HH:MM". Locale.US keeps the digits ASCII, so the caller's
 * toPersianDigits conversion sees only Latin digits.
 */
fun formatTime(px: Counter, px2: Counter): String {
    return String.format(Locale.US, "%02d:%02d", px.value, px2.value)
}

/**
 * Adds l1 to the amount now in the field, or to l when the field is empty, unparsable or not
 * positive, and then shows the result through clampAndShowAmount with l as the minimum. With l =
 * 10000 and l1 = 5000, a field showing 20,000 becomes 25000, and an empty field becomes 15000.
 */
fun updateAmountField(l: Long, l1: Long, og: EditTextField, ug: CancelAction, l3: Long?) {
    var l4: Long? = parseAmountField(og)
    if (l4!! <= 0L) {
        l4 = null
    }
    clampAndShowAmount(l, l1 + (l4 ?: l), og, ug, l3)
}

/**
 * Reads the field as a Long. Digits are first converted to Latin, then commas, the Arabic
 * thousands separator and whitespace are removed, so input like 12,500 gives 12500. A null text,
 * empty text or anything still unparsable gives 0.
 */
fun parseAmountField(og: EditTextField): Long {
    val text: Editable? = og.text
    val s: String? = text?.toString()
    val s1 = DigitHelper.toLatinDigits(s ?: "")
    val pattern = Pattern.compile("[,\u066c\\s]")
    val s2 = pattern.matcher(s1).replaceAll("")
    val l = StringMatcher.toLongOrNull(s2)
    return l ?: 0L
}

/**
 * Shows max(l0, l1), then caps it at l3 when l3 is non-null. The cap is applied last, so it wins
 * over the minimum when l3 is below l0. With l0 = 10000, l3 = 50000: l1 = 2000 shows 10000, and l1
 * = 80000 shows 50000.
 */
fun clampAndShowAmount(l0: Long, l1: Long, og: EditTextField, ug: CancelAction, l3: Long?) {
    var l = l0
    if (l1 >= l) {
        l = l1
    }
    if (l3 != null) {
        if (l > l3) {
            l = l3
        }
    }
    // Any previous error on the field is cleared because the value just written is within range.
    ug.setError(null)
    // The number is formatted with the fa-IR locale's grouping and digits, which parseAmountField
    // can read back.
    val s = NumberFormat.getNumberInstance(Locale("fa", "IR")).format(l)
    og.setText(s)
    val text = og.text
    // The cursor is moved to the end because setText would otherwise leave it at the start.
    og.setSelection(text?.length ?: 0)
}

/**
 * Runs the startup prefetch once per activity instance and never on a finishing or destroyed
 * activity.
 */
fun prefetchDashboardData(activity: MainActivity) {
    if (!activity.prefetchStarted && !activity.isFinishing && !activity.isDestroyed) {
        // The flag is set before any work, so a second call during the same run returns
        // immediately.
        activity.prefetchStarted = true
        val app = SyromexApplication.instance
        if (AppComponents.session().isLoggedIn()) {
            val ue = AppComponents.accounts().current()
            // Three cached reads for the current account, each with its own millisecond argument:
            // 600000 for navigation, 120000 for the dashboard and 300000 for notification
            // settings. Signed-out users skip them.
            MainActivity.getReadCache().fetch(ue, MainActivity.cacheKey("navigation"), "/v1/navigation/profile", 600000L)
            MainActivity.getReadCache().fetch(ue, MainActivity.cacheKey("dashboard"), "/v1/me/dashboard", 120000L)
            MainActivity.getReadCache().fetch(ue, MainActivity.cacheKey("settings"), "/v1/notifications/preferences", 300000L)
        }
        // The delayed MainActivityTask is posted 1200 ms later whether or not the user is signed
        // in.
        activity.getContent().postDelayed(MainActivityTask(activity, 0), 1200L)
    }
}

/**
 * Encodes the map as a short marker, a short format version of 1 and an int entry count, followed
 * by each entry as writeValue lays it out. The output must fit in 10240 bytes. An IOException is
 * logged and gives an empty array. The IllegalStateException for an oversized payload, and other
 * exceptions from writeValue, close the stream and are rethrown to the caller.
 */
fun serializeData(n: WorkOutput): ByteArray {
    val a: HashMap<String, Any?> = n.values
    val stream: ByteArrayOutputStream
    val stream1: DataOutputStream
    try {
        stream = ByteArrayOutputStream()
        stream1 = DataOutputStream(stream)
    } catch (e: IOException) {
        Logger.get().error(DataLog.TAG, "Error in Data#toByteArray: ", e)
        return ByteArray(0)
    }
    val bs: ByteArray
    try {
        // Header: magic number, then format version
        stream1.writeShort(-21521)
        stream1.writeShort(1)
        // The count is written before the entries, and deserializeData reads exactly that many.
        stream1.writeInt(a.size)
        for (entry in a.entries) {
            writeValue(stream1, entry.key, entry.value)
        }
        stream1.flush()
        // The size is checked after flush so that every byte written so far is counted.
        if (stream1.size() > 10240) {
            throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
        }
        bs = stream.toByteArray()
    } catch (e1: Throwable) {
        // The caught exception is rethrown so that closeFinally can close the stream and record
        // close failures against it. Only an IOException reaching the inner catch becomes an empty
        // array.
        try {
            throw e1
        } catch (e3: Throwable) {
            try {
                CoroutineLauncher.closeFinally(stream1, e1)
                throw e3
            } catch (e4: IOException) {
                Logger.get().error(DataLog.TAG, "Error in Data#toByteArray: ", e4)
                return ByteArray(0)
            }
        }
    }
    // Closing happens only after the bytes are copied, so a close failure is logged and gives an
    // empty array even though the data was complete.
    try {
        stream1.close()
        return bs
    } catch (e: IOException) {
        Logger.get().error(DataLog.TAG, "Error in Data#toByteArray: ", e)
    }
    return ByteArray(0)
}

/**
 * Writes one entry as a type tag, then the payload, then the key as UTF. Tags 0 to 7 cover null,
 * Boolean, Byte, Int, Long, Float, Double and String, and tags 8 to 14 cover arrays of the same
 * types. An Int 5 under key "count" becomes tag 3, four bytes of 5, then a two-byte length 5 and
 * the bytes of "count". readValue must use the same tags and order.
 */
fun writeValue(stream: DataOutputStream, s: String, o: Any?) {
    when (o) {
        null -> stream.writeByte(0)
        is Boolean -> {
            stream.writeByte(1)
            stream.writeBoolean(o)
        }
        is Byte -> {
            stream.writeByte(2)
            stream.writeByte(o.toInt())
        }
        is Int -> {
            stream.writeByte(3)
            stream.writeInt(o)
        }
        is Long -> {
            stream.writeByte(4)
            stream.writeLong(o)
        }
        is Float -> {
            stream.writeByte(5)
            stream.writeFloat(o)
        }
        is Double -> {
            stream.writeByte(6)
            stream.writeDouble(o)
        }
        is String -> {
            stream.writeByte(7)
            stream.writeUTF(o)
        }
        is Array<*> -> {
            val os = o
            val tw1 = KClassFactory.of(os.javaClass)
            val i: Int
            i = when {
                tw1 == KClassFactory.of(Array<Boolean>::class.java) -> 8
                tw1 == KClassFactory.of(Array<Byte>::class.java) -> 9
                tw1 == KClassFactory.of(Array<Int>::class.java) -> 10
                tw1 == KClassFactory.of(Array<Long>::class.java) -> 11
                tw1 == KClassFactory.of(Array<Float>::class.java) -> 12
                tw1 == KClassFactory.of(Array<Double>::class.java) -> 13
                tw1 == KClassFactory.of(Array<String>::class.java) -> 14
                else -> {
                    Logger2.failWithPrefix(KClassFactory.of(os.javaClass).simpleName(), "Unsupported value type ")
                    return
                }
            }
            stream.writeByte(i)
            stream.writeInt(os.size)
            // Null elements of a boolean or number array are written as false or zero, so they
            // come back as values rather than nulls.
            for (o1 in os) {
                when (i) {
                    8 -> stream.writeBoolean((o1 as? Boolean) ?: false)
                    9 -> stream.writeByte(((o1 as? Byte)?.toInt()) ?: 0)
                    10 -> stream.writeInt((o1 as? Int) ?: 0)
                    11 -> stream.writeLong((o1 as? Long) ?: 0L)
                    12 -> stream.writeFloat((o1 as? Float) ?: 0.0F)
                    13 -> stream.writeDouble((o1 as? Double) ?: 0.0)
                    14 -> {
                        // Null strings are written as a sentinel value
                        var s1 = o1 as? String
                        if (s1 == null) {
                            s1 = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"
                        }
                        stream.writeUTF(s1)
                    }
                }
            }
        }
        else -> {
            Logger2.failWithPrefix(KClassFactory.of(o.javaClass).qualifiedName(), "Unsupported value type ")
            return
        }
    }
    // The key comes after the value, which is why deserializeData reads the value before the key.
    stream.writeUTF(s)
}

/**
 * Returns a new array two longer than os, with o at index i and o1 at index i + 1. The two
 * ArrayUtil copies fill the other slots from os.
 */
fun insertTwoElements(os: Array<Any?>, i: Int, o: Any?, o1: Any?): Array<Any?> {
    val os1 = arrayOfNulls<Any?>(os.size + 2)
    ArrayUtil.copyPrefix(os, os1, 0, i, 6)
    ArrayUtil.copyRange(os, os1, i + 2, i, os.size)
    os1[i] = o
    os1[i + 1] = o1
    return os1
}

/**
 * Returns a new array two shorter than os, built by two ArrayUtil copies from os. os must hold at
 * least two elements, since a negative size makes arrayOfNulls throw.
 */
fun removeTwoElements(i: Int, os: Array<Any?>): Array<Any?> {
    val os1 = arrayOfNulls<Any?>(os.size - 2)
    ArrayUtil.copyPrefix(os, os1, 0, i, 6)
    ArrayUtil.copyRange(os, os1, i, i + 2, os.size)
    return os1
}

/**
 * Returns a new array one shorter than os, built by two ArrayUtil copies from os. An empty os
 * makes arrayOfNulls throw.
 */
fun removeElement(i: Int, os: Array<Any?>): Array<Any?> {
    val os1 = arrayOfNulls<Any?>(os.size - 1)
    ArrayUtil.copyPrefix(os, os1, 0, i, 6)
    ArrayUtil.copyRange(os, os1, i, i + 1, os.size)
    return os1
}

/**
 * Records e1 as suppressed by e. The identity check matters because Throwable.addSuppressed throws
 * when an exception is added to itself.
 */
fun addSuppressedSafely(e: Throwable, e1: Throwable) {
    if (e !== e1) {
        // An unknown API level is treated as new enough for the direct call. Older levels use
        // SuppressedCompat's method and skip quietly when it is null.
        val a = PlatformVersion.apiLevel
        if (a == null || a >= 19) {
            e.addSuppressed(e1)
            return
        }
        val a1 = SuppressedCompat.addSuppressedMethod
        a1?.invoke(e, e1)
    }
}

/**
 * Appends o to builder. When the transform os is given, its CharSequence result is appended
 * instead of o. Otherwise a CharSequence or Char is appended as is, other objects use toString,
 * and a null value appends the text "null", as StringBuilder does.
 */
fun appendValue(builder: StringBuilder, o: Any?, os: Callback?) {
    if (os != null) {
        builder.append(os.invoke(o) as CharSequence)
        return
    }
    if (o == null || o is CharSequence) {
        builder.append(o as CharSequence?)
        return
    }
    if (o is Char) {
        builder.append(o)
        return
    }
    builder.append(o.toString() as CharSequence)
}

/**
 * Binary search over the first i elements of the ascending array is1 for the key i1. It returns
 * the index of a match, or the bitwise inverse of the insertion point when there is none. For [2,
 * 5, 9] with i = 3 and key 6, the search ends with low at 2 and returns -3.
 */
fun binarySearchInt(i: Int, i1: Int, is1: IntArray): Int {
    var i2 = i - 1
    var i3 = 0
    while (i3 <= i2) {
        // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val i4 = (i3 + i2) ushr 1
        val i6 = is1[i4]
        if (i6 < i1) {
            i3 = i4 + 1
            continue
        }
        if (i6 <= i1) {
            return i4
        }
        i2 = i4 - 1
    }
    return i3.inv()
}

/**
 * Same search as binarySearchInt for longs, with the argument order array, count, key. It returns
 * the match index or the inverted insertion point.
 */
fun binarySearchLong(ls1: LongArray, i: Int, l: Long): Int {
    var i1 = i - 1
    var i2 = 0
    while (i2 <= i1) {
        val i3 = (i2 + i1) ushr 1
        val l1 = ls1[i3]
        if (l1 < l) {
            i2 = i3 + 1
            continue
        }
        if (l1 <= l) {
            return i3
        }
        i1 = i3 - 1
    }
    return i2.inv()
}

/**
 * True when the task is queued but not started.
 */
fun isSyncPending(es: ScheduledTask): Boolean {
    return !es.started && es.queued
}

/**
 * True when the task has started, is no longer queued and has not been cancelled.
 */
fun isDormant(es: ScheduledTask): Boolean {
    return !es.isCancelled() && es.started && !es.queued
}

/**
 * Same as isDormant but without the cancellation check, so it is also true for a cancelled task.
 */
fun isPending(es: ScheduledTask): Boolean {
    return es.started && !es.queued
}

/**
 * Starts a wallet top-up of amount l through gateway s while a progress dialog is shown. The
 * response goes to WalletChargeCallback, wrapped in IndexedCallback(20, ...).
 */
fun startWalletCharge(activity: MainActivity, l: Long, s: String) {
    // Each attempt gets the next walletRequests number, which is passed to the callback with the
    // gateway.
    val incrementAndGet = (activity.walletRequests.counter as AtomicLong).incrementAndGet()
    DialogUtils.showProgress(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647\u2026")
    val value = activity.walletService.value as WalletService
    // A random UUID is added to the payload description, so two charges with the same amount and
    // gateway still differ.
    val sy = PostPayload("wallet-charge", "amount=$l|gateway=$s|attempt=${UUID.randomUUID()}")
    val um = WalletChargeCallback(activity, incrementAndGet, s, 3)
    val a: ApiGateway = value.gateway
    val obj = JSONObject().put("amount", l).put("gateway", s)
    a.post("/v1/wallet/charge", obj, true, sy, IndexedCallback(20, um))
}

/**
 * Opens the create-ad flow for source s. When the "create_ad" flag is off, signed-in users get a
 * sheet with a retry card and others a message dialog. When it is on, signed-out users go through
 * login, a "deceased:<id>" source opens the ceremony sheet, and any other source opens the
 * deceased search or the user's own ads, depending on the search mode.
 */
fun showCreateAdDialog(activity: MainActivity, s: String?) {
    var s1: String? = s
    val n = FeatureFlags.isEnabled(activity, "create_ad")
    val s2 = "digital"
    var s3 = "print"
    if (!n) {
        val app = SyromexApplication.instance
        if (AppComponents.session().isLoggedIn()) {
            val layout = ReceiverMenuHelper.linearLayout(activity, 1, 1, 48)
            layout.addView(
                AppUiHelper.statusCard(
                    0, 40, ActionTask(activity, s, 2), activity,
                    "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0645\u0648\u0642\u062a\u0627\u064b \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a.",
                    "\u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                )
            )
            // The sheet's ad type is "print" only for an exact "print" source and "digital" for
            // everything else, null included.
            SheetPresenter.show(activity, AppUiHelper.wrapSheet(layout, activity, if (s == "print") "print" else s2))
            return
        }
        DialogUtils.showMessage(
            activity,
            "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0645\u0648\u0642\u062a\u0627\u064b \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a.",
            MenuActionRunner(activity, 9)
        )
        return
    }
    val app = SyromexApplication.instance
    val d = AppComponents.session().isLoggedIn()
    var integer: Int? = null
    // The NavRequest names the CREATE_AD tab and keeps s, so the flow can continue after sign-in.
    if (!d) {
        DialogUtils.requireLogin(activity, NavRequest(CartTab.CREATE_AD, s, null, 4))
        return
    }
    // A "deceased:<id>" source starts a new ceremony for that deceased
    if (s != null) {
        // A source without the prefix is cleared. Otherwise the text after the first ":" is
        // parsed, so "deceased:42" gives 42 and "deceased:abc" gives null.
        if (!StringMatcher.startsWith(s, "deceased:", false)) {
            s1 = null
        }
        if (s1 != null) {
            integer = StringMatcher.toIntOrNull(StringUtils.substringAfter(s1, ":", s1))
        }
    }
    // Only a positive id opens the ceremony sheet, and ViewAlphaAccessor carries that id into the
    // continue button.
    if (integer != null && integer > 0) {
        val layout = UiFactory.verticalLayout(activity, 16)
        UiFactory.addHeader(
            layout,
            UiFactory.textView(
                activity,
                "\u062b\u0628\u062a \u0645\u0631\u0627\u0633\u0645 \u062c\u062f\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062a\u0648\u0641\u06cc",
                20.0F, ResourceIds.primary, true, 32
            ),
            16, 12
        )
        UiFactory.addChild(
            layout,
            UiFactory.primaryButton(
                activity,
                "\u0627\u062f\u0627\u0645\u0647 \u062b\u0628\u062a \u0645\u0631\u0627\u0633\u0645",
                ViewAlphaAccessor(0, activity, integer)
            ),
            0, 0, 12
        )
        SheetPresenter.show(activity, UiFactory.scrollContainer(activity, layout, 0, 12))
        return
    }
    // s3 follows the same rule as above: "print" only for an exact "print" source, otherwise
    // "digital".
    if (s != "print") {
        s3 = "digital"
    }
    // When the search is not in list mode, the DeceasedSearchView sheet is shown instead of the
    // user's ads.
    if (!activity.getCreateAdViewModel().show) {
        DialogUtils.currentRoute(activity)
        val layout = UiFactory.verticalLayout(activity, 0)
        UiFactory.addChild(layout, AppUiHelper.header(activity, false, ProgressActionFactory(1), ActionTask(activity, s, 3)), 0, 8, 4)
        val ua = DeceasedSearchView(activity, activity.deceasedSearch(), AdPreviewHelper.scopeOf(Dispatcher.MAIN), ActionTask(activity, s3, 4), MainActivityActionListener(activity, s3, 1))
        layout.addView(ua)
        SheetPresenter.show(activity, AppUiHelper.wrapSheet(layout, activity, s3))
        return
    }
    // The current route is captured before the fetch and handed to WorkerCallback together with
    // the result container and search field.
    val sn2 = DialogUtils.currentRoute(activity)
    val longValue = (sn2.first as Number).toLong()
    val e1 = sn2.second as NavRequest
    val layout = UiFactory.verticalLayout(activity, 0)
    UiFactory.addChild(layout, AppUiHelper.header(activity, true, ActionTask(activity, s, 5), ProgressActionFactory(1)), 0, 8, 4)
    val sn3 = ActivityHelper.searchField(
        activity,
        "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc",
        "\u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc"
    )
    val d1 = sn3.first as View
    val e3 = sn3.second as EditText
    e3.setText(activity.getCreateAdViewModel().searchQuery)
    UiFactory.addChild(layout, d1, 0, 12, 4)
    val layout1 = UiFactory.verticalLayout(activity, 0)
    layout.addView(layout1)
    layout1.addView(
        AppUiHelper.statusCard(
            0, 52, null, activity,
            "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u06cc \u0634\u0645\u0627\u2026",
            null
        )
    )
    SheetPresenter.show(activity, AppUiHelper.wrapSheet(layout, activity, s3))
    // The ads request starts after the sheet is shown, so the loading card inside layout1 is
    // visible until the callback acts.
    AdBannerUtils.fetchAllPagesWithDefaults(activity.getSessionHolder(), "/v1/me/ads", null, true, 100, WorkerCallback(activity, longValue, e1, e3, layout1, s, s3), 4)
}

/**
 * Fills layout with the user's ads. Rows are filtered by the normalized, trimmed query s2, and
 * each kept row becomes a deceased card whose tap handler gets s1. Error and empty-state cards are
 * added according to af1 and the filter result.
 */
fun showDeceasedList(
    layout: LinearLayout, af1: ApiError?, activity: MainActivity, list: ArrayList<Any?>,
    s: String?, s1: String, s2: String
) {
    layout.removeAllViews()
    // An error card with retry is added first, but any rows in list are still drawn below it.
    if (af1 != null) {
        val b = af1.message
        val layout1 = AppUiHelper.statusCard(
            0, 40, ActionTask(activity, s, 6), activity,
            "\u0641\u0647\u0631\u0633\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
            b
        )
        val params = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(0, ReceiverMenuHelper.dp(layout, 0), 0, ReceiverMenuHelper.dp(layout, 12))
        layout.addView(layout1, params)
    }
    // Whitespace is trimmed after normalizing, so a query of only spaces counts as blank and keeps
    // every row.
    val s3 = StringUtils.trim(SearchableSpinner.normalizeText(s2)).toString()
    val list1 = ArrayList<Any?>()
    for (o in list) {
        val obj = o as JSONObject
        // A row is kept when the query is blank or its name contains the query. The name is read
        // from the deceased_name, mot_flname and full_name fields and normalized the same way as
        // the query.
        if (!StringUtils.isBlank(s3) && !StringUtils.contains(
                SearchableSpinner.normalizeText(JsonUtils2.optString(obj, arrayOf("deceased_name", "mot_flname", "full_name"), "")),
                s3, false
            )
        ) {
            continue
        }
        list1.add(o)
    }
    // The empty card appears only without an error, and its text depends on whether a query
    // filtered everything out or there were no ads at all.
    if (list1.isEmpty() && af1 == null) {
        val layout1 = AppUiHelper.statusCard(
            0, 56, null, activity,
            if (!StringUtils.isBlank(s3))
                "\u0645\u062a\u0648\u0641\u06cc\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0646\u0627\u0645 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f."
            else
                "\u0647\u0646\u0648\u0632 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u062f\u0627\u0631\u06cc\u062f.",
            if (!StringUtils.isBlank(s3))
                "\u0627\u0645\u0644\u0627\u06cc \u0646\u0627\u0645 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."
            else
                "\u0627\u0632 \u062f\u06a9\u0645\u0647\u0654 \u0645\u062a\u0648\u0641\u06cc \u062c\u062f\u06cc\u062f \u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."
        )
        val params = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(0, ReceiverMenuHelper.dp(layout, 8), 0, ReceiverMenuHelper.dp(layout, 24))
        layout.addView(layout1, params)
    }
    // Card fields fall back to 0 for missing ids, a fixed label for a missing name and an empty
    // string for other missing text.
    for (o in list1) {
        val obj = o as JSONObject
        val cb = ActivityHelper.deceasedCard(
            activity,
            FbRecord(
                JsonUtils2.optInt(obj, arrayOf("deceased_id"), 0),
                JsonUtils2.optInt(obj, arrayOf("id"), 0),
                JsonUtils2.optString(obj, arrayOf("deceased_name", "mot_flname", "full_name"), "\u0645\u062a\u0648\u0641\u06cc \u062b\u0628\u062a\u200c\u0634\u062f\u0647"),
                JsonUtils2.optString(obj, arrayOf("father_name", "mot_fathername"), ""),
                JsonUtils2.optString(obj, arrayOf("death_date", "mot_die_date"), ""),
                JsonUtils2.optString(obj, arrayOf("thumbnail_url"), ""),
                JsonUtils2.optString(obj, arrayOf("image_url"), ""),
                JsonUtils2.optString(obj, arrayOf("ceremony_date"), ""),
                JsonUtils2.optString(obj, arrayOf("city_name"), "")
            ),
            UcHandler(activity, s1, obj, 0)
        )
        val params = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(0, ReceiverMenuHelper.dp(layout, 0), 0, ReceiverMenuHelper.dp(layout, 12))
        layout.addView(cb, params)
    }
}

/**
 * Turns Z reordering on or off for drawing into canvas. API 29 and above use the public enableZ
 * and disableZ. Older versions call barrier methods found by reflection, and do nothing if the
 * lookup failed.
 */
fun setZOrderingEnabled(canvas: Canvas, z: Boolean) {
    val i = Build.VERSION.SDK_INT
    if (i >= 29) {
        if (z) {
            canvas.enableZ()
            return
        }
        canvas.disableZ()
        return
    }
    // Before API 29 the barrier methods are hidden and looked up once by reflection
    if (!barrierLookupDone) {
        try {
            // On API 28 the lookup calls Class.getDeclaredMethod itself through reflection instead
            // of calling it directly on Canvas.
            if (i == 28) {
                val declaredMethod = Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOfNulls<Class<*>>(0).javaClass)
                insertReorderBarrierMethod = declaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method
                insertInorderBarrierMethod = declaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method
            } else {
                insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
            }
            insertReorderBarrierMethod?.isAccessible = true
            insertInorderBarrierMethod?.isAccessible = true
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NoSuchMethodException) {
        }
        // The flag is set after a failed lookup too, so later calls go straight to the null-safe
        // invokes below.
        barrierLookupDone = true
    }
    // Invocation errors are swallowed, so a missing or failing barrier leaves drawing unchanged
    // rather than crashing.
    try {
        if (z) {
            insertReorderBarrierMethod?.invoke(canvas)
        }
        if (!z) {
            insertInorderBarrierMethod?.invoke(canvas)
        }
    } catch (e: IllegalAccessException) {
    } catch (e: InvocationTargetException) {
    }
}

/**
 * Clears the unthemed entries of the ThemedResourceCache instance o. The class and its
 * mUnthemedEntries field are looked up once by reflection. Each failure is logged once and turns
 * later calls into no-ops.
 */
fun flushThemedResourceCache(o: Any?) {
    if (!themedCacheClassLookupDone) {
        try {
            themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
        } catch (e: ClassNotFoundException) {
            Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
        }
        themedCacheClassLookupDone = true
    }
    val j = themedResourceCacheClass
    if (j != null) {
        if (!unthemedEntriesLookupDone) {
            try {
                unthemedEntriesField = j.getDeclaredField("mUnthemedEntries")
                unthemedEntriesField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            }
            unthemedEntriesLookupDone = true
        }
        val l = unthemedEntriesField
        if (l != null) {
            var array: LongSparseArray<*>?
            try {
                // An access failure is logged and leaves array null, so clear is skipped instead
                // of throwing.
                array = l.get(o) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                array = null
            }
            array?.clear()
        }
    }
}

/**
 * Decodes bytes from serializeData, or the older Java serialization format, into a WorkOutput.
 * More than 10240 bytes gives null after Logger2.fail, and empty input gives WorkOutput.EMPTY.
 * Entries read before an IOException or ClassNotFoundException stay in the returned map. A wrong
 * marker or version throws IllegalStateException to the caller.
 */
fun deserializeData(bs: ByteArray): WorkOutput? {
    if (bs.size <= 10240) {
        if (bs.isEmpty()) {
            return WorkOutput.EMPTY
        }
        val map = LinkedHashMap<String, Any?>()
        try {
            val stream2 = ByteArrayInputStream(bs)
            val bs1 = ByteArray(2)
            stream2.read(bs1)
            // Java serialization stream header marks the legacy format
            val i1 = bs1[0] == (-84).toByte() && bs1[1] == (-19).toByte()
            // reset returns the stream to its start, so each branch reads the header bytes again.
            stream2.reset()
            if (i1) {
                // In the legacy layout each entry is a UTF key followed by a serialized object.
                // The key is evaluated first in this assignment, which matches that order.
                val stream = ObjectInputStream(stream2)
                val readInt = stream.readInt()
                for (i in 0 until readInt) {
                    map[stream.readUTF()] = stream.readObject()
                }
                stream.close()
            } else {
                // The current layout mirrors serializeData: a short marker, a short version of 1,
                // an int count, then a tag, value and key per entry.
                val stream1 = DataInputStream(stream2)
                val readShort = stream1.readShort()
                if (readShort.toInt() != -21521) {
                    val s = HashUtils.join("Magic number doesn't match: ", readShort.toInt())
                    throw IllegalStateException(s)
                }
                val readShort1 = stream1.readShort()
                if (readShort1.toInt() != 1) {
                    val s = HashUtils.join("Unsupported version number: ", readShort1.toInt())
                    throw IllegalStateException(s)
                }
                val readInt = stream1.readInt()
                for (i in 0 until readInt) {
                    // The value is read before the key because writeValue writes the key last.
                    val serializable = readValue(stream1, stream1.readByte())
                    map[stream1.readUTF()] = serializable
                }
                stream1.close()
            }
        } catch (e: IOException) {
            Logger.get().error(DataLog.TAG, "Error in Data#fromByteArray: ", e)
        } catch (e1: ClassNotFoundException) {
            Logger.get().error(DataLog.TAG, "Error in Data#fromByteArray: ", e1)
        }
        // On a caught read error the map may hold only part of the entries.
        return WorkOutput(map)
    }
    Logger2.fail("Data cannot occupy more than 10240 bytes when serialized")
    return null
}

/**
 * Reads one payload for the type tag b, using the tag numbers writeValue assigns. Arrays come back
 * as boxed arrays, matching the only array classes writeValue accepts. An unknown tag is reported
 * through Logger2.fail and gives null.
 */
fun readValue(stream: DataInputStream, b: Byte): Serializable? {
    when (b.toInt()) {
        0 -> return null
        1 -> return stream.readBoolean()
        2 -> return stream.readByte()
        3 -> return stream.readInt()
        4 -> return stream.readLong()
        5 -> return stream.readFloat()
        6 -> return stream.readDouble()
        7 -> return stream.readUTF()
        8 -> {
            val readInt = stream.readInt()
            return Array(readInt) { stream.readBoolean() }
        }
        9 -> {
            val readInt = stream.readInt()
            return Array(readInt) { stream.readByte() }
        }
        10 -> {
            val readInt = stream.readInt()
            return Array(readInt) { stream.readInt() }
        }
        11 -> {
            val readInt = stream.readInt()
            return Array(readInt) { stream.readLong() }
        }
        12 -> {
            val readInt = stream.readInt()
            return Array(readInt) { stream.readFloat() }
        }
        13 -> {
            val readInt = stream.readInt()
            return Array(readInt) { stream.readDouble() }
        }
        // A string equal to the null sentinel is turned back into null, reversing writeValue. A
        // real string with that exact text would also come back as null.
        14 -> {
            val readInt = stream.readInt()
            return Array<String?>(readInt) {
                var s: String? = stream.readUTF()
                if (s == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
                    s = null
                }
                s
            }
        }
    }
    Logger2.fail(HashUtils.join("Unsupported type ", b.toInt()))
    return null
}

/**
 * Maps a key action to 2 for ACTION_DOWN (0), 1 for ACTION_UP (1) and 0 for any other action.
 */
fun classifyKeyAction(event: KeyEvent): Int {
    val action = event.action
    if (action != 0) {
        if (action != 1) {
            return 0
        }
        return 1
    }
    return 2
}

/**
 * Refreshes the home screen for the current city selection and sign-in state. It records the
 * request with the current route and cancels the running load. Cached JSON for the key is shown at
 * once with no new load. Otherwise ErrorAction is published and a new load is launched.
 */
fun refreshHomeData(activity: MainActivity) {
    val sn2 = DialogUtils.currentRoute(activity)
    val longValue = (sn2.first as Number).toLong()
    val e = sn2.second as NavRequest
    val i = DialogUtils.readIntPref(activity, "selected_city_id")
    val app = SyromexApplication.instance
    val d = AppComponents.session().isLoggedIn()
    val set = DialogUtils.selectedCityIds(activity)
    // The key combines the selected city id, sign-in state and the selected city set, so a change
    // to any of them looks up a different cache entry.
    val ax = AccountScopedKey(i, d, set)
    activity.activeHomeRequest = ActiveHomeRequest(longValue, e, ax)
    val value = activity.homeState.value as ByStateHolder
    val e3 = value.job
    // The previous job is cancelled and the generation bumped even on a cache hit, so an older
    // load cannot apply its result.
    e3?.cancel(null)
    value.requestGeneration += 1L
    val l = value.requestGeneration
    val b = value.repository
    val bf2 = b.entries[HomeRepository.cacheKey(ax)]
    val a: Any? = bf2?.data
    val obj: JSONObject? = if (a is JSONObject) a else null
    val c2 = value.state
    // Cached data is shown right away; otherwise a load is started
    if (obj != null) {
        // Every state update gets a new stateVersion, so listeners can tell successive updates
        // apart.
        value.stateVersion += 1L
        val l1 = value.stateVersion
        val ux = ReadyAction(ax, obj, l1)
        c2.update(null, ux)
        return
    }
    value.stateVersion += 1L
    val l1 = value.stateVersion
    val xx = ErrorAction(ax, l1)
    c2.update(null, xx)
    // The coroutine receives the key and the generation l taken after the increment.
    value.job = CoroutineLauncher.launch(AppHelpers.scopeOf(value), null, null, AsyncCoroutine(value, ax, l, null), 3)
}

/**
 * Returns the 5-bit field that starts at bit i1 of i. For i = 352 and i1 = 5, 352 shifted right by
 * 5 is 11, and masking with 31 keeps 11.
 */
fun extractBits(i: Int, i1: Int): Int {
    return (i shr i1) and 0x1f
}

/**
 * Cancels whatever TierDispatcher holds for owner r.
 */
fun cancelRequests(r: RequestOwner) {
    TierDispatcher.forOwner(r).cancel()
}

/**
 * True only when the first 16 floats exactly match the 4x4 identity, with ones at 0, 5, 10 and 15.
 * Shorter arrays give false, and elements past index 15 are ignored.
 */
fun isIdentityMatrix(fs: FloatArray): Boolean {
    if (fs.size < 16) {
        return false
    }
    return fs[0] == 1.0F && fs[1] == 0.0F && fs[2] == 0.0F && fs[3] == 0.0F && fs[4] == 0.0F && fs[5] == 1.0F &&
        fs[6] == 0.0F && fs[7] == 0.0F && fs[8] == 0.0F && fs[9] == 0.0F && fs[10] == 1.0F && fs[11] == 0.0F &&
        fs[12] == 0.0F && fs[13] == 0.0F && fs[14] == 0.0F && fs[15] == 1.0F
}

/**
 * Launches the ad maker for ad type s. Bit 4 of i clear adds from_deceased_search, and bit 2 set
 * drops the source ad id. With i = 0 and s1 = "15" both extras are added; with i = 6 neither is.
 */
fun openAdMaker(activity: MainActivity, s: String, s1: String, i: Int) {
    val i1 = if ((i and 4) != 0) 0 else 1
    var adId = s1
    if ((i and 2) != 0) {
        adId = ""
    }
    val intent = Intent(activity, AdMakerActivity::class.java).putExtra("ad_type", s)
    if (i1 != 0) {
        intent.putExtra("from_deceased_search", true)
    }
    // A blank id is never sent, so the extra is present only when there is a real source ad.
    if (!StringUtils.isBlank(adId)) {
        intent.putExtra("source_ad_id", adId)
    }
    activity.cropLauncher.launch(intent)
}

/**
 * Closes the keyboard and other popups before showing a two-choice image source dialog. Both
 * choices go to ImageLoaderAction(activity, 2), and the negative button has no listener, so it
 * only closes the dialog.
 */
fun showImagePicker(activity: AdMakerActivity) {
    Validator.hideKeyboard(activity)
    dismissPopups(activity)
    val w = AlertBuilder(activity)
    (w.params as DialogParams).title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647"
    w.setItems(arrayOf<CharSequence>("\u06af\u0627\u0644\u0631\u06cc", "\u062f\u0648\u0631\u0628\u06cc\u0646"), ImageLoaderAction(activity, 2))
    w.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
    w.show()
}

/**
 * Submits a HomeTaskRunnable to executor with a Sentinel that holds a cancellation future and a
 * ResultFuture.
 */
fun executeAsync(tv: UiFactory, s: String, executor: Executor, ds: Supplier): PendingResult {
    val a = Unit
    val bf2 = Holder2(0)
    val is1 = CompletableResult()
    is1.cancellationFuture = Holder3()
    val ls1 = ResultFuture(is1)
    is1.future = ls1
    is1.tag = ReceiverMenuHelper::class.java
    try {
        executor.execute(HomeTaskRunnable(tv, s, ds, bf2, is1))
        // The tag changes from the class marker to Unit only when execute returns without
        // throwing.
        is1.tag = a
    } catch (e: Exception) {
        // When the executor rejects the task, the exception is stored in the ResultFuture's
        // delegate.
        ls1.delegate.setException(e)
    }
    return ls1
}

/**
 * Shows a loading view and starts the three requests whose results applyAccountData combines:
 * /v1/me, the city list and /v1/genders. Their responses can arrive in any order.
 */
fun loadAccountScreen(activity: AccountActivity) {
    activity.loadingDelegate.setValue(AccountActivity.delegatedProperties[10], java.lang.Boolean.TRUE)
    val view = activity.accountToolbar
    view.visibility = 0
    activity.getCartContainer().removeAllViews()
    val group = activity.getCartContainer()
    val group1 = UiFactory.verticalLayout(activity, 10)
    group1.addView(JsonUtils2.loadingView(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u2026"))
    group.addView(group1)
    // The new generation number is shared by all three loaders, so applyAccountData can ignore
    // results from an earlier load.
    val incrementAndGet = (activity.loadingJobs.counter as AtomicLong).incrementAndGet()
    val rx = ValueRef()
    val rx2 = ValueRef()
    val rx3 = ValueRef()
    val rx4 = ValueRef()
    val ve1 = activity.getApi()
    // Each AccountLoader gets all four holders with its own result holder first, in an order set
    // by its index (0, 1 or 2). rx4 is the holder applyAccountData reads as an error message.
    val a = AccountLoader(activity, incrementAndGet, rx, rx4, rx2, rx3, 0)
    val d = RequestOptions.instance
    val ij1: RequestOptions? = d
    val z = true
    ve1.client.get("/v1/me", ij1, z, a)
    val ve2 = activity.getApi()
    val rx5: ValueRef = rx
    val rx6: ValueRef = rx2
    val a1 = AccountLoader(activity, incrementAndGet, rx6, rx4, rx5, rx3, 1)
    // Cities are fetched through ApiClient2.fetchCities with an empty parameter map rather than a
    // direct get.
    ServiceUtils.fetchCities(ve2, a1, LinkedHashMap<Any?, Any?>(), 1)
    val ve3 = activity.getApi()
    val a2 = AccountLoader(activity, incrementAndGet, rx3, rx5, rx6, rx4, 2)
    val ij2: RequestOptions? = d
    // /v1/genders is requested with false as the third argument, while /v1/me used true.
    ve3.client.get("/v1/genders", ij2, false, a2)
}

/** The home screen (HOME route). */
@JvmName("render")
fun renderHomeRoute(activity: MainActivity) = refreshHomeData(activity)

/** The create-ad screen (CREATE_AD route): its sheet for the source given ("deceased:<id>", "print", ...). */
fun renderWithArg(activity: MainActivity, arg: String?) = showCreateAdDialog(activity, arg)

/** The name DeceasedFilterAction calls showDeceasedList by. */
fun renderDeceasedList(
    layout: LinearLayout, error: ApiError?, activity: MainActivity, list: ArrayList<Any?>, s: String?, s1: String, s2: String
) = showDeceasedList(layout, error, activity, list, s, s1, s2)
