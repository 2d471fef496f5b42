/*
 * Builds the Android views behind the ad-maker, banner-maker and account screens, and holds
 * helpers for directional focus search, asset-manifest checks and loose JSON number lookups. The
 * view builders read and write fields on the activity they receive, such as compactStyle,
 * adSpinner, fieldRows and the account inputs. Some callers depend on that shared state, for
 * example buildAccountOverview reading the draft and local-edit flags that exitAccountEdit and the
 * edit listeners leave behind. The focus helpers call one another in a cycle: focusSearch2d enters
 * children or calls searchOrGenerateChildren, searchChildrenInDirection collects candidates, and
 * bestCandidate ranks them with beatsCurrentBest, winsByBeam and candidateDistance.
 */
@file:JvmName("AccountScreenKt")

package unnamed

import kotlin.Pair
import kotlin.Unit
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ir.syromex.app.AccountActivity
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.BannerMakerActivity
import ir.syromex.app.MainActivity
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

var appContext: Context? = null
var cachedFlag: Boolean? = null
var cachedMethod: Method? = null
var methodResolved = false
val sharedEntry = zo0(22)
private val lock = Any()

/**
 * Returns a vertical, right-to-left card container. When activity.digitalAdHelper is set, the card
 * gets no background, zero elevation and zero padding; otherwise it gets a rounded white
 * background, 2dp elevation and paddingDp on all four sides.
 */
fun adCard(activity: AdMakerActivity, paddingDp: Int): LinearLayout {
    val layout = LinearLayout(activity)
    layout.orientation = 1
    layout.layoutDirection = 1
    layout.background = if (activity.digitalAdHelper != null) null
    else UiHelpers.roundedBackground(activity, -1, 18f, -986636, 1)
    layout.elevation = if (activity.digitalAdHelper != null) 0f else Dimens.dp(activity, 2).toFloat()
    val padding = if (activity.digitalAdHelper != null) 0 else Dimens.dp(activity, paddingDp)
    layout.setPadding(padding, padding, padding, padding)
    return layout
}

/**
 * Builds a label above a date button. The picked date lives only in this closure, so later picks
 * replace it and are passed to onDatePicked. An empty or blank initialDate shows the placeholder
 * until the user picks a date.
 */
fun adDateField(
    activity: AdMakerActivity,
    label: String,
    placeholder: String,
    initialDate: String,
    enabled: Boolean,
    onDatePicked: (String) -> Unit
): LinearLayout {
    // Mutable copy of initialDate that is shared by the button's picker callback and
    // refreshButtonText, so each new picker opens at the last picked value.
    var selectedDate = initialDate
    val layout = LinearLayout(activity)
    layout.orientation = 1
    layout.layoutDirection = 1
    val view = TextView(activity)
    view.text = label
    view.textSize = 14f
    view.setTextColor(-13618115)
    view.typeface = Fonts.typeface(activity, true)
    view.gravity = 5
    view.includeFontPadding = false
    view.setPadding(Dimens.dp(activity, 2), 0, Dimens.dp(activity, 2), Dimens.dp(activity, 7))
    layout.addView(view)
    lateinit var button: Button

    // Shows the picked date, or the placeholder while nothing is picked.
    fun refreshButtonText() {
        button.text = if (!selectedDate.isBlank()) UiHelpers.displayDate(activity, selectedDate) else placeholder
    }

    // In compact style the button uses a different drawable resource; otherwise it uses the
    // platform calendar icon. The click opens the picker at the current selectedDate, then stores
    // the result, updates the text and notifies the caller, in that order.
    button = PickerButtons.dateButton(
        activity, enabled,
        if (activity.digitalAdHelper != null) 2131165328 else android.R.drawable.ic_menu_my_calendar
    ) {
        PickerButtons.showDatePicker(activity, selectedDate) { picked ->
            selectedDate = picked
            refreshButtonText()
            onDatePicked(picked)
        }
    }
    // Sets the first text; without this call the button would stay empty until the first pick.
    refreshButtonText()
    layout.addView(button, LinearLayout.LayoutParams(-1, Dimens.dp(activity, 56)))
    // Compact style shrinks the label already added as child 0, cuts the button height from 56dp
    // to 40dp and gives the field an 8dp bottom margin. Both exits return the same layout.
    if (activity.digitalAdHelper != null) {
        val labelView = layout.getChildAt(0) as TextView
        labelView.textSize = 11f
        labelView.typeface = rz1.b(activity, 2131230723)
        labelView.setPadding(Dimens.dp(activity, 2), 0, Dimens.dp(activity, 10), Dimens.dp(activity, 4))
        button.layoutParams.height = Dimens.dp(activity, 40)
        val params = LinearLayout.LayoutParams(-1, -2)
        params.bottomMargin = Dimens.dp(activity, 8)
        layout.layoutParams = params
        return layout
    }
    return layout
}

fun adInfoBanner(activity: AdMakerActivity, text: String): TextView {
    val view = TextView(activity)
    view.text = text
    view.textSize = 12f
    view.setTextColor(-14967960)
    view.gravity = 5
    view.includeFontPadding = false
    // Rounded fill with no stroke, because the stroke colour is null and the width is 0.
    view.background = UiHelpers.roundedBackground(activity, -1377808, 12f, null, 0)
    view.setPadding(Dimens.dp(activity, 12), Dimens.dp(activity, 10), Dimens.dp(activity, 12), Dimens.dp(activity, 10))
    return view
}

fun adSectionTitle(activity: AdMakerActivity, text: String): TextView {
    val view = TextView(activity)
    view.text = text
    view.textSize = 16f
    view.setTextColor(-13618115)
    view.typeface = Fonts.typeface(activity, true)
    view.gravity = 5
    view.includeFontPadding = false
    view.setPadding(0, 0, 0, Dimens.dp(activity, 2))
    return view
}

/**
 * Builds a label plus a FormSpinner and returns both, so callers can read the selection later.
 * When highlighted is true the spinner gets a white fill with a 1px stroke; otherwise it gets a
 * flat fill with no stroke.
 */
fun adOptionField(
    activity: AdMakerActivity,
    label: String,
    options: List<CategoryItem>,
    selectedId: Int,
    highlighted: Boolean
): Pair<LinearLayout, FormSpinner> {
    val layout = LinearLayout(activity)
    layout.orientation = 1
    layout.layoutDirection = 1
    val view = TextView(activity)
    view.text = label
    view.textSize = 14f
    view.setTextColor(-13618115)
    view.typeface = Fonts.typeface(activity, true)
    view.gravity = 5
    view.includeFontPadding = false
    view.setPadding(Dimens.dp(activity, 2), 0, Dimens.dp(activity, 2), Dimens.dp(activity, 7))
    layout.addView(view)
    val spinner = FormSpinner(activity)
    spinner.layoutDirection = 1
    spinner.background = UiHelpers.roundedBackground(
        activity, if (highlighted) -1 else -526084, 13f,
        if (highlighted) -9079435 else null, if (highlighted) 1 else 0
    )
    spinner.setPadding(Dimens.dp(activity, 10), 0, Dimens.dp(activity, 10), 0)
    var items = options
    // An empty option list is replaced by a single placeholder entry with id 0, so the adapter is
    // never empty.
    if (items.isEmpty()) {
        items = SpinnerOptions.placeholder(
            "\u06af\u0632\u06cc\u0646\u0647\u200c\u0627\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", 0
        )
    }
    spinner.adapter = AdOptionAdapter(activity, items, 0)
    // Selects the first option whose id equals selectedId and falls back to index 0 when none
    // matches; a selectedId of 5 that is missing from the list shows the first entry.
    val index = items.indexOfFirst { it.id == selectedId }
    spinner.setSelection(index.takeIf { it >= 0 } ?: 0)
    layout.addView(spinner, LinearLayout.LayoutParams(-1, Dimens.dp(activity, 56)))
    // Compact style restyles the label, swaps the spinner background to an 8dp-radius fill, sets
    // the height to 40dp and adds an 8dp bottom margin.
    if (activity.digitalAdHelper != null) {
        val labelView = layout.getChildAt(0) as TextView
        labelView.textSize = 11f
        labelView.typeface = rz1.b(activity, 2131230723)
        labelView.setPadding(Dimens.dp(activity, 2), 0, Dimens.dp(activity, 10), Dimens.dp(activity, 4))
        spinner.background = UiHelpers.roundedBackground(activity, -526083, 8f, null, 0)
        spinner.layoutParams.height = Dimens.dp(activity, 40)
        val params = LinearLayout.LayoutParams(-1, -2)
        params.bottomMargin = Dimens.dp(activity, 8)
        layout.layoutParams = params
    }
    return kotlin.Pair(layout, spinner)
}

/**
 * Adapter row builder. A convertView that is already a TextView is reused and fully restyled, so
 * recycled rows never keep old text or sizes; any other convertView is ignored and a new TextView
 * is made.
 */
fun adValueText(activity: AdMakerActivity, text: String, convertView: View?): TextView {
    val view = convertView as? TextView ?: TextView(activity)
    view.text = text
    view.textSize = if (activity.digitalAdHelper != null) 11f else 14f
    view.setTextColor(-13618115)
    // Gravity 21 is right plus vertical centre, and text direction 4 is right-to-left.
    view.gravity = 21
    view.textDirection = 4
    view.includeFontPadding = false
    view.setPadding(Dimens.dp(activity, 10), 0, Dimens.dp(activity, 10), 0)
    return view
}

/**
 * Draws one numbered step circle with its caption. The step's state comes from comparing it with
 * activity.getStep(): a lower step is done, an equal step is current, and a higher step is
 * idle. For example, with currentStep() at 1, step 0 is done, step 1 is current and step 2 is
 * idle.
 */
