/*
 * Gathers top-level helpers for a Persian-language Android app. They build UI pieces (a banner
 * carousel with page dots, an image preview, dialogs, info rows, a registration sheet), send
 * reminder and favorite requests, and format Persian dates, times and addresses. They also drive
 * SMS one-time-code retrieval, convert stored integers to and from state, backoff, network and
 * quota enum values, and read serialized byte arrays. A group keeps an int max-heap, and
 * pollUntilSettled with compareAndSetState forms an optimistic retry loop: version and value are
 * read under lock, a new value is built outside it, and it is written only if the version is
 * unchanged. The task helpers create, wait on and unwrap t03 results, and the waiting ones refuse
 * the main thread.
 */
@file:JvmName("BannerUtils")

package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.content.FileProvider
import ir.syromex.app.BannerMakerActivity
import ir.syromex.app.MainActivity
import ir.syromex.app.OnboardingActivity
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern

@JvmField
val disabledState = zz0(false)

/**
 * Monitor shared by pollUntilSettled's read and compareAndSetState's write, so a record's version
 * and value are always read and changed together.
 */
private val lock = Any()

/**
 * Inverse of stateToInt, so codes 0 to 5 round-trip to the same uv2 value. Any other code is
 * reported through rq0.i and gives null, which callers must handle.
 */
fun toWorkState(value: Int): uv2? {
    return when (value) {
        0 -> uv2.ENQUEUED
        1 -> uv2.RUNNING
        2 -> uv2.SUCCEEDED
        3 -> uv2.FAILED
        4 -> uv2.BLOCKED
        5 -> uv2.CANCELLED
        else -> {
            rq0.i("Could not convert $value to State")
            null
        }
    }
}

/**
 * The name must be followed directly by an opening parenthesis and the text must end with a
 * closing one. For name "path", "path(M0,0)" matches, while "pathx(1)" and "path (1)" do not.
 */
fun isFunctionCall(value: String, name: String): Boolean {
    return value.startsWith("$name(") && value.endsWith(")")
}

/**
 * Replaces the container's content with a horizontally snapping strip of banner images and a row
 * of page dots. An empty list returns before removeAllViews, so the previous content stays. The
 * strip's container (AspectRatioLinearLayout) makes each banner as wide as the carousel, one a page,
 * at the height its image's aspect ratio gives.
 */
fun showBannerCarousel(container: FrameLayout, activity: MainActivity, banners: List<Any?>) {
    if (banners.isEmpty()) return
    container.removeAllViews()
    val root = AspectRatioLinearLayout(activity, 130)
    root.setBackgroundColor(AppColors.background)
    // Only the list returned here is shown, and both the strip and the dot row are sized from
    // items, not from banners.
    val items = banners.take(3)
    val scroller = SnapScrollView(activity)
    scroller.isHorizontalScrollBarEnabled = false
    scroller.clipToPadding = false
    scroller.isFillViewport = false
    scroller.overScrollMode = View.OVER_SCROLL_NEVER
    val row = LayoutUtils.linearLayout(activity, 0, 1, 16)
    val itemWidth = ViewUtils.dp(activity, 312)
    items.forEachIndexed { index, item ->
        val banner = item as JSONObject
        val view = Views.remoteImage(activity, Views.imageUrl(banner), 312, 130, 15)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        val link = JsonUtils.firstString(banner, arrayOf("link_url", "url", "target_url"), "")
        // Click handling and a spoken description are added only when a link was found under one
        // of the three keys, so banners without a link stay inert images. The description falls
        // back to the fixed Persian label when neither title nor alt is present.
        if (!hc2.s0(link)) {
            view.isClickable = true
            view.isFocusable = true
            view.contentDescription = JsonUtils.firstString(banner, arrayOf("title", "alt"), "بنر تابان")
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            view.setOnClickListener(el0(activity, link, 1))
        }
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            itemWidth, ViewUtils.dp(activity, 130)
        )
        // The first item has no leading margin, so the 10 dp gaps appear only between banners.
        // marginStart keeps each gap on the correct side in right-to-left layouts.
        if (index > 0) {
            params.marginStart = ViewUtils.dp(activity, 10)
        }
        row.addView(view, params)
    }
    scroller.addView(row)
    val dotsRow = LinearLayout(activity)
    dotsRow.orientation = LinearLayout.HORIZONTAL
    // Copies the strip's layout direction so that dot order matches banner order in both
    // left-to-right and right-to-left layouts.
    dotsRow.layoutDirection = row.layoutDirection
    dotsRow.gravity = Gravity.CENTER
    val size = items.size
    val dots = ArrayList<View>(size)
    for (position in 0 until size) {
        val dot = View(activity)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        // Only dot 0 starts highlighted, matching the initial scroll position. Later changes
        // arrive through the page-change listener, which is given the same dots list.
        drawable.setColor(if (position == 0) AppColors.primary else Color.rgb(217, 217, 217))
        dot.background = drawable
        dot.contentDescription = null
        dots.add(dot)
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            ViewUtils.dp(activity, 8), ViewUtils.dp(activity, 8)
        )
        if (position > 0) {
            params.marginStart = ViewUtils.dp(activity, 5)
        }
        dotsRow.addView(dot, params)
    }
    // The same Counter is handed to the page-change listener and to the auto-scroll helper, so
    // both work from one current-page value.
    val counter = Holder()
    // Snapping and auto-scroll are enabled only when there are at least two items.
    scroller.isSnapToChildren = items.size > 1
    scroller.post(c2(16, scroller))
    scroller.setOnPageChanged(q3(21, counter, dots))
    if (items.size > 1) {
        val autoScroll = lt(scroller, activity, row, counter, 1)
        // Touch, focus and attach-state listeners all receive the same autoScroll object, so user
        // interaction and window attachment act on one auto-scroll instance.
        scroller.setOnTouchListener(px0(scroller, autoScroll, activity, 0))
        scroller.setOnFocusChangeListener(CarouselFocusListener(scroller, autoScroll, activity, 0))
        scroller.addOnAttachStateChangeListener(CarouselAttachListener(scroller, autoScroll, activity, 2))
    }
    root.addView(scroller, LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewUtils.dp(activity, 130)
    ))
    if (size > 0) {
        root.addView(dotsRow, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewUtils.dp(activity, 29)
        ))
    }
    container.addView(root, FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ))
}