fun adStepIndicator(activity: AdMakerActivity, step: Int): LinearLayout {
    val isCurrent = step == activity.getStep()
    val isDone = step < activity.getStep()
    val layout = LinearLayout(activity)
    layout.orientation = 1
    layout.gravity = 17
    layout.layoutDirection = 1
    if (activity.digitalAdHelper != null) {
        layout.clipChildren = false
        layout.clipToPadding = false
    }
    val ring = FrameLayout(activity)
    // Only the current step gets an outer oval with a 1dp dashed stroke (4dp dashes, 3dp gaps) and
    // a transparent fill.
    if (isCurrent) {
        val dashed = GradientDrawable()
        dashed.shape = 1
        dashed.setColor(0)
        dashed.setStroke(
            Dimens.dp(activity, 1), -15481254,
            Dimens.dp(activity, 4).toFloat(), Dimens.dp(activity, 3).toFloat()
        )
        ring.background = dashed
    }
    val view = TextView(activity)
    // Done steps show a check mark; other steps show step + 1 in Persian digits, so step 0 shows
    // one.
    view.text = if (isDone) "\u2713" else Digits.localize(step + 1)
    view.textSize = if (isDone) 22f else 19f
    view.gravity = 17
    view.includeFontPadding = false
    view.typeface = Fonts.typeface(activity, true)
    val idleColor = -15969981
    view.setTextColor(if (!isCurrent && !isDone) -15969981 else -1)
    val circle: GradientDrawable
    // Idle steps get a white oval with a thin stroke and dark text; current and done steps get a
    // solid filled oval with white text.
    if (!isCurrent && !isDone) {
        circle = GradientDrawable()
        circle.shape = 1
        circle.setColor(-1)
        circle.setStroke(Dimens.dp(activity, 1), -15481254)
    } else {
        circle = GradientDrawable()
        circle.shape = 1
        circle.setColor(-15481254)
    }
    view.background = circle
    if (activity.digitalAdHelper != null) {
        view.textSize = 15f
    }
    // The circle and its surrounding ring are 42dp and 50dp normally, and 28dp and 36dp in compact
    // style. The inner circle is centred inside the ring by gravity 17.
    val compact = activity.digitalAdHelper
    val circleSize = if (compact != null) 28 else 42
    val ringSize = if (compact != null) 36 else 50
    ring.addView(view, FrameLayout.LayoutParams(Dimens.dp(activity, circleSize), Dimens.dp(activity, circleSize), 17))
    layout.addView(ring, LinearLayout.LayoutParams(Dimens.dp(activity, ringSize), Dimens.dp(activity, ringSize)))
    val title = TextView(activity)
    // Caption text is chosen by step: 0 and 1 have their own texts, and every other value,
    // including steps past 2, uses the third.
    title.text = when (step) {
        0 -> "\u0645\u0634\u062e\u0635\u0627\u062a \u0645\u062a\u0648\u0641\u06cc"
        1 -> "\u0645\u0634\u062e\u0635\u0627\u062a \u0645\u0631\u0627\u0633\u0645"
        else -> "\u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647"
    }
    title.textSize = if (activity.digitalAdHelper != null) 9f else 12f
    if (activity.digitalAdHelper != null) {
        title.typeface = rz1.b(activity, 2131230726)
        title.maxLines = 2
    }
    title.gravity = 17
    title.includeFontPadding = activity.digitalAdHelper != null
    title.setTextColor(if (isCurrent || isDone) -14967960 else idleColor)
    val params = LinearLayout.LayoutParams(-1, -2)
    params.topMargin = Dimens.dp(activity, 6)
    params.gravity = 1
    layout.addView(title, params)
    return layout
}

fun adGroupTitle(activity: AdMakerActivity, text: String): TextView {
    val view = TextView(activity)
    view.text = text
    view.textSize = 14f
    view.setTextColor(-14967960)
    view.typeface = Fonts.typeface(activity, true)
    view.gravity = 5
    view.includeFontPadding = false
    view.setPadding(Dimens.dp(activity, 2), Dimens.dp(activity, 8), Dimens.dp(activity, 2), Dimens.dp(activity, 2))
    if (activity.digitalAdHelper != null) {
        view.textSize = 10f
        view.setTextColor(-13224394)
        view.typeface = rz1.b(activity, 2131230723)
    }
    return view
}

/**
 * Builds a labelled single-line EditText with its value pre-filled and returns the layout and the
 * input together, so callers can read and watch the input.
 */
fun adTextField(activity: AdMakerActivity, label: String, hint: String, value: String): Pair<LinearLayout, EditText> {
    val layout = LinearLayout(activity)
    layout.orientation = 1
    layout.layoutDirection = 1
    val view = TextView(activity)
    view.text = label
    view.textSize = 14f
    view.setTextColor(-13618115)
    view.typeface = Fonts.typeface(activity, true)
    view.gravity = 5
    view.includeFontPadding = false
    view.setPadding(Dimens.dp(activity, 2), 0, Dimens.dp(activity, 2), Dimens.dp(activity, 7))
    layout.addView(view)
    val text = EditText(activity)
    text.hint = hint
    text.setText(value)
    text.textSize = 14f
    text.setTextColor(-13618115)
    text.setHintTextColor(-7631210)
    text.gravity = 21
    text.textDirection = 4
    text.setSingleLine(true)
    // imeOptions 6 is the Done action; EditorDoneListener handles that key for this input.
    text.imeOptions = 6
    text.setOnEditorActionListener(EditorDoneListener(text, 0))
    text.minHeight = Dimens.dp(activity, 56)
    text.setPadding(Dimens.dp(activity, 14), 0, Dimens.dp(activity, 14), 0)
    text.background = UiHelpers.roundedBackground(activity, -526084, 13f, null, 0)
    layout.addView(text, LinearLayout.LayoutParams(-1, Dimens.dp(activity, 56)))
    // Compact style replaces the 56dp field with a 40dp one and uses smaller text, a different
    // text colour and an 8dp-radius background.
    if (activity.digitalAdHelper != null) {
        val labelView = layout.getChildAt(0) as TextView
        labelView.textSize = 11f
        labelView.typeface = rz1.b(activity, 2131230723)
        labelView.setPadding(Dimens.dp(activity, 2), 0, Dimens.dp(activity, 10), Dimens.dp(activity, 4))
        text.textSize = 11f
        text.minHeight = Dimens.dp(activity, 44)
        text.setPadding(Dimens.dp(activity, 15), 0, Dimens.dp(activity, 15), 0)
        text.setTextColor(-9934744)
        text.background = UiHelpers.roundedBackground(activity, -526083, 8f, null, 0)
        text.layoutParams.height = Dimens.dp(activity, 40)
        val params = LinearLayout.LayoutParams(-1, -2)
        params.bottomMargin = Dimens.dp(activity, 8)
        layout.layoutParams = params
    }
    return Pair(layout, text)
}

/**
 * Fills the banner maker's ad spinner from ads and then tries to re-select the ad whose id the
 * user entered. adLoaded is cleared first. The spinner is hidden when no ad survives the id check,
 * and a status message is shown in that case.
 */