/**
 * Returns the modifier unchanged when modifier.c(v7.k) holds. Otherwise it is combined through
 * modifier.a with p(2, composer). The L call is matched by one o(false), and the final o(false)
 * pairs with N, so both paths make balanced calls.
 */
fun applyDefaultModifier(composer: u10, modifier: td1): td1 {
    composer.N(439770924)
    var result = modifier
    if (!modifier.c(v7.k)) {
        composer.L(1219399079, null, 0, null)
        result = modifier.a(p(2, composer), qd1.a) as td1
        composer.o(false)
    }
    composer.o(false)
    return result
}

/**
 * Reads a snapshot, runs transform on a builder outside any lock, and writes the built value only
 * if the version is still the one read. When another writer raised the version first, the loop
 * starts again on fresh data. When the builder yields a value equal to the current one, nothing is
 * written and the result returns at once.
 */
fun pollUntilSettled(stateMap: fa2, transform: os0): Boolean {
    while (true) {
        val version: Int
        val current: f0
        // Version and value must be read under the same lock that compareAndSetState uses;
        // otherwise a write between the two reads could pair a new value with an old version.
        synchronized(lock) {
            val record = w92.i(stateMap.d) as sb2
            version = record.d
            current = record.c
        }
        val builder = current.f()
        // transform may run several times when writes collide, so it should change nothing beyond
        // the builder it is given.
        val result = transform.j(builder)
        val updated = builder.c()
        if (updated != current) {
            val snapshot: q92
            val applied: Boolean
            synchronized(w92.c) {
                snapshot = w92.k()
                applied = compareAndSetState(w92.x(stateMap.d, stateMap, snapshot) as sb2, version, updated, true)
            }
            // Runs after the synchronized block is left, whether or not the write was applied.
            w92.o(snapshot, stateMap)
            if (!applied) continue
        }
        // The cast requires transform.j to return a Boolean.
        return result as Boolean
    }
}

/**
 * Turns a date string in Persian or Latin digits into weekday, day, month name and year in
 * Persian. For example, "1402/07/15" gives parts 1402, 7 and 15, month 7 is مهر, and the result
 * reads weekday، ۱۵ مهر ۱۴۰۲. Fewer than three numbers, or any failure inside runCatching, gives
 * نامشخص.
 */
fun formatPersianDate(activity: MainActivity, date: String): String {
    // Only the first three digit runs count, so separators such as slashes, dashes or words
    // between them are ignored, and a fourth number such as a time is dropped.
    val parts = Regex("\\d+").findAll(DigitHelper.toLatinDigits(date))
        .map { it.value.toInt() }
        .take(3)
        .toList()
    if (parts.size != 3) return "نامشخص"
    return runCatching {
        val year = (parts[0] as Number).toInt()
        val month = (parts[1] as Number).toInt()
        val day = (parts[2] as Number).toInt()
        // Years below 1700 are taken as Persian (Solar Hijri) dates
        val gregorian: GregorianDate =
            if (year < 1700) AppUtils.persianToGregorian(year, month, day) else run {
                val calendar = SystemUtils.newCalendar()
                calendar.set(year, month - 1, day)
                calendar.timeInMillis
                GregorianDate(year, month, day)
            }
        // A Gregorian date is needed for the weekday and a Persian one for display, so whichever
        // calendar the input uses, the other one is computed.
        val persian: PersianDate =
            if (year < 1700) PersianDate(year, month, day) else AppUtils.gregorianToPersian(year, month, day)
        // A cleared UTC calendar makes the weekday depend only on the date fields, not on the
        // device time zone or the current time of day.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.clear()
        calendar.set(gregorian.year, gregorian.month - 1, gregorian.day)
        // Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. Value 6, Friday,
        // falls to the else branch.
        val weekday = when (calendar.get(7)) {
            1 -> "یکشنبه"
            2 -> "دوشنبه"
            3 -> "سه\u200cشنبه"
            4 -> "چهارشنبه"
            5 -> "پنجشنبه"
            7 -> "شنبه"
            else -> "جمعه"
        }
        // Indexing with month - 1 throws for a month outside 1 to 12, and runCatching turns that
        // into the fallback text.
        val monthName = q80.F(
            arrayOf(
                "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
            )
        )[persian.month - 1]
        weekday + "، " + DigitHelper.toPersianDigits(persian.day.toString()) + " " + monthName + " " +
            DigitHelper.toPersianDigits(persian.year.toString())
    }.getOrDefault("نامشخص")
}

/**
 * Guests are sent to the reminders screen and no request is made. For a signed-in user, the
 * current screen id and screen are captured before the loading state is shown, so the y2 callback
 * receives the screen that made the request.
 */
fun fetchReminders(activity: MainActivity) {
    if (!SessionStore.getInstance().isLoggedIn()) {
        Screens.navigate(activity, Screen(ScreenType.REMINDERS))
        return
    }
    val current = Screens.currentScreen(activity)
    val screenId = (current.first as Number).toLong()
    val screen = current.second as Screen
    Screens.showLoading(activity, "در حال دریافت یادآوری\u200cها…")
    val api = activity.apiClient()
    val callback = y2(activity, screenId, screen, 11)
    // Asks for up to 50 reminders per page, with include_bells set to 1.
    val params = mapOf("per_page" to 50, "include_bells" to 1)
    api.get("/v1/me/reminders", params, true, zw1(1, callback))
}

/**
 * Sends one request for a deceased item's bell button. A disabled button, or a screen that is no
 * longer current, stops the call, so repeated taps during a request and taps after navigation send
 * nothing.
 */
fun setDeceasedReminder(
    screenId: Long,
    screen: AppRoute,
    deceased: CeremonyReminder,
    button: ActionButton,
    activity: MainActivity
) {
    if (!button.isEnabled ||
        !Screens.isCurrent(activity, screenId, screen)
    ) {
        return
    }
    // Disabled before the request is sent; MainActivityAction2 (kind 5) enables it again when the
    // answer comes for the same screen.
    button.isEnabled = false
    val api = activity.apiClient()
    val callback = MainActivityAction2(activity, screenId, screen, button, deceased, 5)
    // The reminder endpoint switches the deceased's reminder on or off. The id is percent-encoded,
    // so "12 3" becomes "12%203" and cannot add path segments.
    api.post("/v1/deceased/" + Uri.encode(deceased.deceasedId) + "/reminder", null, true, null, callback)
}

/**
 * Recolors every dot and highlights only the one at selected, so an index outside the list leaves
 * all dots grey. Each call gives every dot a new drawable instead of changing the old one.
 */
fun updateDots(
    selected: Int,
    dots: ArrayList<Any?>
) {
    dots.forEachIndexed { index, item ->
        val view = item as View
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(if (index == selected) AppColors.primary else Color.rgb(217, 217, 217))
        view.background = drawable
    }
}

/**
 * Returns the attribute's data only when it resolved as type 16, TypedValue.TYPE_INT_DEC. An
 * unresolved attribute, or any other type including hex integers, gives defaultValue.
 */
fun resolveIntAttr(context: Context, attr: Int, defaultValue: Int): Int {
    val typedValue = MaterialAttributesHolder.resolve(context, attr)
    if (typedValue != null && typedValue.type == 16) {
        return typedValue.data
    }
    return defaultValue
}

/**
 * Builds an interpolator from a theme attribute. An unresolved attribute returns the passed
 * interpolator, and a non-string value returns null. A plain string is loaded as an interpolator
 * resource, while cubic-bezier(...) or path(...) text is parsed into a PathInterpolator.
 */