fun showBannerAds(activity: BannerMakerActivity, ads: List<JSONObject>) {
    activity.adsLoaded = false
    // Keyed by trimmed id in insertion order. Ads whose id normalizedId rejects are dropped, and
    // on duplicate ids putIfAbsent keeps the first ad; two ads both with id 12 yield one option.
    val byId = LinkedHashMap<String, JSONObject>()
    for (ad in ads) {
        val adId = AccountUi.firstString(ad, arrayOf("id", "ad_id"), "").trim()
        if (BannerAds.normalizedId(activity, adId) != null) {
            byId.putIfAbsent(adId, ad)
        }
    }
    // Numbers the surviving ads from 1 in map order. When no name key holds a value, the numbered
    // default label is used, so the third ad with no name gets a label ending in the Persian digit
    // three.
    val options = byId.values.mapIndexed { index, ad ->
        val number = index + 1
        val deceased = AccountUi.firstString(
            ad, arrayOf("deceased_name", "full_name", "mot_flname"),
            "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 " + Digits.localize(number)
        )
        val father = AccountUi.firstString(ad, arrayOf("father_name", "mot_fathername"), "").takeIf { !it.isBlank() }
        val fatherLine = father?.let { "\u0641\u0631\u0632\u0646\u062f " + it } ?: ""
        val ceremony = AccountUi.firstString(ad, arrayOf("ceremony_title"), "").takeIf { !it.isBlank() } ?: ""
        // Joins the name, the optional father line and the optional ceremony title, skipping blank
        // parts, with an Arabic comma and space.
        val label = listOf(deceased, fatherLine, ceremony).filter { !it.isBlank() }.joinToString("\u060c ")
        CategoryItem(number, label, ad)
    }
    val spinner = activity.adSpinner
    // With no options the spinner shows a single placeholder. Otherwise a prompt option with id 0
    // is put in front, so real ads start at adapter index 1.
    val items = if (options.isEmpty()) {
        SpinnerOptions.placeholder(
            "\u0627\u0628\u062a\u062f\u0627 \u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f", 0
        )
    } else {
        listOf(CategoryItem("\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", 0)) + options
    }
    val shown = if (items.isEmpty()) {
        SpinnerOptions.placeholder("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0)
    } else items
    spinner.adapter = OptionSpinnerAdapter(activity, shown, 0)
    // Visibility 8 hides the spinner when there are no ads, and 0 shows it.
    activity.adSpinner.visibility = if (options.isEmpty()) 8 else 0
    val enteredId = activity.restoredAdId()
    // Only runs when the entered id normalises. It scans the adapter for the first CategoryItem whose ad
    // id equals enteredId, stores it as selectedAd, selects it, then calls BannerEditor.updateSummaryText and h72.T. The
    // break stops the scan after the first match.
    if (BannerAds.normalizedId(activity, enteredId) != null) {
        val count = activity.adSpinner.adapter?.count ?: 0
        for (i in 0 until count) {
            val option = activity.adSpinner.adapter.getItem(i) as? CategoryItem
            if (option == null || BannerAds.optionAdId(activity, option) != enteredId) {
                continue
            }
            activity.selectedAd = option
            activity.adSpinner.setSelection(i)
            BannerEditor.updateSummaryText(activity)
            updateEnabledStates(activity)
            break
        }
    }
    // Queued with post, so BannerMakerTask runs after the current layout pass rather than inside
    // this call.
    activity.adSpinner.post(BannerMakerTask(activity, 0))
    if (options.isEmpty()) {
        setBannerStatus(
            activity,
            "\u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc \u06cc\u0627 \u0639\u0646\u0648\u0627\u0646 \u0645\u0631\u0627\u0633\u0645 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f."
        )
    }
}

/**
 * Tears down and rebuilds the whole account screen from activity.profile, using
 * activity.pendingDraft where present. Editors are seeded from the draft first and the profile
 * second, while the read-only summary values always come from the profile. The method consumes
 * hasLocalEdits and pendingDraft and recomputes isDirty at the end, so callers set those fields
 * before calling it.
 */
fun buildAccountOverview(activity: AccountActivity) {
    val editSections = activity.editOnlySections
    val fieldRows = activity.fieldRows
    val profile = activity.profile ?: JSONObject()
    val draft = activity.pendingDraft
    // Raised for the whole rebuild and lowered just before the dirty check at the end.
    // removeAllViews and the clears make sure no row or section from an earlier build stays
    // registered.
    activity.isRebuilding = true
    activity.contentLayout.removeAllViews()
    fieldRows.clear()
    editSections.clear()

    // Input type 8193 is text with sentence capitalisation. With a draft present, the draft's
    // value is used even when it is empty.
    val (firstLayout, firstInput) = createAccountField(
        activity, "\u0646\u0627\u0645",
        if (draft != null) draft.firstName else AccountUi.firstString(profile, arrayOf("first_name"), ""), 8193
    )
    activity.firstLayout = firstLayout
    activity.firstInput = firstInput
    val (lastLayout, lastInput) = createAccountField(
        activity, "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc",
        if (draft != null) draft.lastName else AccountUi.firstString(profile, arrayOf("last_name"), ""), 8193
    )
    activity.lastLayout = lastLayout
    activity.lastInput = lastInput
    val (emailLayout, emailInput) = createAccountField(
        activity, "\u0627\u06cc\u0645\u06cc\u0644",
        if (draft != null) draft.email else AccountUi.firstString(profile, arrayOf("email"), ""), 33
    )
    activity.emailLayout = emailLayout
    activity.emailInput = emailInput
    // The national-code editor never starts with the stored value, only with the draft's. The
    // profile's masked code is shown as the hint instead, and when it is blank a prompt is shown.
    // Input type 2 is numeric.
    val (nationalLayout, nationalInput) = createAccountField(
        activity, "\u06a9\u062f \u0645\u0644\u06cc", draft?.nationalCode ?: "", 2
    )
    activity.nationalLayout = nationalLayout
    activity.nationalInput = nationalInput
    val maskedNational = Digits.localize(AccountUi.firstString(profile, arrayOf("national_code_masked"), ""))
    activity.nationalInput.hint = if (maskedNational.isBlank())
        "\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
    else maskedNational
    // Caps typed input at 10 characters; the filter applies to typing, not to text already set.
    activity.nationalInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))

    val genderSpinner = Spinner(activity)
    genderSpinner.contentDescription = "\u062c\u0646\u0633\u06cc\u062a"
    genderSpinner.background = null
    val genderOptions = activity.genderOptions
    genderSpinner.adapter = OptionSpinnerAdapter(
        activity,
        if (genderOptions.isEmpty()) SpinnerOptions.placeholder("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0)
        else genderOptions,
        0
    )
    activity.genderSpinner = genderSpinner
    val spinner = activity.genderSpinner
    val gender = if (draft != null) draft.gender
    else AccountForm.normalizeGender(activity, AccountUi.firstString(profile, arrayOf("gender"), ""))
    // Picks the first adapter option whose data "value" (or "id") equals the gender from the draft
    // or from the normalised profile value. When no option matches, the selection is left alone; a
    // blank gender selects index 0.
    if (!gender.isBlank()) {
        val count = spinner.adapter?.count ?: 0
        for (i in 0 until count) {
            val option = spinner.adapter.getItem(i) as? CategoryItem
            if (option != null && AccountUi.firstString(option.data, arrayOf("value", "id"), "") == gender) {
                spinner.setSelection(i)
                break
            }
        }
    } else {
        spinner.setSelection(0)
    }

    // Local edits win over the draft, which wins over the stored profile.
    val currentCityId = activity.cityId
    activity.cityId = (if (activity.hasLocalEdits && currentCityId > 0) currentCityId else null)
        ?: draft?.cityId?.takeIf { it > 0 }
        ?: AccountForm.profileCityId(activity, profile)
    val city = activity.cities.firstOrNull { it.id == activity.cityId }
    // The city name takes the locally edited name only while hasLocalEdits is set and the name is
    // not blank. Otherwise it falls through the matched city's label, the draft's name and the
    // profile's name, taking the first that is not blank.
    activity.cityName = activity.cityName.takeIf { activity.hasLocalEdits && !it.isBlank() } ?: run {
        var name = city?.label ?: ""
        if (name.isBlank()) {
            name = draft?.cityName ?: ""
        }
        if (name.isBlank()) {
            name = AccountForm.profileCityName(activity, profile)
        }
        name
    }
    // Same fallback order as the city name. The matched city's data is searched under three
    // province keys before falling back to the draft and then the profile.
    activity.provinceName = activity.provinceName.takeIf { activity.hasLocalEdits && !it.isBlank() } ?: run {
        var name = city?.data?.let {
            AccountUi.firstString(it, arrayOf("province_name", "state_name", "ostan_name"), "")
        } ?: ""
        if (name.isBlank()) {
            name = draft?.provinceName ?: ""
        }
        if (name.isBlank()) {
            name = AccountForm.profileProvinceName(activity, profile)
        }
        name
    }

    val (cityLayout, cityInput) = createAccountField(activity, "\u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a", "", 1)
    activity.cityLayout = cityLayout
    // Removing the key listener and focus makes the city field tap-only; taps go to
    // AccountClickListener, and refreshCityField writes the displayed text from the cityId and
    // names set above.
    cityInput.keyListener = null
    cityInput.isFocusable = false
    cityInput.isCursorVisible = false
    cityInput.showSoftInputOnFocus = false
    cityInput.setOnClickListener(AccountClickListener(activity, 1))
    activity.cityInput = cityInput
    AccountForm.refreshCityField(activity)
    // A positive initialCityId from the draft survives the rebuild; otherwise the city just
    // resolved becomes the initial one.
    activity.initialCityId = draft?.initialCityId?.takeIf { it > 0 } ?: activity.cityId
    val rawBirthdate = draft?.birthdate ?: AccountUi.firstString(profile, arrayOf("birthdate"), "")
    // A birthdate is kept only if parseDate accepts it, so an unparsable string becomes null
    // rather than being shown.
    activity.birthdate = if (AccountForm.parseDate(activity, rawBirthdate) == null) null else rawBirthdate
    activity.restorePendingAvatar(draft?.pendingAvatar)
    activity.restoreAvatarRemoved(draft != null && draft.avatarRemoved)

    // The summary values below are read straight from the profile and ignore the draft, so the
    // rows show stored data while the editors may hold unsaved edits.
    val firstName = AccountUi.firstString(profile, arrayOf("first_name"), "")
    val lastName = AccountUi.firstString(profile, arrayOf("last_name"), "")
    val fullName = listOf(firstName, lastName).filter { !it.isBlank() }.joinToString(" ")
    val displayName = if (fullName.isBlank()) "\u06a9\u0627\u0631\u0628\u0631 \u0646\u0645\u0648\u0646\u0647" else fullName
    val avatarUrl = AccountUi.firstString(profile, arrayOf("avatar_url"), "")
    val profileGender = AccountForm.normalizeGender(activity, AccountUi.firstString(profile, arrayOf("gender"), ""))
    val genderOption = activity.genderOptions.firstOrNull {
        AccountUi.firstString(it.data, arrayOf("value", "id"), "") == profileGender
    }
    // The label is empty when the profile has no gender or when no option matches it.
    val genderLabel = genderOption?.takeIf { !profileGender.isBlank() }?.label ?: ""
    val profileCity = activity.cities.firstOrNull { it.id == AccountForm.profileCityId(activity, profile) }
    var profileCityName = profileCity?.label ?: ""
    if (profileCityName.isBlank()) {
        profileCityName = AccountForm.profileCityName(activity, profile)
    }
    val birthdateText = activity.birthdate
        ?.let { AccountForm.parseDate(activity, it) }
        ?.let { DateFormats.fromParts(it.year, it.month, it.day).format() } ?: ""
    // Converts Persian digits to Latin and then keeps only 0 to 9. A code written as "AB-12" with
    // Persian digits becomes "12", and an empty result disables the copy action.
    val rawInvite = Digits.normalize(
        AccountUi.firstString(profile, arrayOf("referral_code", "invite_code", "ref_code"), "")
    )
    val inviteCode = rawInvite.filter { it in '0'..'9' }

    val firstField = ProfileField(
        "\u0646\u0627\u0645", firstName, 2131165312, 15,
        editor = activity.firstLayout, onClick = AccountCallback(activity, 1)
    )
    val lastField = ProfileField(
        "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc", lastName, 2131165312, 15,
        editor = activity.lastLayout, onClick = AccountCallback(activity, 6)
    )
    val emailField = ProfileField(
        "\u0627\u06cc\u0645\u06cc\u0644", AccountUi.firstString(profile, arrayOf("email"), ""), 2131165311, 15,
        true, 13f, activity.emailLayout, AccountCallback(activity, 7)
    )
    val nationalField = ProfileField(
        "\u06a9\u062f \u0645\u0644\u06cc", maskedNational, 2131165309, 18,
        editor = activity.nationalLayout, onClick = AccountCallback(activity, 8)
    )
    val genderField = ProfileField(
        "\u062c\u0646\u0633\u06cc\u062a", genderLabel, 2131165307, 20,
        editor = activity.genderSpinner, onClick = AccountCallback(activity, 2)
    )
    val cityField = ProfileField(
        "\u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a", profileCityName, 2131165305, 20,
        editor = activity.cityLayout, onClick = AccountCallback(activity, 3)
    )
    val mobileField = ProfileField(
        "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644",
        Digits.localize(AccountUi.firstString(profile, arrayOf("mobilenumber", "mobile", "phone"), "")),
        2131165313, 18
    )
    val birthdateField = ProfileField(
        "\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f", birthdateText, 2131165304, 20,
        onClick = activity::openProfileBirthdate
    )
    // When there is no invite code the row has no click action, so it gets no ripple and no
    // listener in the row loop.
    val copyInvite = if (inviteCode.isEmpty()) null else CopyCodeAction(0, activity, inviteCode)
    val fields = listOf(
        firstField, lastField, emailField, nationalField, genderField, cityField, mobileField, birthdateField,
        ProfileField("\u06a9\u062f \u062f\u0639\u0648\u062a \u0634\u0645\u0627", inviteCode, 2131165310, 20, onClick = copyInvite)
    )

    val root = FormViews.column(activity, 0)
    root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(-525321, -723214))
    val header = FrameLayout(activity)
    val headerImage = ImageView(activity)
    headerImage.setImageResource(2131165308)
    headerImage.scaleType = ImageView.ScaleType.FIT_XY
    headerImage.importantForAccessibility = 2
    header.addView(headerImage, FrameLayout.LayoutParams(-1, AccountUi.dp(activity, 252)))
    val headerContent = FormViews.column(activity, 0)
    headerContent.gravity = 1
    headerContent.setPadding(AccountUi.dp(activity, 16), AccountUi.dp(activity, 47), AccountUi.dp(activity, 16), 0)
    val title = AccountUi.titleText(
        activity,
        "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc",
        28f, -1, true, 17, 36
    )
    title.minHeight = AccountUi.dp(activity, 36)
    dq2(2131296665, Boolean::class.javaObjectType, 0, 28, 2).f(title, true)
    headerContent.addView(title)
    val subtitle = AccountUi.bodyText(
        activity,
        "\u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc \u0634\u0645\u0627",
        14f, -1378833, 17, 18, 8
    )
    subtitle.minHeight = AccountUi.dp(activity, 18)
    val subtitleParams = LinearLayout.LayoutParams(-1, -2)
    subtitleParams.topMargin = AccountUi.dp(activity, 6)
    headerContent.addView(subtitle, subtitleParams)
    val avatarFrame = FrameLayout(activity)
    avatarFrame.background = AccountUi.roundedDrawable(activity, -1, 49, null, 12)
    val avatarRing = View(activity)
    avatarRing.background = AccountUi.roundedDrawable(activity, -13950266, 43, null, 12)
    avatarFrame.addView(avatarRing, FrameLayout.LayoutParams(AccountUi.dp(activity, 86), AccountUi.dp(activity, 86), 17))
    // The placeholder image is used when there is no avatar URL or the avatar was marked removed.
    // Otherwise a remote image is loaded, with the same placeholder resource passed to it.
    val useDefaultAvatar = avatarUrl.isBlank() || activity.avatarRemoved
    val avatarView = if (useDefaultAvatar) {
        val image = ImageView(activity)
        image.setImageResource(2131165303)
        image.importantForAccessibility = 2
        image
    } else {
        val image = FormViews.remoteImage(activity, listOf(avatarUrl), 80, 80, 40, 2131165303)
        image.contentDescription = "\u062a\u0635\u0648\u06cc\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"
        image.importantForAccessibility = 1
        image
    }
    activity.avatarView = avatarView
    // The placeholder avatar is drawn at 96dp only when nothing is pending; a remote or pending
    // avatar sits at 80dp inside the 86dp ring.
    val avatarSize = if (useDefaultAvatar && activity.pendingAvatarUri == null) 96 else 80
    avatarFrame.addView(
        avatarView,
        FrameLayout.LayoutParams(AccountUi.dp(activity, avatarSize), AccountUi.dp(activity, avatarSize), 17)
    )
    val avatarParams = LinearLayout.LayoutParams(AccountUi.dp(activity, 98), AccountUi.dp(activity, 98))
    avatarParams.topMargin = AccountUi.dp(activity, 47)
    headerContent.addView(avatarFrame, avatarParams)
    header.addView(headerContent, FrameLayout.LayoutParams(-1, -2))
    header.clipChildren = true
    root.addView(header, LinearLayout.LayoutParams(-1, -2))
    val nameView = AccountUi.titleText(activity, displayName, 24f, -15772598, true, 17, 31)
    nameView.minHeight = AccountUi.dp(activity, 31)
    nameView.setPadding(AccountUi.dp(activity, 20), 0, AccountUi.dp(activity, 20), 0)
    val nameParams = LinearLayout.LayoutParams(-1, -2)
    nameParams.topMargin = AccountUi.dp(activity, 16)
    root.addView(nameView, nameParams)
    val avatarActions = FormViews.row(activity, 17)
    val uploadButton = AccountUi.pillButton(
        activity, "\u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631",
        -15893940, -590857, -11686021, AccountActionTask(activity, 16)
    )
    avatarActions.addView(uploadButton, LinearLayout.LayoutParams(AccountUi.dp(activity, 100), -2))
    val deleteButton = AccountUi.pillButton(
        activity, "\u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631",
        -3654073, -1800, -1479823, AccountActionTask(activity, 17)
    )
    // The button is stored before updateDeleteAction runs, because that call works through
    // activity.avatarDeleteAction.
    activity.avatarDeleteAction = deleteButton
    AvatarUi.updateDeleteAction(activity)
    val deleteParams = LinearLayout.LayoutParams(AccountUi.dp(activity, 100), -2)
    deleteParams.marginStart = AccountUi.dp(activity, 16)
    avatarActions.addView(deleteButton, deleteParams)
    val actionsParams = LinearLayout.LayoutParams(-1, -2)
    actionsParams.topMargin = AccountUi.dp(activity, 13)
    root.addView(avatarActions, actionsParams)

    val body = FormViews.column(activity, 0)
    body.setPadding(AccountUi.dp(activity, 20), 0, AccountUi.dp(activity, 20), 0)
    val detailsCard = AccountUi.card(activity, 12)
    detailsCard.addView(
        AccountUi.sectionHeader(
            activity, "\u0645\u0634\u062e\u0635\u0627\u062a \u0641\u0631\u062f\u06cc",
            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0647\u0648\u06cc\u062a\u06cc \u0648 \u062a\u0645\u0627\u0633 \u0634\u0645\u0627",
            8
        )
    )
    // Builds one row per field in list order. Every row shows the icon, the label and the value,
    // or a fixed text when the value is blank. The first row gets an 18dp top margin and the
    // others 6dp.
    fields.forEachIndexed { index, field ->
        val row = LinearLayout(activity)
        row.orientation = 0
        row.layoutDirection = 1
        row.gravity = 16
        row.minimumHeight = AccountUi.dp(activity, 44)
        val strokeColor: Int = -9934744
        row.background = AccountUi.strokedDrawable(activity, -460039, 14, strokeColor, 0.25f)
        row.setPaddingRelative(
            AccountUi.dp(activity, 8), AccountUi.dp(activity, 5), AccountUi.dp(activity, 17), AccountUi.dp(activity, 5)
        )
        val iconFrame = FrameLayout(activity)
        val icon = ImageView(activity)
        icon.setImageResource(field.iconRes)
        icon.importantForAccessibility = 2
        iconFrame.addView(
            icon,
            FrameLayout.LayoutParams(AccountUi.dp(activity, field.iconSize), AccountUi.dp(activity, field.iconSize), 17)
        )
        val iconParams = LinearLayout.LayoutParams(AccountUi.dp(activity, 20), AccountUi.dp(activity, 20))
        iconParams.marginEnd = AccountUi.dp(activity, 4)
        row.addView(iconFrame, iconParams)
        row.addView(AccountUi.bodyText(activity, field.label, 14f, 0, 0, 18, 28))
        val value = field.value
        val valueView = AccountUi.bodyText(
            activity,
            if (value.isBlank()) "\u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a" else value,
            field.textSize, 0, 3, if (field.textSize == 13f) 16 else 20, 12
        )
        // Text direction 3 is left-to-right, applied only to fields marked isLtr that have a real
        // value, so the blank-value text keeps its default direction.
        if (field.isLtr && !value.isBlank()) {
            valueView.textDirection = 3
        }
        val valueParams = LinearLayout.LayoutParams(0, -2, 1f)
        valueParams.marginStart = AccountUi.dp(activity, 10)
        row.addView(valueView, valueParams)
        val editor = field.editor
        // Rows with an editor hold both the value text and the editor in fieldRows. The mobile and
        // birthdate rows have no editor and are never registered there.
        if (editor != null) {
            val editorParams = LinearLayout.LayoutParams(0, -2, 1f)
            editorParams.marginStart = AccountUi.dp(activity, 10)
            row.addView(editor, editorParams)
            fieldRows.add(FieldRow(row, valueView, editor))
        }
        val onClick = field.onClick
        // Clickable rows swap their background for a ripple over a state list, whose activated
        // state draws a stroked highlight. The listener receives the field, its callback and the
        // value view.
        if (onClick != null) {
            val states = StateListDrawable()
            states.addState(
                intArrayOf(android.R.attr.state_activated),
                AccountUi.roundedDrawable(activity, -460039, 14, -8147811, 8)
            )
            states.addState(IntArray(0), AccountUi.strokedDrawable(activity, -460039, 14, strokeColor, 0.25f))
            row.background = RippleDrawable(ColorStateList.valueOf(370103370), states, null)
            row.isFocusable = true
            row.setOnClickListener(FieldRowClickListener(activity, field, onClick, valueView, 0))
        }
        val rowParams = LinearLayout.LayoutParams(-1, -2)
        rowParams.setMargins(
            0, ViewStyles.dp(detailsCard, if (index == 0) 18 else 6), 0, ViewStyles.dp(detailsCard, 0)
        )
        detailsCard.addView(row, rowParams)
    }
    body.addView(detailsCard)

    val editButton = FormViews.row(activity, 17)
    editButton.minimumHeight = AccountUi.dp(activity, 56)
    editButton.setPadding(
        AccountUi.dp(activity, 12), AccountUi.dp(activity, 6), AccountUi.dp(activity, 12), AccountUi.dp(activity, 6)
    )
    val editBackground = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(-14956187, -13117916))
    editBackground.cornerRadius = AccountUi.dp(activity, 18).toFloat()
    editButton.background = RippleDrawable(ColorStateList.valueOf(370103370), editBackground, null)
    val editIcon = ImageView(activity)
    editIcon.setImageResource(2131165306)
    editIcon.importantForAccessibility = 2
    val editIconParams = LinearLayout.LayoutParams(AccountUi.dp(activity, 22), AccountUi.dp(activity, 22))
    editIconParams.marginEnd = AccountUi.dp(activity, 4)
    editButton.addView(editIcon, editIconParams)
    editButton.addView(
        AccountUi.titleText(
            activity, "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a", 18f, -1, true, 17, 28
        )
    )
    editButton.contentDescription = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
    editButton.isFocusable = true
    editButton.setOnClickListener(EditModeClickListener(activity, body, detailsCard, 1))
    // The tag lets other code find this button by findViewWithTag; changing it breaks that lookup.
    editButton.tag = "account-overview-edit"
    activity.editAccountAction = editButton
    val editParams = LinearLayout.LayoutParams(-1, -2)
    editParams.topMargin = AccountUi.dp(activity, 10)
    editParams.marginStart = AccountUi.dp(activity, 8)
    editParams.marginEnd = AccountUi.dp(activity, 8)
    body.addView(editButton, editParams)

    val saveSection = FormViews.column(activity, 8)
    val mutedColor = AppColors.muted
    activity.statusView = FormViews.label(activity, "", 13f, mutedColor, false, 16)
    saveSection.addView(activity.statusView)
    activity.saveButton = FormViews.primaryButton(
        activity, "\u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a", AccountActionTask(activity, 18)
    )
    FormViews.addSpaced(saveSection, activity.saveButton, 6, 0, 8)
    FormViews.addSpaced(
        saveSection,
        FormViews.secondaryButton(
            activity, "\u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0648\u06cc\u0631\u0627\u06cc\u0634",
            AccountCallback(activity, 4)
        ),
        6, 0, 8
    )
    // editSections collects the blocks that toggle with edit mode: this save section and, later,
    // the deletion section.
    editSections.add(saveSection)
    FormViews.addSpaced(body, saveSection, 4, 0, 8)

    val securityCard = AccountUi.card(activity, 34)
    securityCard.addView(
        AccountUi.sectionHeader(
            activity, "\u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628",
            "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0645\u0646\u06cc\u062a \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u062d\u0633\u0627\u0628",
            21
        )
    )
    FormViews.addSpaced(
        securityCard,
        AccountUi.actionRow(
            activity, "\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",
            "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628",
            AccountActionTask(activity, 19)
        ),
        20, 0, 8
    )
    FormViews.addSpaced(
        securityCard,
        AccountUi.actionRow(
            activity,
            "\u062e\u0644\u0627\u0635\u0647 \u062f\u0627\u062f\u0647\u200c\u0647\u0627\u06cc \u062d\u0633\u0627\u0628",
            "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0639\u062f\u0627\u062f \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u060c \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u0648 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627",
            AccountActionTask(activity, 20)
        ),
        8, 0, 8
    )
    val deletionSection = FormViews.column(activity, 0)
    deletionSection.addView(
        AccountUi.actionRow(
            activity,
            "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0648 \u062a\u0623\u06cc\u06cc\u062f \u0627\u06cc\u0645\u06cc\u0644",
            "\u0645\u062f\u06cc\u0631\u06cc\u062a \u062a\u0623\u06cc\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628",
            AccountActionTask(activity, 21)
        )
    )
    val deletionStatus = FormViews.label(
        activity,
        "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0628\u0631\u0631\u0633\u06cc \u0627\u0633\u062a.",
        13f, mutedColor, false, 48
    )
    FormViews.addSpaced(deletionSection, deletionStatus, 8, 0, 8)
    val deletionButton = FormViews.dangerButton(
        activity,
        "\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628",
        AccountCallback(activity, 5)
    )
    FormViews.addSpaced(deletionSection, deletionButton, 8, 0, 8)
    // Binds the deletion status text and button to the request state after both exist and before
    // the section is added.
    DeletionRequestUi.bind(activity, deletionStatus, deletionButton)
    editSections.add(deletionSection)
    FormViews.addSpaced(securityCard, deletionSection, 8, 0, 8)
    FormViews.addSpaced(body, securityCard, 17, 0, 8)
    val bodyParams = LinearLayout.LayoutParams(-1, -2)
    bodyParams.topMargin = AccountUi.dp(activity, 38)
    bodyParams.bottomMargin = AccountUi.dp(activity, 102)
    root.addView(body, bodyParams)
    activity.accountOverview = root
    activity.contentLayout.addView(activity.accountOverview, LinearLayout.LayoutParams(-1, -2))

    // A pending avatar chosen before the rebuild is shown again on the new avatarView.
    val pendingUri = activity.pendingAvatarUri
    if (pendingUri != null) {
        AvatarUi.showPending(activity, pendingUri)
    }
    // Watchers are attached only after every setText above, so seeding the fields does not fire
    // AccountCallback.
    for (input in listOf(activity.firstInput, activity.lastInput, activity.emailInput, activity.nationalInput)) {
        InputWatchers.onTextChanged(input, AccountCallback(activity, 0))
    }
    // The gender listener is also attached last, after the initial setSelection.
    activity.genderSpinner.onItemSelectedListener = ItemSelectedListener(0, AccountActionTask(activity, 15))
    // The baseline is the draft's snapshot when one exists; otherwise it is the form as just
    // built.
    activity.savedSnapshot = draft?.snapshot ?: AccountForm.snapshot(activity)
    activity.isRebuilding = false
    // The form is dirty when it differs from the baseline, or when local edits were carried over
    // without a draft snapshot to compare against.
    activity.isDirty = AccountForm.snapshot(activity) != activity.savedSnapshot ||
        activity.hasLocalEdits && draft?.snapshot == null
    // Both flags are one-shot; clearing them means the next rebuild seeds from the profile unless
    // a caller sets them again.
    activity.hasLocalEdits = false
    activity.pendingDraft = null
    AccountUi.refreshState(activity)
}