fun resolveMotionEasing(
    context: Context,
    attr: Int,
    interpolator: TimeInterpolator?
): TimeInterpolator? {
    val typedValue = TypedValue()
    if (!context.theme.resolveAttribute(attr, typedValue, true)) {
        return interpolator
    }
    // Type 3 is TypedValue.TYPE_STRING. Both interpolator resources and inline curve text must
    // arrive in this form.
    if (typedValue.type != 3) {
        rq0.i("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
        return null
    }
    val value = typedValue.string.toString()
    if (!isFunctionCall(value, "cubic-bezier") && !isFunctionCall(value, "path")) {
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
    }
    if (isFunctionCall(value, "cubic-bezier")) {
        // 13 is the length of "cubic-bezier(". For "cubic-bezier(0.2, 0, 0, 1)" the split text is
        // "0.2, 0, 0, 1", giving four points, and the spaces pass because String.toFloat trims
        // them.
        val points = Pattern.compile(",").split(value.substring(13, value.length - 1))
        // Exactly four numbers, x1, y1, x2 and y2, are required. Any other count is reported and
        // gives null.
        if (points.size == 4) {
            return PathInterpolator(
                parseControlPoint(0, points),
                parseControlPoint(1, points),
                parseControlPoint(2, points),
                parseControlPoint(3, points)
            )
        }
        rq0.j(
            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ",
            points.size
        )
        return null
    }
    if (!isFunctionCall(value, "path")) {
        rq0.i("Invalid motion easing type: ".plus(value))
        return null
    }
    // 5 is the length of "path(", so only the path data is left, such as "M 0,0 L 1,1" from
    // "path(M 0,0 L 1,1)".
    val pathData = value.substring(5, value.length - 1)
    val path = Path()
    val nodes = ps2.l(pathData)
    try {
        op1.b(nodes, path)
    } catch (runtimeException: RuntimeException) {
        // A parse failure is rethrown with the offending path data in the message instead of
        // returning null.
        throw RuntimeException("Error in parsing ".plus(pathData), runtimeException)
    }
    return PathInterpolator(path)
}

/**
 * Selects the first adapter entry that is an AdOption with the given id. Non-positive ids, a
 * missing adapter or no match all leave the current selection as it is.
 */
fun selectSpinnerItem(activity: BannerMakerActivity, spinner: Spinner, id: Int) {
    if (id <= 0) {
        return
    }
    val count = if (spinner.adapter != null) spinner.adapter.count else 0
    for (position in 0 until count) {
        val item = spinner.adapter.getItem(position)
        val option = if (item is CategoryItem) item else null
        if (option != null &&
            option.id == id
        ) {
            spinner.setSelection(position)
            return
        }
    }
}

/**
 * The returned set cannot be modified and holds exactly one element, which may be null.
 */
fun singletonSet(value: Any?): Set<Any?> {
    return Collections.singleton(value)
}

/**
 * Shows the images in a framed, zoomable dialog with a close button. Width is the screen width
 * minus 32 dp, capped at 420 dp, or 560 dp when large. On a 1080 px wide screen at density 3,
 * available is 984 px and the cap is 1260 px, so 984 px is used.
 */
fun showImagePreview(activity: MainActivity, images: List<Any?>, title: String, large: Boolean) {
    // Returns before building any view when there is nothing to show or the activity can no longer
    // host a dialog.
    if (images.isEmpty() || activity.isFinishing || activity.isDestroyed) return
    val displayMetrics = activity.resources.displayMetrics
    val available = displayMetrics.widthPixels - ViewUtils.dp(activity, 32)
    val maxWidth = ViewUtils.dp(activity, if (large) 560 else 420)
    val width = if (available <= maxWidth) available else maxWidth
    val baseHeight = gx2.k(
        displayMetrics.heightPixels / 3,
        ViewUtils.dp(activity, 160),
        ViewUtils.dp(activity, 360)
    )
    // Large previews are 1.35 times taller but never exceed half the screen height. A base of 720
    // px becomes 972 px, which is within the 1200 px limit of a 2400 px tall screen.
    val height = if (large) {
        val scaled = (baseHeight * 1.35f).toInt()
        val limit = displayMetrics.heightPixels / 2
        if (scaled > limit) limit else scaled
    } else {
        baseHeight
    }
    val frame = FrameLayout(activity)
    val background = AppColors.background
    val border = AppColors.border
    val gradientDrawable = GradientDrawable()
    gradientDrawable.cornerRadius = Views.dpToPx(activity, 15).toFloat()
    gradientDrawable.setColor(background)
    gradientDrawable.setStroke(Views.dpToPx(activity, 1), border)
    frame.background = gradientDrawable
    // Clips the image to the rounded background outline, so its corners follow the 15 dp radius.
    frame.clipToOutline = true
    frame.elevation = ViewUtils.dp(activity, 8).toFloat()
    // Keeps the frame at least as tall as the image area.
    frame.minimumHeight = height
    val imageView = ZoomImageView(activity)
    val params = FrameLayout.LayoutParams(width, height)
    if (large) {
        // Large mode moves the image 56 dp down, clear of the 48 dp close button and its 8 dp top
        // margin.
        params.topMargin = ViewUtils.dp(activity, 56)
    }
    imageView.layoutParams = params
    imageView.setBackgroundColor(AppColors.surfaceVariant)
    imageView.contentDescription = "تصویر اعلامیه " + title +
        "؛ برای بزرگ\u200cنمایی از دو انگشت یا دو ضربه استفاده کنید"
    imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    @Suppress("UNCHECKED_CAST")
    ImageLoader.loadInto(imageView, ImagePages(images as List<String>), 2131165541, 8)
    frame.addView(imageView, imageView.layoutParams)
    val closeButton = ImageView(activity)
    closeButton.setImageResource(2131165479)
    closeButton.imageTintList = ColorStateList.valueOf(AppColors.primary)
    closeButton.setPadding(
        ViewUtils.dp(activity, 12),
        ViewUtils.dp(activity, 12),
        ViewUtils.dp(activity, 12),
        ViewUtils.dp(activity, 12)
    )
    val closeBackground = GradientDrawable()
    closeBackground.shape = GradientDrawable.OVAL
    closeBackground.setColor(background)
    closeBackground.setStroke(ViewUtils.dp(activity, 1), border)
    closeButton.background = closeBackground
    closeButton.elevation = ViewUtils.dp(activity, 5).toFloat()
    closeButton.contentDescription = "بستن تصویر"
    ViewUtils.setClickAction(closeButton, OverlayCloseAction(activity, 7))
    val layoutParams = FrameLayout.LayoutParams(
        ViewUtils.dp(activity, 48),
        ViewUtils.dp(activity, 48),
        Gravity.TOP or Gravity.RIGHT
    )
    layoutParams.topMargin = ViewUtils.dp(activity, 8)
    layoutParams.rightMargin = ViewUtils.dp(activity, 8)
    frame.addView(closeButton, layoutParams)
    AppUtils.showDialog(activity, frame, width, 17, false, 0)
}

/**
 * Chooses the title and message from enabled. Only the enabled message also tells the user that
 * tapping the bell again turns notifications off. The single button is given a null listener.
 */
fun showNotificationDialog(activity: MainActivity, name: String, enabled: Boolean) {
    val title = if (enabled) {
        "اطلاع\u200cرسانی فعال شد"
    } else {
        "اطلاع\u200cرسانی غیرفعال شد"
    }
    val message = if (enabled) {
        "از این پس مراسم\u200cهای جدید " + name +
            " به شما اطلاع داده می\u200cشود.\n\nدر صورت نیاز می\u200cتوانید با کلیک دوباره روی زنگوله آن را غیرفعال کنید."
    } else {
        "از این پس مراسم\u200cهای جدید " + name + " به شما اطلاع داده نمی\u200cشود."
    }

    val dialog = w6(activity)
    (dialog.e as s6).apply {
        d = title
        f = message
    }
    dialog.q("متوجه شدم", null)
    dialog.r()
}

/**
 * Sets up SMS one-time-code retrieval through Google Play services. When the receiver is already
 * registered, the function only rebinds the input. It copies in the code it already holds when
 * that code is exactly 6 characters, and moves the cursor to the end.
 */
fun startSmsRetriever(input: EditText?, activity: OnboardingActivity) {
    activity.codeInput = input
    if (activity.ready) {
        if (input != null && activity.getOtpCode().length == 6) {
            input.setText(activity.getOtpCode())
            input.setSelection(input.length())
        }
        return
    }
    val receiver = DispatchingReceiver(2, activity)
    activity.smsReceiver = receiver
    try {
        // Listens for the SMS_RETRIEVED broadcast and accepts it only from senders holding the
        // SEND permission named below.
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        Receivers.register(activity, receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND")
        // The flag is set right after registration, so a failure in the later steps still lets
        // resetSmsConsent unregister the receiver.
        activity.ready = true
        val api = yg("SmsRetriever.API", ny2.m, ny2.l)
        val client = ny2(activity, activity, api, ge.a, du0.b)
        val call = kq()
        call.c = true
        call.d = l51(27, client)
        call.e = arrayOf(AppUtils.smsFeature)
        call.b = 1568
        val task = client.b(1, call.a())
        task.b(jf2.a, SmsConsentFailureListener(4, activity, receiver))
    } catch (throwable: Throwable) {
        SystemUtils.logError(activity, "sms-consent-register", throwable)
        resetSmsConsent(activity)
    }
}

/**
 * Goes through the ordinal so the six states keep codes 0 to 5, matching toWorkState. An
 * unexpected ordinal calls rq0.m and gives 0.
 */
fun stateToInt(state: uv2): Int {
    return when (state.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> {
            rq0.m()
            0
        }
    }
}

/**
 * Clears the input, both consent flags and the receiver. Unregistering runs only while the
 * registered flag is set, and any error from it is ignored, so repeated calls and calls after a
 * failed registration are harmless.
 */
fun resetSmsConsent(activity: OnboardingActivity) {
    activity.codeInput = null
    activity.smsConsentEnabled = false
    activity.smsRetrievalPending = false
    if (activity.ready) {
        try {
            val receiver = activity.smsReceiver
            if (receiver != null) {
                activity.unregisterReceiver(receiver)
            }
        } catch (ignored: Throwable) {
            // the receiver may already be unregistered
        }
        activity.ready = false
    }
    activity.pendingRequest = null
}

/**
 * Removes and returns the root of the int max-heap, together with every later copy of that value
 * that rises to the root, so a value leaves only once. For a heap 9, 9, 4 the first pass leaves 9,
 * 4 and the second leaves 4, and 9 is returned.
 */
fun removeHeapTop(heap: ye1): Int {
    val top = heap.b(0)
    while (heap.b != 0 && heap.b(0) == top) {
        val size = heap.b
        if (size == 0) throw NoSuchElementException("IntList is empty.")
        val values = heap.a

        // Move the last element to the root and sift it down
        heap.d(0, values[size - 1])
        heap.c(heap.b - 1)
        val count = heap.b
        // Only positions below count / 2 have a child, so sifting stops there. For count 7,
        // positions 0 to 2 are checked.
        val half = count ushr 1
        var index = 0
        while (index < half) {
            val value = heap.b(index)
            // The children of position i are 2i + 1 and 2i + 2, so position 0 has children 1 and
            // 2, and position 3 has 7 and 8.
            val right = (index + 1) * 2
            val left = right - 1
            val leftValue = heap.b(left)
            // A right child exists only when right < count. When it is larger than the left child,
            // it is the only candidate for a swap.
            if (right < count) {
                val rightValue = heap.b(right)
                if (rightValue > leftValue) {
                    if (rightValue > value) {
                        heap.d(index, rightValue)
                        heap.d(right, value)
                        index = right
                        continue
                    }
                    break
                }
            }
            // Equal values do not swap, so a tie stops the sift.
            if (leftValue <= value) {
                break
            }
            heap.d(index, leftValue)
            heap.d(left, value)
            index = left
        }
    }
    return top
}

/**
 * Reads two length-prefixed int arrays, each an int count followed by that many ints, and passes
 * them to kl2.j with the second array first. Below API 28, or for empty input, nothing is read and
 * jh1(null) is returned.
 */
fun deserializeIntPair(bytes: ByteArray): jh1 {
    if (Build.VERSION.SDK_INT >= 28 && bytes.size != 0) {
        return ByteArrayInputStream(bytes).use { byteStream ->
            ObjectInputStream(byteStream).use { input ->
                val firstValues = IntArray(input.readInt())
                for (i in firstValues.indices) {
                    firstValues[i] = input.readInt()
                }
                val secondValues = IntArray(input.readInt())
                for (i in secondValues.indices) {
                    secondValues[i] = input.readInt()
                }
                kl2.j(secondValues, firstValues)
            }
        }
    }
    return jh1(null)
}

fun showToast(activity: BannerMakerActivity, message: String) {
    // 1 is Toast.LENGTH_LONG.
    Toast.makeText(activity, message, 1).show()
}

/**
 * Reads value as an unsigned 64-bit number. The high 53 bits are shifted down so they fit a double
 * exactly, scaled back by 2048, which is 2^11, and the low 11 bits are added. For -1 this gives
 * about 1.8446744073709552E19, not -1.0.
 */
fun longToDouble(value: Long): Double {
    return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
}

/**
 * Returns the number only when it is above zero. Text that oc2.j0 rejects, zero and negatives all
 * give null.
 */
fun parsePositiveLong(activity: BannerMakerActivity, text: String): Long? {
    val number = oc2.j0(text)
    if (number != null && number > 0L) {
        return number
    }
    return null
}

fun buildRegistrationPrompt(activity: MainActivity, city: String): Sheet {
    val layout = Views.verticalLayout(activity, 0)
    layout.setBackgroundColor(AppColors.background)
    layout.gravity = Gravity.CENTER_HORIZONTAL
    layout.setPadding(
        ViewUtils.dp(activity, 24),
        ViewUtils.dp(activity, 32),
        ViewUtils.dp(activity, 24),
        ViewUtils.dp(activity, 32)
    )
    val image = LayoutUtils.imageView(activity, 2131165454)
    image.scaleType = ImageView.ScaleType.FIT_CENTER
    image.contentDescription = null
    image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    // The illustration has no content description and is excluded from accessibility, so screen
    // readers skip it.
    layout.addView(image, LinearLayout.LayoutParams(ViewUtils.dp(activity, 183), ViewUtils.dp(activity, 182)))
    val description = Views.createText(
        activity,
        "با ثبت مساجد، حسینیه\u200cها و اماکن محله\u0654 خود در " + city +
            "، به دیگران در یافتن محل برگزاری مراسم\u200cها کمک کنید. مکان ثبت\u200cشده پس از بررسی و تأیید، در فهرست اماکن مذهبی قرار می\u200cگیرد.",
        12.0f,
        AppColors.textPrimary,
        false,
        Gravity.CENTER
    )
    description.gravity = Gravity.CENTER
    description.setLineSpacing(0.0f, 1.5f)
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    val params = LinearLayout.LayoutParams(-1, -2)
    params.topMargin = ViewUtils.dp(activity, 24)
    layout.addView(description, params)
    val button = Views.createText(
        activity,
        "ثبت مکان مذهبی",
        12.0f,
        ButtonColors.text,
        true,
        Gravity.CENTER
    )
    button.gravity = Gravity.CENTER
    button.minimumHeight = ViewUtils.dp(activity, 48)
    button.setPadding(
        ViewUtils.dp(activity, 12),
        ViewUtils.dp(activity, 12),
        ViewUtils.dp(activity, 12),
        ViewUtils.dp(activity, 12)
    )
    val gradientStart = ButtonColors.gradientStart
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(gradientStart, ButtonColors.gradientEnd)
    )
    gradientDrawable.cornerRadius = ViewUtils.dp(activity, 20).toFloat()
    // The stroke uses the gradient's start color, so the border blends into the left edge.
    gradientDrawable.setStroke(ViewUtils.dp(activity, 1), gradientStart)
    button.background = gradientDrawable
    button.isClickable = true
    button.isFocusable = true
    button.contentDescription = "ثبت مکان مذهبی جدید"
    button.setOnClickListener(MainScreenClickListener(activity, 7))
    val buttonParams = LinearLayout.LayoutParams(ViewUtils.dp(activity, 154), -2)
    buttonParams.topMargin = ViewUtils.dp(activity, 24)
    layout.addView(button, buttonParams)
    return UiHelpers.createSheet(activity, layout, 560)
}

/**
 * When task.g() holds, e() is returned. Otherwise t03's d flag selects CancellationException, and
 * any other outcome wraps task.d() in ExecutionException. awaitTask and awaitTaskWithTimeout call
 * this only after f() holds or after their wait ends.
 */
fun getTaskResult(task: hf2): Any? {
    if (task.g()) return task.e()
    if ((task as t03).d) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.d())
}

/**
 * If action throws, the new exception is passed to rw0.d together with cause, unless cause is null
 * or the same object. The new exception is always rethrown.
 */
suspend fun runSuspendBlock(collector: wh2, action: d90, cause: Throwable?) {
    try {
        action.e(collector, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) {
            rw0.d(e, cause)
        }
        throw e
    }
}

/**
 * Returns the largest measurer.d value over lines when pickMax is true, otherwise the smallest,
 * and fallback for an empty array. With pickMax false, a value replaces the current one when it is
 * not greater, so for 3, 5, 2 the loop keeps 3, skips 5 and ends at 2.
 */
fun selectExtremeValue(
    measurer: lr1,
    pickMax: Boolean,
    lines: Array<fy0>,
    fallback: Float
): Float {
    var extreme = Float.NaN
    for (line in lines) {
        val value = measurer.d(line)
        if (extreme.isNaN() || pickMax == (value > extreme)) {
            extreme = value
        }
    }
    return if (extreme.isNaN()) fallback else extreme
}

/**
 * Accepts 0 up to size - 1, so size 0 rejects every index.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
}

/**
 * Looks under id first, then ad_id, with an empty default.
 */
fun getAdId(activity: BannerMakerActivity, option: CategoryItem): String {
    return hc2.L0(JsonUtils.firstString(option.json, arrayOf("id", "ad_id"), "")).toString()
}