/**
 * Builds a tab label that takes its width from weight (width 0) and the full height, with centred
 * text capped at two lines.
 */
fun tabLabel(activity: MainActivity, text: String, weight: Float, bold: Boolean, color: Int): TextView {
    val view = TextView(activity)
    view.text = text
    UiFactory.applyTextStyle(11.5f, view, color, 17, 4)
    view.typeface = Fonts.typeface(activity, bold)
    view.includeFontPadding = false
    view.setLineSpacing(0f, 1.34f)
    view.letterSpacing = 0f
    view.gravity = 17
    view.maxLines = 2
    view.layoutParams = LinearLayout.LayoutParams(0, -1, weight)
    return view
}

/**
 * Leaves edit mode. It clears focus, runs the window-and-keyboard helper chosen by SDK level, and
 * then rebuilds the overview.
 */
fun exitAccountEdit(activity: AccountActivity) {
    activity.currentFocus?.clearFocus()
    val window = activity.window
    val keyboard = l51(activity.contentLayout)
    // SDK 35 and up, 30 and up, 26 and up, and below 26 each build a different helper on the
    // window and l51 wrapper before x() is called.
    val sdk = Build.VERSION.SDK_INT
    (if (sdk >= 35) ou2(window, keyboard) else if (sdk >= 30) mu2(window, keyboard)
    else if (sdk >= 26) lu2(window, keyboard) else ku2(window, keyboard)).x()
    activity.isEditMode = false
    activity.hasLocalEdits = false
    // Bumped on every exit, so code that saved an older editGeneration can tell the edit session
    // has changed.
    activity.editGeneration += 1L
    // Cleared before the rebuild, so buildAccountOverview does not show a pending avatar and picks
    // the 96dp placeholder size when no avatar URL exists.
    activity.pendingAvatarUri = null
    buildAccountOverview(activity)
}