/**
 * Adds value to the max-heap by sifting it up. Equality is checked only against the root and the
 * last element, so a copy stored elsewhere is still added, and removeHeapTop later drops all
 * copies once they reach the root.
 */
fun insertHeapValue(heap: ye1, value: Int) {
    if (heap.b != 0 && (heap.b(0) == value || heap.b(heap.b - 1) == value)) return
    var index = heap.b
    heap.a(value)
    // Sift the new value up towards the root
    while (index > 0) {
        // The parent of position i is (i + 1) / 2 - 1, so positions 1 and 2 map to 0, and
        // positions 5 and 6 map to 2.
        val parent = ((index + 1) ushr 1) - 1
        val parentValue = heap.b(parent)
        // Parents move down into the hole until one is at least as large, and value is written
        // only once, at the final position.
        if (value <= parentValue) break
        heap.d(index, parentValue)
        index = parent
    }
    heap.d(index, value)
}

/**
 * Writes newValue only when the record's version still equals expectedVersion, then raises the
 * version so any other writer holding the old number fails. With version 4, a caller expecting 4
 * succeeds and leaves 5, and a second caller expecting 4 gets false. The counter e grows only when
 * countModification is true.
 */
fun compareAndSetState(
    record: sb2,
    expectedVersion: Int,
    newValue: f0,
    countModification: Boolean
): Boolean {
    synchronized(lock) {
        val version = record.d
        if (version == expectedVersion) {
            record.c = newValue
            if (countModification) {
                record.e++
            }
            record.d = version + 1
            return true
        }
        return false
    }
}

/**
 * Blocks the calling thread until the task ends, then unwraps it through getTaskResult. A call
 * from the main thread, or from a looper thread named GoogleApiHandler, goes to j5.j and returns
 * null without waiting.
 */
fun awaitTask(task: hf2): Any? {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        val looper = Looper.myLooper()
        if (looper != null && Objects.equals(
                looper.thread.name,
                "GoogleApiHandler"
            )
        ) {
            j5.j("Must not be called on GoogleApiHandler thread.")
            return null
        }
        UiHelpers.checkNotNull(task, "Task must not be null")
        // A task for which f() already holds is unwrapped at once, and no listeners are added.
        if (task.f()) {
            return getTaskResult(task)
        }
        val listener = vy2()
        val executor = jf2.b
        // The same listener is registered through c, b and b03 on executor, and taskImpl.n() is
        // called, before listener.d.await() blocks the thread.
        task.c(executor, listener)
        task.b(executor, listener)
        val taskImpl = task as t03
        taskImpl.b.a(b03(executor, listener))
        taskImpl.n()
        listener.d.await()
        return getTaskResult(task)
    } else {
        j5.j("Must not be called on the main application thread")
        return null
    }
}

/**
 * Makes the same checks and registrations as awaitTask, but the wait is bounded. timeout is always
 * read in seconds, so a value of 5 waits up to five seconds and then throws TimeoutException.
 */
fun awaitTaskWithTimeout(
    task: hf2,
    timeout: Long
): Any? {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        val looper = Looper.myLooper()
        if (looper != null && Objects.equals(
                looper.thread.name,
                "GoogleApiHandler"
            )
        ) {
            j5.j("Must not be called on GoogleApiHandler thread.")
            return null
        }
        UiHelpers.checkNotNull(task, "Task must not be null")
        val unit = TimeUnit.SECONDS
        UiHelpers.checkNotNull(unit, "TimeUnit must not be null")
        if (task.f()) {
            return getTaskResult(task)
        }
        val listener = vy2()
        val executor = jf2.b
        task.c(executor, listener)
        task.b(executor, listener)
        val taskImpl = task as t03
        taskImpl.b.a(b03(executor, listener))
        taskImpl.n()
        if (!listener.d.await(timeout, unit)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return getTaskResult(task)
    } else {
        j5.j("Must not be called on the main application thread")
        return null
    }
}

/**
 * Writes the bitmap as WebP into the cache's shared folder and returns a FileProvider content URI.
 * It tries quality 80, then 70, then 60 on the same file and uses the first attempt that
 * compresses within the size check. If none passes, the file is deleted and j5.j is called before
 * null is returned.
 */
@Suppress("DEPRECATION")
fun saveBitmapToUri(activity: BannerMakerActivity, bitmap: Bitmap): Uri? {
    val directory = File(activity.cacheDir, "shared")
    directory.mkdirs()
    val file = File.createTempFile("banner-", ".webp", directory)
    // WEBP_LOSSY exists from API 30, and older versions use the deprecated WEBP format.
    val compressFormat = if (Build.VERSION.SDK_INT >= 30) {
        Bitmap.CompressFormat.WEBP_LOSSY
    } else {
        Bitmap.CompressFormat.WEBP
    }
    for (quality in q80.F(arrayOf(80, 70, 60))) {
        // The stream is opened without append, so each attempt overwrites the previous one.
        val compressed = FileOutputStream(file, false).use { outputStream ->
            bitmap.compress(compressFormat, quality, outputStream)
        }
        if (compressed) {
            val length = file.length()
            // Accept only non-empty files of at most 5 MiB
            if (1L <= length && length < 5_242_881L) {
                // The authority must match the provider declared for packageName plus
                // ".fileprovider", or getUriForFile throws.
                return FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    file
                )
            }
        }
    }
    file.delete()
    j5.j("Rendered banner exceeds upload limit")
    return null
}

inline fun ensureNonEmpty(data: d72): d72 {
    val values = data.d
    values.b()
    return if (values.l > 0) data else d72.e
}

/**
 * Reads an int count, then that many entries of a UTF string and a boolean, each becoming a u30 of
 * the boolean and the parsed Uri. Empty input gives an empty set. On IOException the trace is
 * printed and the entries read so far are returned, in insertion order.
 */