/**
 * Collects node's qualifying descendants into candidates, then repeatedly takes the best one for
 * direction. A candidate whose a0().a holds is handed to onFound and its result returned.
 * Otherwise the search recurses into it, and a failed candidate is removed before trying the next.
 * Returns false once no candidate is left or bestCandidate finds none.
 */
fun searchChildrenInDirection(direction: Int, onFound: (yo0) -> Boolean, node: yo0, focusedRect: kx1): Boolean {
    val candidates = uf1(arrayOfNulls<yo0>(16))
    // Throws IllegalStateException with this message when node.d.q is false.
    check(node.d.q) { "visitChildren called on an unattached node" }
    val stack = uf1(arrayOfNulls<sd1>(16))
    val head = node.d
    val child = head.i
    // The walk starts from head's i child; when there is none, ez1.d seeds the stack from head
    // instead.
    if (child == null) {
        ez1.d(stack, head)
    } else {
        stack.b(child)
    }
    while (stack.f != 0) {
        var current: sd1? = stack.j(stack.f - 1) as sd1
        // An entry whose g lacks bit 0x400 is not scanned itself; ez1.d pushes from it and the
        // loop moves on.
        if ((current!!.g and 0x400) == 0) {
            ez1.d(stack, current)
            continue
        }
        while (current != null) {
            // Walks along the i chain to the first entry whose own f has 0x400. The break after
            // the inner loop means later siblings on that chain are not scanned.
            if ((current.f and 0x400) != 0) {
                var pending: uf1<sd1?>? = null
                var item: sd1? = current
                while (item != null) {
                    if (item is yo0) {
                        if (item.q) {
                            candidates.b(item)
                        }
                    } else if ((item.f and 0x400) != 0 && item is rc0) {
                        // Among an rc0's delegates, a single flagged delegate is followed in place
                        // without allocating. With two or more, the current item and each further
                        // delegate go into the pending stack.
                        var delegate = item.s
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.f and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    item = delegate
                                } else {
                                    if (pending == null) {
                                        pending = uf1(arrayOfNulls<sd1>(16))
                                    }
                                    if (item != null) {
                                        pending.b(item)
                                        item = null
                                    }
                                    pending.b(delegate)
                                }
                            }
                            delegate = delegate.i
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // The next item to examine comes from ez1.e(pending); when that yields null,
                    // the inner loop ends.
                    item = ez1.e(pending)
                }
                break
            }
            current = current.i
        }
    }
    // candidates.i(best) must run on each failed pass; without it bestCandidate would return the
    // same node forever.
    while (candidates.f != 0) {
        val best = bestCandidate(candidates, focusedRect, direction) ?: break
        if (best.a0().a) {
            return onFound(best)
        }
        if (searchOrGenerateChildren(direction, onFound, best, focusedRect)) {
            return true
        }
        candidates.i(best)
    }
    return false
}

/**
 * Returns the first key's value that is a whole number from 0 to Int.MAX_VALUE. Keys that are
 * missing, null, unparsable or out of range are skipped in favour of the next key. For example,
 * {"a": -5, "b": "1,234"} asked for "a" then "b" gives 1234.
 */
fun optIntOf(json: JSONObject, vararg keys: String): Int? {
    for (key in keys) {
        if (json.has(key) && !json.isNull(key)) {
            val raw = json.opt(key)
            // Numbers are truncated by toLong, so 3.9 becomes 3.
            val number = if (raw is Number) {
                raw.toLong()
            } else {
                // Strings have Persian digits converted and both ASCII commas and the Arabic
                // thousands separator removed, so a grouped value parses as one number.
                Digits.normalize(raw.toString()).replace(",", "").replace("\u066c", "").trim().toLongOrNull()
            }
            if (number != null && number in 0L..Int.MAX_VALUE.toLong()) {
                return number.toInt()
            }
        }
    }
    return null
}

/**
 * Shows the message in statusText and, if the content tree holds a TextView tagged
 * "banner-search-status", in that view too; without the tagged view only the first update happens.
 */
fun setBannerStatus(activity: BannerMakerActivity, message: String) {
    activity.statusText.text = message
    val view = activity.contentRoot.findViewWithTag<TextView>("banner-search-status")
    view?.text = message
}

/**
 * Stores elevation and the card's compat-padding and corner-overlap settings on the background,
 * then sets the delegate padding from them. The background is updated and invalidated only when
 * one of the three values has changed.
 */
fun applyMaxElevation(cardDelegate: yg, elevation: Float) {
    val background = cardDelegate.e as h12
    val card = cardDelegate.f as at
    val useCompatPadding = card.useCompatPadding
    val preventCornerOverlap = card.preventCornerOverlap
    if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
        background.e = elevation
        background.f = useCompatPadding
        background.g = preventCornerOverlap
        background.b(null)
        background.invalidateSelf()
    }
    // Without compat padding the padding is always zero, whatever the elevation.
    if (!card.useCompatPadding) {
        cardDelegate.P(0, 0, 0, 0)
        return
    }
    val current = cardDelegate.e as h12
    val maxElevation = current.e
    val radius = current.a
    // Both insets come from i12 and are rounded up with ceil, so a computed 3.2 becomes 4, and the
    // same value is used on opposite sides.
    val horizontal = Math.ceil(i12.a(maxElevation, radius, card.preventCornerOverlap).toDouble()).toInt()
    val vertical = Math.ceil(i12.b(maxElevation, radius, card.preventCornerOverlap).toDouble()).toInt()
    cardDelegate.P(horizontal, vertical, horizontal, vertical)
}

/**
 * Rethrows the stored d when value is an xz1; any other value, including null, returns normally.
 */
fun throwIfFailure(value: Any?) {
    if (value is xz1) {
        throw value.d
    }
}

/**
 * Directional focus search from node, dispatching on node.c0().ordinal. Ordinals 0 and 2 enter the
 * node's children. Ordinal 1 follows the child from h72.t and recurses. Ordinal 3 either reports
 * the node itself, enters its children when no rectangle is known, or searches its children in
 * direction.
 */