fun deserializeUriSet(
    bytes: ByteArray
): LinkedHashSet<u30> {
    val triggers = LinkedHashSet<u30>()
    if (bytes.size == 0) {
        return triggers
    }
    ByteArrayInputStream(bytes).use { byteStream ->
        try {
            ObjectInputStream(byteStream).use { input ->
                val count = input.readInt()
                for (i in 0 until count) {
                    val uri: Uri = Uri.parse(input.readUTF())
                    val readBoolean: Boolean = input.readBoolean()
                    triggers.add(u30(readBoolean, uri))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * Returns the task at once, while the callable runs later on executor inside a5. The caller must
 * wait or register listeners to see the outcome.
 */
fun submitTask(executor: Executor, callable: Callable<*>): t03 {
    UiHelpers.checkNotNull(executor, "Executor must not be null")
    val task = t03()
    executor.execute(a5(26, task, callable, false))
    return task
}

/**
 * Uses the full-address field for the chosen gender unless hc2.s0 holds for it. Otherwise it joins
 * the city, village, place and address parts with " - ", where women's fields also try female_
 * keys. Each part passes through hc2.L0, parts for which hc2.s0 holds are dropped, and parts
 * sharing a DigitUtils.comparisonKey keep only the first. An empty join gives ثبت نشده.
 */
fun buildAddress(activity: MainActivity, ceremony: JSONObject, women: Boolean): String {
    return JsonUtils.firstString(
        ceremony,
        arrayOf(if (women) "ceremony_women_full_address" else "ceremony_full_address"),
        ""
    ).takeIf {
        !hc2.s0(
            it
        )
    } ?: (if (women) {
        q80.F(
            arrayOf(
                JsonUtils.firstString(ceremony, arrayOf("women_city_name", "female_city_name"), ""),
                JsonUtils.firstString(ceremony, arrayOf("women_village_name", "female_village_name"), ""),
                JsonUtils.firstString(
                    ceremony,
                    arrayOf("women_mosque_name", "women_place_name", "female_place_name"),
                    ""
                ),
                JsonUtils.firstString(
                    ceremony,
                    arrayOf(
                        "ceremony_women_address",
                        "women_address",
                        "female_address",
                        "women_mosque_address"
                    ),
                    ""
                ),
            )
        )
    } else {
        q80.F(
            arrayOf(
                JsonUtils.firstString(ceremony, arrayOf("city_name"), ""),
                JsonUtils.firstString(ceremony, arrayOf("village_name"), ""),
                JsonUtils.firstString(ceremony, arrayOf("mosque_name", "place_name"), ""),
                JsonUtils.firstString(
                    ceremony,
                    arrayOf("ceremony_address", "male_address", "address", "mosque_address"),
                    ""
                ),
            )
        )
    }.map { hc2.L0(it).toString() }
        .filterNot { hc2.s0(it) }
        .distinctBy { DigitUtils.comparisonKey(it) }
        .joinToString(" - ")
        .takeIf { !hc2.s0(it) } ?: "ثبت نشده")
}

/**
 * Finds the first H:MM or HH:MM after converting digits to Latin, and returns it in Persian digits
 * with the hour passed to hc2.w0 together with 2. For ساعت ۹:۳۰ the groups are 9 and 30. Text
 * without a match gives an empty string.
 */
fun extractTime(text: String): String {
    val match = Regex("(\\d{1,2}):(\\d{2})").find(DigitHelper.toLatinDigits(text)) ?: return ""
    return DigitHelper.toPersianDigits(hc2.w0(match.groupValues[1], 2) + ":" + match.groupValues[2])
}

/**
 * Asks for confirmation before notifications for name are cancelled. The cancel button gets a null
 * listener, and onConfirm is wrapped in DialogConfirmAction as the confirm button's listener.
 */
fun showCancelDialog(activity: MainActivity, name: String, onConfirm: ds0) {
    val dialog = w6(activity)
    (dialog.e as s6).apply {
        d = "لغو اطلاع\u200cرسانی"
        f =
            "آیا از لغو اطلاع\u200cرسانی برای " + name + " اطمینان دارید؟\n\n" +
                    "در صورت لغو، مراسم\u200cهای جدید این متوفی به شما اطلاع داده نمی\u200cشود."
    }
    dialog.p("انصراف", null)
    dialog.q("بله، لغو کن", DialogConfirmAction(3, onConfirm))
    dialog.r()
}

/**
 * Skips the whole row when hc2.s0 holds for value, so a missing field leaves no bare label. The
 * label is fixed at 100 dp, and the value takes the remaining width through width 0 and weight 1.
 */
fun addInfoRow(activity: MainActivity, layout: LinearLayout, label: String, value: String) {
    if (hc2.s0(value)) {
        return
    }
    val row = Views.createRow(activity, 48)
    row.addView(
        Views.createLabel(activity, label, 12.5f, AppColors.textSecondary, true, 32),
        LinearLayout.LayoutParams(ViewUtils.dp(activity, 100), ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    row.addView(
        Views.createLabel(activity, value, 13.5f, AppColors.textPrimary, false, 48),
        LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        )
    )
    val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.bottomMargin = ViewUtils.dp(activity, 9)
    layout.addView(row, params)
}

/**
 * The limit is Int.MAX_VALUE unless useMaxWidth is true or mode is 2, 4 or 5, and w30.d also holds
 * for constraints, in which case it is w30.h(constraints). size goes through gx2.k with w30.j and
 * the limit only when w30.j differs from limit; otherwise limit is used as it is.
 */
fun clampMeasureSpec(constraints: Long, useMaxWidth: Boolean, mode: Int, size: Float): Long {
    val limit: Int = if ((!useMaxWidth && mode != 2 && mode != 4 && mode != 5) || !w30.d(constraints)) {
        Int.MAX_VALUE
    } else {
        w30.h(constraints)
    }
    return yn2.p(
        0,
        if (w30.j(constraints) != limit) gx2.k(ez1.l(size), w30.j(constraints), limit) else limit,
        0,
        w30.g(constraints)
    )
}

/**
 * Returns a new t03 after passing exception to k, without involving any executor.
 */
fun failedTask(exception: Exception?): t03 {
    val task = t03()
    task.k(exception)
    return task
}

/**
 * Returns a new t03 after passing result to j, without involving any executor.
 */
fun completedTask(result: Any?): t03 {
    val task = t03()
    task.j(result)
    return task
}

/**
 * Accepts only 0 to 1 inclusive, so 1.2 throws IllegalArgumentException, and non-numeric text
 * throws NumberFormatException from toFloat.
 */
fun parseControlPoint(index: Int, points: Array<String>): Float {
    val value = points[index].toFloat()
    if (value < 0.0f || value > 1.0f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $value"
        )
    }
    return value
}

fun getCurrentState(stateMap: fa2): sb2 {
    return w92.u(stateMap.d, stateMap) as sb2
}

/**
 * Returns the record's e counter, which compareAndSetState raises only for writes with
 * countModification true. It is not the version d that the compare uses.
 */
fun getStateVersion(stateMap: fa2): Int {
    return (w92.i(stateMap.d) as sb2).e
}

fun getMimeType(mediaType: r5): String? {
    return if (mediaType is q5) {
        "image/*"
    }
    else if (mediaType !is p5) {
        rq0.m()
        null
    } else {
        null
    }
}

/**
 * Codes 0 and 1 map to the two policies. Any other code is reported through rq0.i and gives null.
 */
fun toBackoffPolicy(value: Int): nm? {
    return when (value) {
        0 -> nm.EXPONENTIAL
        1 -> nm.LINEAR
        else -> {
            rq0.i("Could not convert $value to BackoffPolicy")
            null
        }
    }
}

fun toNetworkType(value: Int): ph1? {
    val networkType: ph1?
    if (value == 0) {
        networkType = ph1.NOT_REQUIRED
    } else if (value == 1) {
        networkType = ph1.CONNECTED
    } else if (value == 2) {
        networkType = ph1.UNMETERED
    } else if (value == 3) {
        networkType = ph1.NOT_ROAMING
    } else if (value == 4) {
        networkType = ph1.METERED
    } else if (Build.VERSION.SDK_INT >= 30 && value == 5) {
        networkType = ph1.TEMPORARILY_UNMETERED
    } else {
        rq0.i("Could not convert $value to NetworkType")
        networkType = null
    }
    return networkType
}

/**
 * Codes 0 and 1 map to the two policies. Any other code is reported and gives null.
 */
fun toOutOfQuotaPolicy(value: Int): ym1? {
    return when (value) {
        0 -> ym1.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> ym1.DROP_WORK_REQUEST
        else -> {
            rq0.i("Could not convert $value to OutOfQuotaPolicy")
            null
        }
    }
}

/** The reminders screen (REMINDERS route). */
@JvmName("render")
fun renderRemindersRoute(activity: MainActivity) = fetchReminders(activity)

// Further names the Java callers use for the helpers above.
fun stateFromInt(value: Int): uv2? = toWorkState(value)
fun saveBitmap(activity: BannerMakerActivity, bitmap: Bitmap): Uri? = saveBitmapToUri(activity, bitmap)
fun singleton(value: Any?): Set<Any?> = singletonSet(value)
/** The monitor of pollUntilSettled and compareAndSetState, for Java callers that read a record under it. */
fun stateLock(): Any = lock
fun tryUpdate(record: sb2, expectedVersion: Int, newValue: f0, countModification: Boolean): Boolean =
    compareAndSetState(record, expectedVersion, newValue, countModification)
fun showError(activity: BannerMakerActivity, message: String) = showToast(activity, message)
/** The onboarding resets on leaving or restarting the code step all clear the SMS consent state. */
fun resetBanner(activity: OnboardingActivity) = resetSmsConsent(activity)
fun resetState(activity: OnboardingActivity) = resetSmsConsent(activity)
fun resetCityPicker(activity: OnboardingActivity) = resetSmsConsent(activity)
fun release(activity: OnboardingActivity) = resetSmsConsent(activity)