fun focusSearch2d(direction: Int, onFound: (yo0) -> Boolean, node: yo0, focusedRect: kx1?): Boolean? {
    when (node.c0().ordinal) {
        0, 2 -> return enterChildFocus(node, direction, onFound)
        1 -> {
            val active = h72.t(node) ?: error("ActiveParent must have a focusedChild")
            when (active.c0().ordinal) {
                // The active child is a leaf in this case, so the search runs among node's
                // children from the given rectangle, or from the active child's rectangle when
                // none is given.
                0, 2 -> return searchOrGenerateChildren(direction, onFound, node, focusedRect ?: h72.q(active))
                1 -> {
                    // A deeper result that is true or null is returned unchanged; only false makes
                    // this level search its own children, starting from the rectangle of h72.o's
                    // child.
                    val result = focusSearch2d(direction, onFound, active, focusedRect)
                    if (result != false) {
                        return result
                    }
                    val rect = focusedRect ?: run {
                        if (active.c0() != xo0.ActiveParent) {
                            error("Searching for active node in inactive hierarchy")
                        }
                        val focused = h72.o(active) ?: error("ActiveParent must have a focusedChild")
                        h72.q(focused)
                    }
                    return searchOrGenerateChildren(direction, onFound, node, rect)
                }
                3 -> error("ActiveParent must have a focusedChild")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        3 -> {
            // A node whose a0().a holds is the answer itself and is passed to onFound before any
            // child is looked at.
            if (node.a0().a) {
                return onFound(node)
            }
            if (focusedRect == null) {
                return enterChildFocus(node, direction, onFound)
            }
            return searchChildrenInDirection(direction, onFound, node, focusedRect)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

fun newActiveJob(): pz {
    val job = pz(true)
    job.T(null)
    return job
}

/**
 * Moves value into the upper 32 bits and leaves the lower 32 bits zero, so 1 gives 4294967296. A
 * negative value keeps its sign bit set, because the value is sign-extended before the shift.
 */
fun packHigh(value: Int): Long = value.toLong() shl 32

/**
 * Scans layoutNode's entries from F.j for the first r52, using bit 8 in place of the 0x400 used by
 * the focus walks, and builds a t52 from its d with the node's config or a fresh p52.
 */
fun createSemanticsNode(layoutNode: z41, mergingEnabled: Boolean): t52 {
    val head = layoutNode.F.j as sd1
    var found: sd1? = null
    var entry: sd1? = head
    // The aggregate g must contain bit 8 for any scan to happen; once an entry's g lacks it, no
    // later entry can match and the loop stops.
    if ((head.g and 8) != 0) {
        outer@ while (entry != null) {
            if ((entry.f and 8) != 0) {
                var item: sd1? = entry
                var pending: uf1<sd1?>? = null
                while (item != null) {
                    if (item is r52) {
                        found = item
                        break@outer
                    }
                    if ((item.f and 8) != 0 && item is rc0) {
                        var delegate = item.s
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.f and 8) != 0) {
                                count++
                                if (count == 1) {
                                    item = delegate
                                } else {
                                    if (pending == null) {
                                        pending = uf1(arrayOfNulls<sd1>(16))
                                    }
                                    if (item != null) {
                                        pending.b(item)
                                        item = null
                                    }
                                    pending.b(delegate)
                                }
                            }
                            delegate = delegate.i
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    item = ez1.e(pending)
                }
            }
            if ((entry.g and 8) == 0) {
                break
            }
            entry = entry.i
        }
    }
    // found!! throws NullPointerException when no r52 was met, so callers need a node that carries
    // one.
    val semanticsNode = found!!.d
    val config = layoutNode.q() ?: p52()
    return t52(semanticsNode, mergingEnabled, layoutNode, config)
}

fun newSupervisorJob(): xc2 = xc2(null)

// Runs the update, then every collected cleanup; the first failure is rethrown with the rest suppressed.
suspend fun runWithCleanups(items: List<*>, runner: x80) {
    val cleanups = ArrayList<suspend () -> Unit>()
    // An exception from runner.a escapes at once, and in that case none of the cleanups run.
    runner.a(m30(items, cleanups, null))
    var failure: Throwable? = null
    // Cleanups run in list order and each one runs even after earlier ones throw; later failures
    // are attached to the first with addSuppressed.
    for (cleanup in cleanups) {
        try {
            cleanup()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    if (failure != null) {
        throw failure
    }
}

/**
 * Returns true when first lies in source's beam for direction and second does not, subject to one
 * distance check. For directions 3 and 4 being in the beam is enough. For 5 and 6 a second rect
 * that starts beyond source also needs first to be closer than second's far edge.
 */
fun winsByBeam(source: kx1, first: kx1, second: kx1, direction: Int): Boolean {
    val secondInBeam = overlapsInBeam(direction, second, source)
    val secondTop = second.b
    val secondBottom = second.d
    val secondLeft = second.a
    val secondRight = second.c
    val bottom = source.d
    val top = source.b
    val right = source.c
    val left = source.a
    // The early true for each direction fires when second is not entirely past source's leading
    // edge; for direction 5, that means source's b is less than second's d.
    if (!secondInBeam && overlapsInBeam(direction, first, source)) {
        when (direction) {
            3 -> if (!(left >= secondRight)) return true
            4 -> if (!(right <= secondLeft)) return true
            5 -> if (!(top >= secondBottom)) return true
            6 -> if (!(bottom <= secondTop)) return true
            else -> error("This function should only be used for 2-D focus search")
        }
        if (direction != 3 && direction != 4) {
            var toFirst = when (direction) {
                3 -> left - first.c
                4 -> first.a - right
                5 -> top - first.d
                6 -> first.b - bottom
                else -> error("This function should only be used for 2-D focus search")
            }
            if (toFirst < 0f) {
                toFirst = 0f
            }
            val toSecondFarEdge = when (direction) {
                3 -> left - secondLeft
                4 -> secondRight - right
                5 -> top - secondTop
                6 -> secondBottom - bottom
                else -> error("This function should only be used for 2-D focus search")
            }
            // The far-edge distance is floored at 1, and the distance to first is floored at 0.
            // Example, direction 5: with top 100, first.d 90 and secondTop 50, the check is 10 <
            // 50, so first wins.
            if (!(toFirst < (if (toSecondFarEdge < 1f) 1f else toSecondFarEdge))) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Directions 3 and 4 compare the rects' b to d spans, and 5 and 6 compare their a to c spans. The
 * overlap must be strict, so a rect whose d equals source.b only touches and is not in the beam.
 */
fun overlapsInBeam(direction: Int, rect: kx1, source: kx1): Boolean {
    if (direction == 3 || direction == 4) {
        if (!(rect.d > source.b) || !(rect.b < source.d)) {
            return false
        }
    } else {
        if (direction != 5 && direction != 6) {
            error("This function should only be used for 2-D focus search")
        }
        if (!(rect.c > source.a) || !(rect.a < source.c)) {
            return false
        }
    }
    return true
}

/**
 * Recursively gathers focus targets under node with the same walk as searchChildrenInDirection. An
 * item whose q holds and whose ez1.D(item).N is false is added when a0().a holds; otherwise the
 * walk descends into that item instead.
 */
fun collectFocusableChildren(node: yo0, result: uf1<yo0?>) {
    check(node.d.q) { "visitChildren called on an unattached node" }
    val stack = uf1(arrayOfNulls<sd1>(16))
    val head = node.d
    val child = head.i
    if (child == null) {
        ez1.d(stack, head)
    } else {
        stack.b(child)
    }
    while (stack.f != 0) {
        var current: sd1? = stack.j(stack.f - 1) as sd1
        if ((current!!.g and 0x400) == 0) {
            ez1.d(stack, current)
            continue
        }
        while (current != null) {
            if ((current.f and 0x400) != 0) {
                var pending: uf1<sd1?>? = null
                var item: sd1? = current
                while (item != null) {
                    if (item is yo0) {
                        if (item.q && !ez1.D(item).N) {
                            if (item.a0().a) {
                                result.b(item)
                            } else {
                                collectFocusableChildren(item, result)
                            }
                        }
                    } else if ((item.f and 0x400) != 0 && item is rc0) {
                        var delegate = item.s
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.f and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    item = delegate
                                } else {
                                    if (pending == null) {
                                        pending = uf1(arrayOfNulls<sd1>(16))
                                    }
                                    if (item != null) {
                                        pending.b(item)
                                        item = null
                                    }
                                    pending.b(delegate)
                                }
                            }
                            delegate = delegate.i
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    item = ez1.e(pending)
                }
                break
            }
            current = current.i
        }
    }
}

fun failureOf(exception: Throwable): xz1 = xz1(exception)

fun sameValue(first: Long, second: Long): Boolean = first == second

/**
 * Fills list in lookup order: for each known key that holds an object, that section and then its
 * nested "counts". The root object goes last, so root-level numbers are used only when no section
 * has the key. A null json leaves list unchanged.
 */
fun collectStatObjects(list: ArrayList<JSONObject>, json: JSONObject?) {
    if (json == null) {
        return
    }
    val keys = arrayOf("statistics", "stats", "counts", "summary", "coverage", "totals")
    for (key in keys) {
        val section = json.optJSONObject(key)
        if (section != null) {
            list.add(section)
            val counts = section.optJSONObject("counts")
            if (counts != null) {
                list.add(counts)
            }
        }
    }
    list.add(json)
}

/**
 * Returns the first in-range value found by optIntOf while scanning objects in list order; for
 * each object all keys are tried before moving to the next object.
 */
fun firstStat(list: ArrayList<JSONObject>, vararg keys: String): Int? {
    for (json in list) {
        val number = optIntOf(json, *keys)
        if (number != null) {
            return number
        }
    }
    return null
}

/**
 * Picks the candidate that beats all others from focusedRect in direction. The starting best is
 * focusedRect passed through d with its width or height plus one, so it never beats a real
 * candidate. For a 100-wide rect and direction 3 that is d(101, 0).
 */
fun bestCandidate(candidates: uf1<yo0?>, focusedRect: kx1, direction: Int): yo0? {
    var best: yo0? = null
    var bestRect = when (direction) {
        3 -> focusedRect.d(focusedRect.c - focusedRect.a + 1f, 0f)
        4 -> focusedRect.d(-(focusedRect.c - focusedRect.a + 1f), 0f)
        5 -> focusedRect.d(0f, focusedRect.d - focusedRect.b + 1f)
        6 -> focusedRect.d(0f, -(focusedRect.d - focusedRect.b + 1f))
        else -> error("This function should only be used for 2-D focus search")
    }
    val content = candidates.d
    val size = candidates.f
    for (i in 0 until size) {
        val candidate = content[i] as yo0
        // Candidates for which h72.w is false are skipped and can never be chosen.
        if (h72.w(candidate)) {
            val rect = h72.q(candidate)
            if (beatsCurrentBest(rect, bestRect, focusedRect, direction)) {
                best = candidate
                bestRect = rect
            }
        }
    }
    return best
}

/**
 * Chooses which child of node gets focus first. No children returns false, a single child goes
 * straight to onFound, and with several children bestCandidate picks one searching from a
 * zero-size rect at a corner of node.
 */
fun enterChildFocus(node: yo0, direction: Int, onFound: (yo0) -> Boolean): Boolean {
    val children = uf1(arrayOfNulls<yo0>(16))
    collectFocusableChildren(node, children)
    val size = children.f
    if (size <= 1) {
        val only = (if (size == 0) null else children.d[0]) as yo0?
        if (only != null) {
            return onFound(only)
        }
    } else {
        // Direction 7 is searched as direction 4.
        val searchDirection = if (direction == 7) 4 else direction
        // For directions 4 and 6 the start is the point (a, b) of node's rect; for 3 and 5 it is
        // (c, d). Any other direction throws.
        val start = if (searchDirection == 4 || searchDirection == 6) {
            val rect = h72.q(node)
            kx1(rect.a, rect.b, rect.a, rect.b)
        } else {
            if (searchDirection != 3 && searchDirection != 5) {
                error("This function should only be used for 2-D focus search")
            }
            val rect = h72.q(node)
            kx1(rect.c, rect.d, rect.c, rect.d)
        }
        val best = bestCandidate(children, start, searchDirection)
        if (best != null) {
            return onFound(best)
        }
    }
    return false
}

/**
 * Focuses input, moves the caret after the last character, and then calls M() on the SDK-specific
 * helper. If requestFocus returns false, nothing else happens.
 */
fun focusInput(activity: AccountActivity, input: og2) {
    if (!input.requestFocus()) {
        return
    }
    input.setSelection(input.length())
    val window = activity.window
    val keyboard = l51(input)
    val sdk = Build.VERSION.SDK_INT
    (if (sdk >= 35) ou2(window, keyboard) else if (sdk >= 30) mu2(window, keyboard)
    else if (sdk >= 26) lu2(window, keyboard) else ku2(window, keyboard)).M()
}

/**
 * An Executor that is already a df0 is unwrapped to its d; any other executor is wrapped in a new
 * nk0.
 */
fun toDispatcher(executor: Executor): CoroutineDispatcher {
    val dispatcher = executor as? df0
    if (dispatcher != null) {
        return dispatcher.d
    }
    return nk0(executor)
}

/**
 * Tries the directional child search first and returns true as soon as it succeeds. On failure it
 * reads the focus owner from ez1.E(node), calls xv2.z(node) and returns false.
 */
fun searchOrGenerateChildren(direction: Int, onFound: (yo0) -> Boolean, node: yo0, focusedRect: kx1): Boolean {
    if (searchChildrenInDirection(direction, onFound, node, focusedRect)) {
        return true
    }
    ((ez1.E(node) as d8).focusOwner as to0).h
    xv2.z(node)
    return false
}

/**
 * Builds a text field through FormViews and strips its box, hint and background, so the row
 * supplies all framing. The input's text, description and sizes are set here; input type and label
 * pass through to FormViews.
 */
fun createAccountField(activity: AccountActivity, label: String, value: String, inputType: Int): Pair<ug2, og2> {
    val field = FormViews.textField(inputType, 8, activity, label)
    val (layout, input) = field
    layout.setHintEnabled(false)
    layout.setBoxBackgroundMode(0)
    input.background = null
    input.textSize = 15f
    input.setTextColor(-16777216)
    input.setPadding(0, Dimens.dp(activity, 5), 0, Dimens.dp(activity, 5))
    input.minimumHeight = Dimens.dp(activity, 38)
    // Gravity 19 is left plus vertical centre.
    input.gravity = 19
    input.contentDescription = label
    input.setText(value)
    return field
}

/**
 * A candidate must lie in direction at all. It then wins when the current best does not, when it
 * wins by beam, or when the best does not win by beam and the candidate's weighted distance is
 * smaller.
 */
fun beatsCurrentBest(candidate: kx1, currentBest: kx1, source: kx1, direction: Int): Boolean {
    return isInDirection(direction, candidate, source) &&
        (!isInDirection(direction, currentBest, source) ||
            winsByBeam(source, candidate, currentBest, direction) ||
            !winsByBeam(source, currentBest, candidate, direction) &&
            candidateDistance(direction, source, candidate) < candidateDistance(direction, source, currentBest))
}

/**
 * Checks that rect lies past source in direction. For direction 3, source a=100 and c=200 against
 * rect a=10 and c=50 passes, because 200 > 50 and 100 > 10. A rect with the same a as source
 * fails, because the last comparison is strict.
 */
fun isInDirection(direction: Int, rect: kx1, source: kx1): Boolean {
    val top = rect.b
    val bottom = rect.d
    val left = rect.a
    val right = rect.c
    when (direction) {
        3 -> {
            val sourceRight = source.c
            val sourceLeft = source.a
            if ((sourceRight > right || sourceLeft >= right) && sourceLeft > left) {
                return true
            }
        }
        4 -> {
            val sourceLeft = source.a
            val sourceRight = source.c
            if ((sourceLeft < left || sourceRight <= left) && sourceRight < right) {
                return true
            }
        }
        5 -> {
            val sourceBottom = source.d
            val sourceTop = source.b
            if ((sourceBottom > bottom || sourceTop >= bottom) && sourceTop > top) {
                return true
            }
        }
        6 -> {
            val sourceTop = source.b
            val sourceBottom = source.d
            if ((sourceTop < top || sourceBottom <= top) && sourceBottom < bottom) {
                return true
            }
        }
        else -> error("This function should only be used for 2-D focus search")
    }
    return false
}

// Squared minor-axis offset plus the major-axis gap weighted by 13.
fun candidateDistance(direction: Int, source: kx1, candidate: kx1): Long {
    val top = candidate.b
    val bottom = candidate.d
    val left = candidate.a
    val right = candidate.c
    val major = when (direction) {
        3 -> source.a - right
        4 -> left - source.c
        5 -> source.b - bottom
        6 -> top - source.d
        else -> error("This function should only be used for 2-D focus search")
    }
    // Overlapping rects give a negative gap, which is clamped to zero; the float is truncated when
    // converted to Long.
    val majorDistance = (if (major < 0f) 0f else major).toLong()
    val minor = if (direction == 3 || direction == 4) {
        val sourceTop = source.b
        (source.d - sourceTop) / 2f + sourceTop - ((bottom - top) / 2f + top)
    } else {
        if (direction != 5 && direction != 6) {
            error("This function should only be used for 2-D focus search")
        }
        val sourceLeft = source.a
        (source.c - sourceLeft) / 2f + sourceLeft - ((right - left) / 2f + left)
    }
    val minorDistance = minor.toLong()
    // Example: a gap of 40 and centres 5 apart give 5 × 5 + 13 × 40 × 40 = 20825, so a nearer rect
    // that is far off-axis can still lose to one further along the axis.
    return minorDistance * minorDistance + 13L * majorDistance * majorDistance
}

/**
 * Starts a new ad load. It bumps the generation counter, clears adLoaded and shows a loading
 * placeholder. Then it either shows the empty state at once or requests the entered ad.
 */
fun reloadBannerAds(activity: BannerMakerActivity) {
    // Each reload gets a new, higher generation, which is handed to the response callback with
    // this request.
    val generation = (activity.adRequests.counter as AtomicLong).incrementAndGet()
    activity.adsLoaded = false
    val spinner = activity.adSpinner
    val loading = SpinnerOptions.placeholder(
        "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u2026", 0
    )
    spinner.adapter = OptionSpinnerAdapter(
        activity,
        if (loading.isEmpty()) SpinnerOptions.placeholder("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0)
        else loading,
        0
    )
    // When the entered id does not normalise, no request is made and showBannerAds runs with an
    // empty list, hiding the spinner and showing the status prompt.
    if (BannerAds.normalizedId(activity, activity.restoredAdId()) == null) {
        showBannerAds(activity, emptyList())
        return
    }
    fetchAd(activity, generation, activity.restoredAdId(), 0)
}

/**
 * Issues a GET for one ad by id with empty params and false for the third argument. The generation
 * and attempt travel with AdResponseCallback, so the response is handled against the values
 * current at this request.
 */
fun fetchAd(activity: BannerMakerActivity, generation: Long, adId: String, attempt: Int) {
    val api = activity.networkApi()
    val path = "/v1/ads/" + adId
    val callback = AdResponseCallback(activity, generation, attempt, 1)
    api.client.get(path, emptyMap<String, Any>(), false, callback)
}

/**
 * Validates a JSON asset manifest and indexes it by key and by URL. Every check uses require, so a
 * bad entry throws IllegalArgumentException; a missing or wrongly typed field throws JSONException
 * from the get calls. The whole manifest fails on the first bad asset.
 */
@Throws(URISyntaxException::class, JSONException::class)
fun parseManifest(json: JSONObject, allowedHosts: Set<String>): AssetManifest {
    // Only schema 1 is accepted; a missing schema reads as 0 and is rejected.
    require(json.optInt("schema") == 1)
    val revision = json.getString("revision")
    require(AssetManifest.HASH_PATTERN.matches(revision))
    val assets = json.getJSONArray("assets")
    // At most 20000 assets are accepted, checked before any of them is parsed.
    require(assets.length() <= 20000)
    val byKey = LinkedHashMap<String, ManifestAsset>()
    val byUrl = LinkedHashMap<String, ManifestAsset>()
    val length = assets.length()
    for (i in 0 until length) {
        val item = assets.getJSONObject(i)
        val key = item.getString("key")
        val kind = item.getString("kind")
        val role = item.getString("role")
        val url = item.getString("url")
        val sha256 = item.getString("sha256")
        val bytes = item.getLong("bytes")
        // Size must be 1 to 6291456 bytes (6 × 1024 × 1024), and each dimension 1 to 12000,
        // checked on the longs before narrowing to Int.
        require(bytes in 1L..6291456L)
        val width = item.getLong("width")
        require(width in 1L..12000L)
        val height = item.getLong("height")
        require(height in 1L..12000L)
        val byteCount = bytes.toInt()
        val widthPx = width.toInt()
        val heightPx = height.toInt()
        // scope defaults to kind when absent, and must start with a lowercase letter followed by
        // up to 127 lowercase letters, digits, underscores or hyphens.
        val scope = item.optString("scope", kind)
        require(Pattern.compile("[a-z][a-z0-9_-]{0,127}").matcher(scope).matches())
        require(AssetManifest.KEY_PATTERN.matches(key))
        require(AssetManifest.TOKEN_PATTERN.matches(kind))
        require(AssetManifest.TOKEN_PATTERN.matches(role))
        // The declared version must equal the sha256 string exactly.
        require(AssetManifest.HASH_PATTERN.matches(sha256) && item.getString("version") == sha256)
        require(byteCount in 1..6291456 && widthPx in 1..12000 && heightPx in 1..12000)
        // Pixel count is capped at 48,000,000; 12000 × 4001 = 48,012,000 is rejected while 12000 ×
        // 4000 passes.
        require(widthPx.toLong() * heightPx <= 48000000L)
        require(url.length <= 4096)
        // Rejects any character below a space, which covers control characters, and any backslash,
        // before URI parsing.
        for (ch in url) {
            require(ch >= ' ' && ch != '\\')
        }
        val uri = URI(url)
        val host = uri.host?.lowercase(Locale.ROOT)
        // Requires https with no user info, and a lowercased host that is in allowedHosts;
        // allowedHosts is matched as given, so it should hold lowercase names.
        require(uri.scheme == "https" && host != null && host in allowedHosts && uri.userInfo == null)
        // The port must be absent (-1) or 443, and the URL may carry no query and no fragment.
        require(setOf(-1, 443).contains(uri.port) && uri.rawQuery == null && uri.fragment == null)
        val path = uri.path ?: ""
        // Only four path prefixes are accepted, so any other path fails even on an allowed host.
        require(
            path.startsWith("/images/") ||
                path.startsWith("/uploads/digital-obituary-templates/background/") ||
                path.startsWith("/uploads/digital-obituary-templates/thumb/") ||
                path.startsWith("/uploads/mot-memories/media/")
        )
        // Rejects "." and ".." segments in the parsed path, so a path cannot climb out of an
        // allowed prefix.
        require(path.split('/').none { it == "." || it == ".." })
        // Flags 66 make the match case-insensitive with Unicode case folding, so these excluded
        // directories are refused in any letter case.
        require(!Pattern.compile("^/images/(avatars|tickets|user-rep-rp|private)(/|\$)", 66).matcher(path).find())
        // Keys must be unique; a repeated key fails the whole manifest.
        require(!byKey.containsKey(key))
        val asset = ManifestAsset(key, kind, role, url, sha256, byteCount, widthPx, heightPx, scope)
        val existing = byUrl[url]
        // Two assets may share a URL only with the same sha256; the URL map keeps the first asset
        // for that URL.
        require(existing == null || existing.sha256 == sha256)
        byKey[key] = asset
        if (!byUrl.containsKey(url)) {
            byUrl[url] = asset
        }
    }
    // Both maps are copied with toMap, so the manifest does not share the builder maps.
    return AssetManifest(revision, byKey.toMap(), byUrl.toMap())
}

/**
 * Repeatedly closes groups on writer until index lies strictly between writer.v and writer.u, or
 * until both v and index are 0. Each pass calls J, calls listener.i when w(v) is true, and then j,
 * so the loop relies on those calls moving v.
 */
fun closeGroupsUntil(writer: k92, listener: cj, index: Int) {
    while (true) {
        val current = writer.v
        if (index > current && index < writer.u || current == 0 && index == 0) {
            return
        }
        writer.J()
        if (writer.w(writer.v)) {
            listener.i()
        }
        writer.j()
    }
}

/**
 * Keeps the normalised records that count as active. A record with status_id is kept only when
 * that value is 2; a non-numeric status_id reads as 0 and is dropped.
 */
fun activeAds(list: List<*>): ArrayList<JSONObject> {
    val records = AdRecords.normalize(list)
    val result = ArrayList<JSONObject>()
    for (record in records) {
        if (record.has("status_id")) {
            if (record.optInt("status_id") != 2) {
                continue
            }
        } else {
            // Records without status_id are dropped only for the four listed statuses, compared in
            // lowercase. A missing status reads as empty and is kept, so {"status":"Draft"} is
            // dropped while {} stays.
            val hidden = setOf("pending", "rejected", "draft", "inactive")
            val status = AccountUi.firstString(record, arrayOf("status"), "").lowercase(Locale.ROOT)
            if (hidden.contains(status)) {
                continue
            }
        }
        result.add(record)
    }
    return result
}

// Further names the Java callers use for the helpers above.
/** A new supervisor job, the root context element of the app's scope. */
fun createEmpty(): BaseContext = JobFactory.newSupervisor()
fun intToHighLong(value: Int): Long = packHigh(value)
fun optIntFromKeys(json: JSONObject, vararg keys: String): Int? = optIntOf(json, *keys)
fun parseAssetManifest(json: JSONObject, allowedHosts: Set<String>): AssetManifest = parseManifest(json, allowedHosts)
fun refreshBanners(activity: BannerMakerActivity) = reloadBannerAds(activity)
/** The discard dialog's "cancel changes": leaves edit mode, the form built again from the stored profile. */
fun refreshAccount(activity: AccountActivity) = exitAccountEdit(activity)
fun rethrowIfFailed(value: Any?) = throwIfFailure(value)
/** The semantics node of a Compose layout item: its head modifier node, merging flag and modifiers. */
fun findModifierNode(item: AdItem, lookahead: Boolean) = CoordinatorNode(item.nodeChain.head, lookahead, item, item.getModifiers())
fun throwOnFailure(value: Any?) = throwIfFailure(value)
fun wrapFailure(exception: Throwable): xz1 = failureOf(exception)
fun setSearchStatus(activity: BannerMakerActivity, message: String) = setBannerStatus(activity, message)
fun showMessage(activity: BannerMakerActivity, message: String) = setBannerStatus(activity, message)
fun showBanners(activity: BannerMakerActivity, banners: List<JSONObject>) = showBannerAds(activity, banners)
fun toBannerList(list: List<*>): ArrayList<JSONObject> = activeAds(list)
fun bindLabel(activity: AdMakerActivity, text: String, convertView: View?): TextView = adValueText(activity, text, convertView)
/** Follows a ceremony ad to its parent: the parent ad is fetched under the same request generation. */
fun openParentAd(activity: BannerMakerActivity, generation: Long, parentAdId: String, attempt: Int) =
    fetchAd(activity, generation, parentAdId, attempt)
