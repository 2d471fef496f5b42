/*
 * Builds the app's Android widgets (texts, buttons, input fields, cards, icon rows, empty states,
 * scroll containers and drawables) with shared dp sizing, palette colours and app fonts. It also
 * pulls IDs and image URLs out of loosely shaped JSON records. Image URLs pass through one chain:
 * collectImageUrls, extractBannerUrl and extractSliderImageUrl feed addImageUrl or
 * normalizeImageUrl, which relies on safeHttpsUrl and isPrivateHost to keep only acceptable https
 * addresses. UiFactory instances differ only by kind and answer several layout, text, locale and
 * typeface interfaces, mostly with fixed values. loadHomeSections gathers hero, ad and banner
 * images into SlideItems and preloads them on the IO dispatcher.
 */
package unnamed

import kotlin.Unit
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The only state an instance holds is kind. The interface methods return constants, apart from
 * transform, drawText and the locale and typeface lookups, so instances can be shared freely, as
 * the companion's kind constants are.
 */
class UiFactory(@JvmField val kind: Int) : LayoutMetrics, Transformer3, ScrollListener,
    MenuCallback, TextDrawer, LocaleProvider, TypefaceProvider {

    /**
     * The no-argument constructor uses kind 16, which toString does not special-case.
     */
    constructor() : this(16) {
        IndexBuffer(16)
        HashTables.emptyGroup
        EntryRegistry()
    }

    /**
     * Every instance returns the same shared UnitScale, which scales both axes by 1.0.
     */
    override fun getDensityUnit(): DensityScale = UnitScale
    override fun getIntrinsicSize(): Long = 9205357640488583168L
    override fun applyState(cc: MenuState, z: Boolean) {}
    override fun canHandle(sd: SelectionItem): Boolean = false
    override fun getMaxLines(): Int = 8
    override fun getLayoutDirection(): UiLayoutDirection = LtrDirection
    /**
     * A null collapsedSemantics() counts as "does not merge", so the result is true. It is false
     * only when semantics exist and mergesDescendants is set.
     */
    override fun isEllipsized(z: AdItem): Boolean = !(z.collapsedSemantics()?.mergesDescendants ?: false)
    override fun isSelectable(cc: MenuState): Boolean = false
    /**
     * The lookup key pairs BackgroundQualifier with Executor. The cast requires the lookup to
     * return a non-null Executor, otherwise it throws before executorDispatcher is reached.
     */
    override fun transform(v: ActionItemHandler): Any {
        val executor = v.get(AwListKey(BackgroundQualifier::class.java, Executor::class.java))
        return executorDispatcher(executor as Executor)
    }
    /**
     * l is first mapped from the parent's space into the outer coordinator's own space with
     * fromParentPosition, and only then hit-tested. Any matches are written into cw, and z1 is
     * passed through unchanged.
     */
    override fun drawText(z: AdItem, l: Long, cw: HitResults, i: Int, z1: Boolean) {
        val vh = z.nodes
        val point = (vh.outerCoordinator as LayoutCoordinator).fromParentPosition(l)
        // As in Compose's semantics hit test, every pointer is tested as touch (1), whatever i says.
        (vh.outerCoordinator as LayoutCoordinator).hitTest(LayoutCoordinator.PointerSource, point, cw, 1, z1)
    }

    /**
     * Locale.getDefault() is read on every call, so a change to the system locale between calls
     * appears in the next result.
     */
    override fun getLocaleSet(): LocaleGroup {
        return LocaleGroup(listOf(LocaleEntry(Locale.getDefault())))
    }

    /**
     * Locale.forLanguageTag does not throw on bad input; an ill-formed tag resolves to the
     * undetermined locale, which is logged here but still returned. For example, "en_US" logs the
     * error, while "en-US" does not.
     */
    override fun parseLocale(lang: String): Locale {
        val locale = Locale.forLanguageTag(lang)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + lang +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    override fun resolveTypeface(weight: TextWeight, style: Int): Typeface {
        // The plain case returns the shared default typeface without going through the bold and
        // italic mapping.
        if (style == 0 && weight == TextWeight.NORMAL) return Typeface.DEFAULT
        // Only weights at or above SEMI_BOLD render as bold. Any lighter weight, including a
        // medium one, falls back to the regular face, because defaultFromStyle offers only bold or
        // non-bold.
        val isBold = weight.value >= TextWeight.SEMI_BOLD.value
        // Only style 1 counts as italic; any other style value is treated as upright.
        val isItalic = style == 1
        val typefaceStyle = when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.defaultFromStyle(typefaceStyle)
    }

    /**
     * Only kind 18 gets a readable name. Every other kind, including the companion's kind
     * constants, falls back to the default Object string.
     */
    override fun toString(): String = when (kind) {
        18 -> "Empty"
        else -> super.toString()
    }

    companion object {
        /**
         * Each alignment point gives horizontal and vertical fractions from -1 to 1. On both axes
         * -1 is the start or top edge, 0 the centre and 1 the end or bottom edge.
         */
        @JvmField val TopStart = AlignmentPoint(-1f, -1f)
        @JvmField val TopCenter = AlignmentPoint(0f, -1f)
        @JvmField val TopEnd = AlignmentPoint(1f, -1f)
        @JvmField val CenterStart = AlignmentPoint(-1f, 0f)
        @JvmField val Center = AlignmentPoint(0f, 0f)
        @JvmField val CenterEnd = AlignmentPoint(1f, 0f)
        @JvmField val BottomStart = AlignmentPoint(-1f, 1f)
        @JvmField val BottomCenter = AlignmentPoint(0f, 1f)
        @JvmField val BottomEnd = AlignmentPoint(1f, 1f)
        /**
         * These single-axis configs use the same convention as the points above: -1 for the
         * leading edge and 0 for the centre.
         */
        @JvmField val VerticalTop = ImageScaleConfig(-1f)
        @JvmField val VerticalCenter = ImageScaleConfig(0f)
        @JvmField val HorizontalStart = CornerRadiusConfig(-1f)
        @JvmField val HorizontalCenter = CornerRadiusConfig(0f)
        @JvmField val SpacedArrangement = ArrangementSpec()
        /**
         * Shared instances per kind. ColumnKind is the instance createPrimaryButton uses to build
         * its ripple background, because createRippleBackgroundDefault is an instance method.
         */
        @JvmField val ColumnKind = UiFactory(3)
        @JvmField val RowKind = UiFactory(4)
        @JvmField val LtrDirection = UiLayoutDirection.Ltr
        @JvmField val UnitScale = ScaleFactor(1.0f, 1.0f)
        @JvmField val ButtonKind = UiFactory(5)
        @JvmField val CardKind = UiFactory(6)
        @JvmField val ChipKind = UiFactory(7)
        @JvmField val EmptyKind = UiFactory(8)

        // Small helpers the factory methods below call: dp in pixels, the app's typefaces, a
        // click listener that ignores repeated taps, JSON reads and the id normalisation.
        @JvmStatic fun dpToPx(context: Context, dp: Int): Int = ViewUtils.dp(context, dp)
        @JvmStatic fun viewDpToPx(view: View, dp: Int): Int = ViewUtils.dp(view.context, dp)
        @JvmStatic fun appTypeface(context: Context, bold: Boolean): Typeface = Fonts.typeface(context, bold)
        @JvmStatic fun appTypefaceWeight(context: Context, weight: Int): Typeface = Fonts.weighted(context, weight)
        @JvmStatic fun loadFont(context: Context, fontId: Int): Typeface = FontLoader2.load(context, fontId)
        @JvmStatic fun isRtlLayout(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        @JvmStatic fun applyTextStyle(sizeSp: Float, view: TextView, color: Int, gravity: Int, textDirection: Int) =
            RegexUtils.applyTextStyle(sizeSp, view, color, gravity, textDirection)
        /** A coroutine dispatcher that runs on executor. */
        @JvmStatic fun executorDispatcher(executor: Executor): Any = executor.asCoroutineDispatcher()

        /** The hero slides already in a home response (as written back by loadHomeSections), or null. */
        @JvmStatic
        fun getHeroSlides(response: JSONObject): List<JSONObject>? {
            val array = (response.opt("_native_home_hero_slides") ?: response.opt("hero_slides")) as? JSONArray ?: return null
            return jsonObjectList(0, array)
        }

        /** The slide objects of a sliders response: the array itself, or its items, data or sliders array. */
        @JvmStatic
        fun extractSliderItems(data: Any?): List<JSONObject> {
            if (data is JSONArray) return jsonObjectList(0, data)
            val obj = data as? JSONObject ?: return emptyList()
            for (key in arrayOf("items", "data", "sliders")) {
                val array = obj.opt(key) as? JSONArray
                if (array != null) return jsonObjectList(0, array)
            }
            return emptyList()
        }

        /**
         * Saves up to three slides where the home loader reads them at start-up (no-backup files,
         * home-hero-metadata-v1.json, at most 32768 bytes); nothing is written for no slides.
         */
        @JvmStatic
        fun storeHeroSlides(context: Context, slides: List<JSONObject>) {
            if (slides.isEmpty()) return
            val bytes = JSONArray(slides.take(3)).toString().toByteArray(Charsets.UTF_8)
            if (bytes.size > 32768) return
            val file = android.util.AtomicFile(java.io.File(context.noBackupFilesDir, "home-hero-metadata-v1.json"))
            val stream = file.startWrite()
            try {
                stream.write(bytes)
                file.finishWrite(stream)
            } catch (e: java.io.IOException) {
                file.failWrite(stream)
            }
        }

        /** The Compose host of a composable block, tagged with tag (see ComposeKit.hostView). */
        @JvmStatic
        fun createComposeHost(context: Context, tag: String, content: () -> Unit): ViewGroup =
            ComposeKit.hostView(context, tag, content)

        /**
         * A single-line text field of inputType with hint, as (input box, edit text); mask is the
         * default-arguments mask of the original call.
         */
        @JvmStatic
        fun inputField(inputType: Int, mask: Int, context: Context, hint: String?): ValuePair {
            val views = createTextField(if (mask and 4 != 0) 1 else inputType, 1, context, hint)
            return ValuePair(views.box, views.edit)
        }

        // The short names the screens call the factory methods by.
        @JvmStatic fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)
        @JvmStatic fun verticalLayout(context: Context, paddingDp: Int): LinearLayout = createVerticalLayout(context, paddingDp)
        @JvmStatic fun horizontalLayout(context: Context, gravity: Int): LinearLayout = createHorizontalLayout(context, gravity)
        @JvmStatic fun text(context: Context, text: String, sizeSp: Float, color: Int, bold: Boolean, gravity: Int): TextView =
            createText(context, text, sizeSp, color, bold, gravity)
        @JvmStatic fun divider(context: Context): View = createDivider(context)

        /** content in the factory's scroll container; mask bit 4 keeps the default background. */
        @JvmStatic
        fun scrollable(context: Context, content: View, backgroundColor: Int, mask: Int): NestedScrollView =
            createScrollContainer(context, content, if (mask and 4 != 0) Colors.screenBackground else backgroundColor, false)

        /** Adds view with top and bottom margins in dp; mask bit 4 leaves the top margin at 0. */
        @JvmStatic
        fun addWithSpacing(layout: LinearLayout, view: View, topDp: Int, bottomDp: Int, mask: Int) =
            addWithMargins(layout, view, if (mask and 4 != 0) 0 else topDp, bottomDp)

        @JvmStatic
        fun primaryButton(context: Context, text: String, onClick: View.OnClickListener): ActionButton =
            createPrimaryButton(context, text, null).also { setSafeClickListener(it, onClick) }

        @JvmStatic
        fun outlinedButton(context: Context, text: String, onClick: View.OnClickListener): ActionButton =
            createOutlinedButton(context, text) { view -> onClick.onClick(view) }

        /** Attaches listener so that taps within 600 ms of the last handled one are ignored. */
        @JvmStatic
        fun setSafeClickListener(view: View, listener: View.OnClickListener) {
            var last = -600L // the first tap always counts, whatever the clock reads (it starts near 0 under test)
            view.setOnClickListener { clicked ->
                val now = android.os.SystemClock.elapsedRealtime()
                if (now - last >= 600L) {
                    last = now
                    listener.onClick(clicked)
                }
            }
        }

        /** The JSON objects of a JSON array value, in order; anything else gives an empty list. mask is the default-arguments mask. */
        @JvmStatic
        fun jsonObjectList(mask: Int, data: Any?): List<JSONObject> {
            val array = data as? JSONArray ?: return emptyList()
            return (0 until array.length()).mapNotNull { array.opt(it) as? JSONObject }
        }

        /** The first of keys present in this object, as text, else fallback. */
        @JvmStatic
        fun JSONObject.str(keys: Array<String>, fallback: String): String = JsonUtils.firstString(this, keys, fallback)

        /** Persian and Arabic digits as ASCII, and a whole number written with a zero fraction ("12.0") without it. */
        @JvmStatic
        fun String.normalizeId(): String {
            val latin = PersianInputUtils.toEnglishDigits(this).trim()
            return Regex("(\\d+)\\.0+").matchEntire(latin)?.groupValues?.get(1) ?: latin
        }

        @JvmStatic
        fun extractDeceasedId(obj: JSONObject): String {
            val direct = obj.str(arrayOf("deceased_id", "ad_main_id", "mot_main_id", "mot_mainid"), "").trim()
            if (direct.isNotBlank()) return direct.normalizeId()
            // A bare "id" is taken as the deceased ID only if last_ad_id is present. Without that
            // marker, the id of an unrelated record could be picked up.
            if (obj.has("last_ad_id") && obj.str(arrayOf("id"), "").trim().isNotBlank()) {
                return obj.str(arrayOf("id"), "").trim().normalizeId()
            }
            val nested = arrayOf("deceased", "main_ad", "ad", "advertise", "obituary")
            for (key in nested) {
                // Wrapper keys whose values are missing or are not JSON objects are skipped rather
                // than failing.
                val nestedObj = obj.optJSONObject(key) ?: continue
                val id = extractDeceasedId(nestedObj)
                if (id.isNotBlank()) return id
            }
            // An empty string, never null, means no ID was found, so callers test it with isBlank.
            return ""
        }

        @JvmStatic
        fun createSecondaryButton(context: Context, text: String?, onClick: (View) -> Unit): ActionButton {
            val button = ActionButton(context, null)
            button.setText(text)
            button.setTextSize(14f)
            button.setAllCaps(false)
            button.setTypeface(appTypeface(context, true))
            val outline = Colors.outlineAccent
            button.setTextColor(outline)
            button.setBackgroundTintList(ColorStateList.valueOf(Colors.outlineBackground))
            button.setStrokeColor(ColorStateList.valueOf(outline))
            button.setStrokeWidth(dpToPx(context, 1))
            button.setCornerRadius(dpToPx(context, 8))
            button.setInsetTop(dpToPx(context, 4))
            button.setInsetBottom(dpToPx(context, 4))
            button.setMinHeight(dpToPx(context, 48))
            setSafeClickListener(button, ViewClickAdapter(onClick, 5))
            return button
        }

        @JvmStatic
        fun createDivider(context: Context): View {
            val view = View(context)
            view.setBackgroundColor(Colors.divider)
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-1, dpToPx(context, 1))
            params.setMargins(0, dpToPx(context, 2), 0, dpToPx(context, 10))
            view.layoutParams = params
            return view
        }

        @JvmStatic
        fun densityPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

        @JvmStatic
        fun dpToPixels(context: Context, dp: Int): Int = dpToPx(context, dp)

        @JvmStatic
        fun createEmptyState(
            context: Context,
            title: String,
            message: String,
            actionText: String?,
            onAction: (() -> Unit)?
        ): ViewGroup {
            // Long texts, an action or a large font scale fall back to the classic view layout
            if (actionText != null && !actionText.isBlank() || title.length > 32 || message.length > 60 ||
                !(context.resources.configuration.fontScale <= 1.05f)
            ) {
                // The classic card uses a 15dp corner radius and 20dp padding around a centred
                // column of icon, title, message and optional button.
                val group: ViewGroup = createCard(context, 15, 20)
                val layout = createVerticalLayout(context, 0)
                layout.gravity = 17
                val icon = ImageView(context)
                icon.setImageResource(2131165496)
                icon.imageTintList = ColorStateList.valueOf(Colors.accent)
                val circle = GradientDrawable()
                // An oval shape filled with the soft accent colour gives the icon its round
                // backdrop.
                circle.shape = 1
                circle.setColor(Colors.accentSoft)
                icon.background = circle
                icon.setPadding(dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15))
                // The icon is decorative: it has no description and is kept out of accessibility,
                // so screen readers read only the title and message.
                icon.contentDescription = null
                icon.importantForAccessibility = 2
                // At 56dp square with 15dp padding on every side, 26dp is left for the icon image
                // itself.
                layout.addView(icon, LinearLayout.LayoutParams(dpToPx(context, 56), dpToPx(context, 56)))
                val titleView = createText(context, title, 18f, Colors.textPrimary, true, 17)
                titleView.setPadding(0, dpToPx(context, 14), 0, 0)
                layout.addView(titleView)
                val messageView = createText(context, message, 14f, Colors.textSecondary, false, 17)
                messageView.setPadding(0, dpToPx(context, 8), 0, 0)
                layout.addView(messageView)
                if (actionText != null && !actionText.isBlank()) {
                    // onAction may be null. It is wrapped in DeferredAction instead of being
                    // called directly, and the button spans the full width with 18dp above it.
                    val button = createPrimaryButton(context, actionText, DeferredAction(5, onAction))
                    val params = LinearLayout.LayoutParams(-1, -2)
                    params.topMargin = dpToPx(context, 18)
                    layout.addView(button, params)
                }
                group.addView(layout)
                return group
            }
            // The composed layout is reached only when there is no action text, so dropping
            // actionText and onAction here loses no button.
            return createComposeHost(context, "compose-empty") { EmptyStateContent(title, message) }
        }

        @JvmStatic
        fun enabledColorStateList(enabledColor: Int, disabledColor: Int): ColorStateList {
            val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
            val colors = intArrayOf(disabledColor, enabledColor)
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createEditText(lines: Int, context: Context, hint: String, value: String = ""): EditText {
            val text = EditText(context)
            text.hint = hint
            text.setText(value)
            text.setTextSize(16f)
            text.setTextColor(-14660029)
            text.setHintTextColor(-8947849)
            text.typeface = loadFont(context, 2131230726)
            // The vertical part is centre-vertical for single-line fields and top for multi-line
            // ones; both are combined with right alignment.
            text.gravity = (if (lines == 1) 16 else 48) or 5
            text.setPadding(dpToPx(context, 14), dpToPx(context, 12), dpToPx(context, 14), dpToPx(context, 12))
            text.background = createRoundedBackground(context, -1, 16, -1776408)
            text.minLines = lines
            text.maxLines = if (lines == 1) 1 else 8
            text.setSingleLine(lines == 1)
            text.contentDescription = hint
            return text
        }

        @JvmStatic
        fun optFlag(key: String, obj: JSONObject): Boolean {
            val value = obj.opt(key)
            if (value is Boolean) {
                return value
            }
            if (if (value is Number) value.toDouble() == 1.0
                else value is String && (value == "1" || value.equals("true", ignoreCase = true))
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun loadTypeface(context: Context, bold: Boolean): Typeface {
            // Picks one of two bundled font resources, depending on bold.
            return loadFont(context, if (bold) 2131230723 else 2131230726)
        }

        @JvmStatic
        fun createHorizontalLayout(context: Context, gravity: Int): LinearLayout {
            val layout = LinearLayout(context)
            layout.orientation = 0
            layout.layoutDirection = 1
            layout.gravity = gravity
            return layout
        }

        @JvmStatic
        fun deleteSurroundingEmoji(
            connection: EditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // A null editable or negative lengths make the method return false at once.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled. A selected range, or a missing selection
                // (-1), falls through to return false.
                if (start != -1 && end != -1 && start == end) {
                    if (inCodePoints) {
                        // Walk back by code points; -1 marks a broken surrogate pair
                        var remaining = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        if (start >= 0 && textLength >= start && remaining >= 0) {
                            var waitingHigh = false
                            while (remaining != 0) {
                                start--
                                if (start < 0) {
                                    // Running past the text start while waiting for the high half
                                    // of a pair marks the range as broken; otherwise the start
                                    // clamps to 0.
                                    start = if (waitingHigh) -1 else 0
                                    break
                                }
                                val c = editable[start]
                                // A low surrogate was seen, so the preceding char must be its high
                                // surrogate. Only the whole pair counts as one code point.
                                if (waitingHigh) {
                                    if (!Character.isHighSurrogate(c)) {
                                        start = -1
                                        break
                                    }
                                    waitingHigh = false
                                    remaining--
                                } else if (!Character.isSurrogate(c)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(c)) {
                                    start = -1
                                    break
                                } else {
                                    waitingHigh = true
                                }
                            }
                        } else {
                            start = -1
                        }
                        // Walk forward by code points; -1 marks a broken surrogate pair
                        var remainingAfter = Math.max(afterLength, 0)
                        val endLength = editable.length
                        if (end >= 0 && endLength >= end && remainingAfter >= 0) {
                            var waitingLow = false
                            while (remainingAfter != 0) {
                                if (end >= endLength) {
                                    // Running off the end after a high surrogate leaves a pair
                                    // unfinished, so end becomes -1; otherwise it clamps to the
                                    // text length.
                                    end = if (waitingLow) -1 else endLength
                                    break
                                }
                                val c = editable[end]
                                if (waitingLow) {
                                    if (!Character.isLowSurrogate(c)) {
                                        end = -1
                                        break
                                    }
                                    waitingLow = false
                                    remainingAfter--
                                    end++
                                } else if (!Character.isSurrogate(c)) {
                                    remainingAfter--
                                    end++
                                } else if (Character.isLowSurrogate(c)) {
                                    end = -1
                                    break
                                } else {
                                    // A high surrogate advances past itself and waits for its low
                                    // half before the code point is counted.
                                    end++
                                    waitingLow = true
                                }
                            }
                        } else {
                            end = -1
                        }
                        // Either side hitting a broken surrogate pair cancels the whole deletion;
                        // nothing is removed.
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // In char mode the range is simply widened by the requested lengths and
                        // clamped to the text bounds.
                        start = Math.max(start - beforeLength, 0)
                        end = Math.min(end + afterLength, editable.length)
                    }
                    // getSpans returns every emoji span that overlaps the range, including spans
                    // that extend past either end.
                    val spans = editable.getSpans(start, end, EmojiGlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // The range grows to cover each overlapping span completely, so no
                            // emoji is left half deleted.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val from = Math.max(start, 0)
                        val to = Math.min(end, editable.length)
                        // The delete runs inside a batch edit so the input connection reports it
                        // as a single change.
                        connection.beginBatchEdit()
                        editable.delete(from, to)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            // No emoji span in range, or a non-cursor selection, returns false and leaves the text
            // untouched.
            return false
        }

        @JvmStatic
        fun createIcon(iconRes: Int, sizeDp: Int, context: Context, description: String?): ImageView {
            val view = ImageView(context)
            view.setImageResource(iconRes)
            view.setColorFilter(-12673674)
            view.contentDescription = description
            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            view.layoutParams = LinearLayout.LayoutParams(dpToPx(context, sizeDp), dpToPx(context, sizeDp))
            return view
        }

        @JvmStatic
        fun createIconButton(iconRes: Int, onClick: () -> Unit, context: Context, description: String?): FrameLayout {
            val layout = FrameLayout(context)
            layout.contentDescription = description
            layout.isFocusable = true
            layout.background = createRoundedBackground(context, -526339, 7)
            val view: View = createIcon(iconRes, 18, context, description)
            view.importantForAccessibility = 2
            layout.addView(view, FrameLayout.LayoutParams(dpToPx(context, 18), dpToPx(context, 18), 17))
            setSafeClickListener(layout, ActionClickListener(1, onClick))
            return layout
        }

        @JvmStatic
        fun createIconRow(
            context: Context,
            iconRes: Int,
            title: String,
            subtitle: String = "",
            onClick: (() -> Unit)? = null
        ): ViewGroup {
            if (title.length <= 24 && subtitle.length <= 40 && !(context.resources.configuration.fontScale > 1.05f)) {
                return createComposeHost(context, "compose-icon-row") {
                    IconRowContent(title, subtitle, onClick, iconRes)
                }
            }
            val card = createCard(context, 10, 12)
            val group = createHorizontalLayout(context, 16)
            val icon = ImageView(context)
            icon.setImageResource(iconRes)
            icon.imageTintList = ColorStateList.valueOf(Colors.accent)
            val circle = GradientDrawable()
            circle.shape = 1
            circle.setColor(Colors.accentSoft)
            icon.background = circle
            icon.setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10))
            icon.contentDescription = null
            icon.importantForAccessibility = 2
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(dpToPx(context, 40), dpToPx(context, 40))
            params.marginEnd = dpToPx(context, 10)
            group.addView(icon, params)
            val texts: ViewGroup = createVerticalLayout(context, 0)
            texts.addView(createText(context, title, 14f, Colors.textPrimary, true))
            if (!subtitle.isBlank()) {
                val subtitleView = createText(context, subtitle, 12f, Colors.textSecondary)
                subtitleView.setPadding(0, dpToPx(context, 5), 0, 0)
                subtitleView.maxLines = 2
                subtitleView.ellipsize = TextUtils.TruncateAt.END
                texts.addView(subtitleView)
            }
            // The text column has zero width and weight 1, so it takes whatever space the icon and
            // the optional chevron leave.
            group.addView(texts, LinearLayout.LayoutParams(0, -2, 1.0f))
            if (onClick != null) {
                // The chevron is added only for clickable rows, as a visual hint that the row
                // opens something; it is hidden from accessibility.
                val chevron = ImageView(context)
                chevron.setImageResource(2131165475)
                chevron.imageTintList = ColorStateList.valueOf(Colors.textSecondary)
                chevron.contentDescription = null
                chevron.importantForAccessibility = 2
                group.addView(chevron, LinearLayout.LayoutParams(dpToPx(context, 28), dpToPx(context, 40)))
            }
            card.addView(group)
            // A blank subtitle is dropped, so a row with only a title is described by the title
            // alone.
            card.contentDescription = listOf(title, subtitle).filter { !it.isBlank() }.joinToString("\u060c ")
            // The card is clickable and focusable only when onClick is given, so plain rows do not
            // announce themselves as actions.
            card.isClickable = onClick != null
            card.isFocusable = onClick != null
            if (onClick != null) {
                setSafeClickListener(card, ActionClickListener(5, onClick))
            }
            return card
        }

        @JvmStatic
        fun createRoundedImage(
            context: Context,
            urls: List<String?>,
            widthDp: Int,
            heightDp: Int,
            radiusDp: Int,
            placeholderRes: Int
        ): ImageView {
            val view = ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.clipToOutline = true
            view.outlineProvider = RoundedOutlineProvider(context, radiusDp)
            view.layoutParams = ViewGroup.LayoutParams(dpToPx(context, widthDp), dpToPx(context, heightDp))
            view.setBackgroundColor(Colors.surfaceMuted)
            view.contentDescription = null
            view.importantForAccessibility = 2
            RemoteImageLoader.load(view, urls, placeholderRes)
            return view
        }

        @JvmStatic
        fun createRoundedImageFromUrl(context: Context, url: String?, widthDp: Int, heightDp: Int, radiusDp: Int): ImageView {
            return createRoundedImage(context, listOf(url), widthDp, heightDp, radiusDp, 2131165541)
        }

        @JvmStatic
        fun createTextField(inputType: Int = 1, lines: Int, context: Context, hint: String?): InputFieldViews {
            val box = InputBox(context)
            box.setBoxBackgroundMode(2)
            box.setBoxBackgroundColor(Colors.inputBackground)
            val divider = Colors.divider
            box.setBoxStrokeColor(divider)
            box.setBoxStrokeWidth(dpToPx(context, 1))
            box.setBoxStrokeWidthFocused(dpToPx(context, 1))
            val strokeColors = IntArray(3)
            val states = arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_hovered),
                intArrayOf()
            )
            strokeColors[0] = Colors.accent
            strokeColors[1] = strokeColors[0]
            strokeColors[2] = divider
            box.setBoxStrokeColorStateList(ColorStateList(states, strokeColors))
            val secondary = Colors.textSecondary
            box.setHintTextColor(ColorStateList.valueOf(secondary))
            val radius = dpToPx(context, 8).toFloat()
            // Give all four box corners the same radius, rebuilding the shape only when it differs
            box.cornerRadiiRtl = isRtlLayout(box)
            val shape = box.boxBackground
            // The shape is rebuilt only if there is no background yet or any corner differs from
            // the target. For example, at density 2, 8dp becomes 16f, and all four resolved
            // corners must equal 16f to skip the rebuild.
            if (shape == null || shape.topLeftCornerResolvedSize() != radius ||
                shape.drawableState.shapeModel.topRightCorner.resolve(shape.boundsRectF()) != radius ||
                shape.drawableState.shapeModel.bottomLeftCorner.resolve(shape.boundsRectF()) != radius ||
                shape.drawableState.shapeModel.bottomRightCorner.resolve(shape.boundsRectF()) != radius
            ) {
                val builder = box.boxShapeModel.toBuilder()
                builder.topLeftCorner = FixedCornerSize(radius)
                builder.topRightCorner = FixedCornerSize(radius)
                builder.bottomLeftCorner = FixedCornerSize(radius)
                builder.bottomRightCorner = FixedCornerSize(radius)
                box.boxShapeModel = builder.build()
                // applyBoxAttributes runs after the new shape model is set, so the box redraws
                // with the new corners.
                box.applyBoxAttributes()
            }
            box.setHint(hint)
            box.layoutDirection = 1
            box.setErrorIconDrawable(null)
            // The masks split inputType into its class and variation parts. For example, 33 (text
            // with the e-mail variation) gives class 1 and variation 32, so the field is laid out
            // left-to-right.
            val inputClass = inputType and 0xf
            val variation = inputType and 0xff0
            // Numbers, phones, dates, e-mails and passwords are laid out left-to-right
            val ltr = inputClass in setOf(2, 3, 4) || variation in setOf(32, 128, 144, 224)
            val edit = InputBoxEditText(context)
            edit.inputType = inputType
            // Multi-line fields accept up to 5000 chars and single-line fields up to 255; longer
            // input is cut by the length filter.
            val maxLength = if (lines > 1) 5000 else 255
            edit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            edit.maxLines = lines
            // Multi-line fields start at most 3 lines tall but can grow up to lines.
            edit.minLines = if (lines > 1) Math.min(lines, 3) else 1
            // Multi-line fields align to the top and single-line fields are centred vertically,
            // each on the left for left-to-right input and on the right otherwise.
            edit.gravity = if (lines > 1 && ltr) 51 else if (lines > 1) 53 else if (ltr) 19 else 21
            // Both text and layout direction follow ltr, so numbers and e-mails stay left-to-right
            // inside the right-to-left box.
            edit.textDirection = if (ltr) 3 else 4
            edit.layoutDirection = if (ltr) 0 else 1
            // Multi-line fields keep Enter as a newline by suppressing the enter action;
            // single-line fields show a Next action that moves to the following field.
            edit.imeOptions = if (lines > 1) 1073741824 else 5
            edit.setTextColor(Colors.textPrimary)
            edit.setHintTextColor(secondary)
            edit.setTextSize(14f)
            edit.minHeight = dpToPx(context, 48)
            edit.includeFontPadding = false
            edit.typeface = appTypefaceWeight(context, 400)
            // Autofill hints need API 26. Phone fields, e-mail variations and the password
            // variations each get their matching hint.
            if (Build.VERSION.SDK_INT >= 26) {
                if (inputClass == 3) {
                    edit.setAutofillHints("phone")
                } else if (variation == 32) {
                    edit.setAutofillHints("emailAddress")
                } else if (variation in setOf(128, 224)) {
                    edit.setAutofillHints("password")
                }
            }
            box.addView(edit, LinearLayout.LayoutParams(-1, -2))
            return InputFieldViews(box, edit)
        }

        @JvmStatic
        fun isPrivateHost(host: String): Boolean {
            if (host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local")) return true
            if (host == "::1" || host == "0.0.0.0") return true
            val octets = host.split('.').mapNotNull { it.toIntOrNull() }
            if (octets.size != 4 || octets.any { it !in 0..255 }) return false
            return when {
                octets[0] == 10 -> true
                octets[0] == 127 -> true
                octets[0] == 169 && octets[1] == 254 -> true
                octets[0] == 172 && octets[1] in 16..31 -> true
                octets[0] == 192 && octets[1] == 168 -> true
                octets[0] == 100 && octets[1] in 64..127 -> true
                else -> false
            }
        }

        @JvmStatic
        fun createInfoNote(context: Context, text: String): TextView {
            val view = createBodyText(context, text, 12f, -14660029)
            view.background = createRoundedBackground(context, -3280161, 16)
            view.gravity = 17
            view.setPadding(dpToPx(context, 15), dpToPx(context, 18), dpToPx(context, 15), dpToPx(context, 18))
            view.setLineSpacing(dpToPx(context, 7).toFloat(), 1.0f)
            return view
        }

        @JvmStatic
        fun createSheetBackground(activity: Activity, strokeColor: Int): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.cornerRadii = floatArrayOf(
                densityPx(activity, 35).toFloat(), densityPx(activity, 35).toFloat(),
                densityPx(activity, 35).toFloat(), densityPx(activity, 35).toFloat(),
                0.0f, 0.0f, 0.0f, 0.0f
            )
            drawable.setColor(BrandColors.sheetBackground)
            drawable.setStroke(densityPx(activity, 2), strokeColor)
            return drawable
        }

        @JvmStatic
        fun createOutlinedButton(context: Context, text: String, onClick: (View) -> Unit): ActionButton {
            val button = ActionButton(context, null)
            button.setText(text)
            button.setTextSize(14f)
            button.setAllCaps(false)
            button.setTypeface(appTypeface(context, true))
            val accent = Colors.accent
            button.setTextColor(enabledColorStateList(accent, Colors.textSecondary))
            button.setBackgroundTintList(enabledColorStateList(Colors.surface, Colors.surfaceMuted))
            button.setStrokeColor(enabledColorStateList(accent, Colors.divider))
            button.setStrokeWidth(dpToPx(context, 1))
            button.setRippleColor(ColorStateList.valueOf(Colors.accentRipple))
            button.setCornerRadius(dpToPx(context, 8))
            button.setInsetTop(dpToPx(context, 4))
            button.setInsetBottom(dpToPx(context, 4))
            button.setMinHeight(dpToPx(context, 48))
            setSafeClickListener(button, ViewClickAdapter(onClick, 6))
            return button
        }

        @JvmStatic
        fun addSlide(list: ArrayList<SlideItem>, density: Float, url: String?, dpWidth: Int, dpHeight: Int) {
            if (url != null) list.add(SlideItem((dpWidth * density).toInt(), (dpHeight * density).toInt(), url))
        }

        @JvmStatic
        fun createPrimaryButton(context: Context, text: String, onClick: (() -> Unit)?): ActionButton {
            val button = ActionButton(context, null)
            button.setText(text)
            button.setTextSize(14f)
            button.setAllCaps(false)
            button.setTypeface(appTypeface(context, true))
            button.setTextColor(enabledColorStateList(-1, Colors.textSecondary))
            button.setRippleColor(ColorStateList.valueOf(BrandColors.ripple))
            button.setCornerRadius(dpToPx(context, 8))
            button.setInsetTop(dpToPx(context, 4))
            button.setInsetBottom(dpToPx(context, 4))
            button.setMinHeight(dpToPx(context, 48))
            button.setBackgroundTintList(null)
            button.setBackground(ColumnKind.createRippleBackgroundDefault(context))
            setSafeClickListener(button, ActionClickListener(4, onClick))
            return button
        }

        @JvmStatic
        fun createCenteredRow(context: Context): LinearLayout {
            val layout = LinearLayout(context)
            layout.orientation = 0
            layout.layoutDirection = 1
            layout.gravity = 16
            return layout
        }

        @JvmStatic
        fun safeHttpsUrl(url: String): String? = runCatching {
            val uri = Uri.parse(url.trim())
            val host = uri.host?.lowercase(Locale.ROOT).orEmpty()
            val scheme = uri.scheme?.lowercase(Locale.ROOT)
            if (
                scheme != "https" ||
                host.isBlank() ||
                uri.userInfo != null ||
                uri.port !in setOf(-1, 443) ||
                isPrivateHost(host)
            ) {
                null
            } else {
                uri.toString()
            }
        }.getOrNull()

        @JvmStatic
        fun createScrollContainer(
            context: Context,
            content: View,
            backgroundColor: Int = Colors.screenBackground,
            constrained: Boolean = false
        ): NestedScrollView {
            val scroll = NestedScrollView(context)
            scroll.isFillViewport = true
            scroll.isNestedScrollingEnabled = true
            scroll.isSmoothScrollingEnabled = true
            scroll.clipToPadding = false
            scroll.descendantFocusability = 262144
            scroll.overScrollMode = 1
            scroll.setBackgroundColor(backgroundColor)
            val frame: ViewGroup = ScrollFrame(context, constrained)
            frame.addView(content, FrameLayout.LayoutParams(-1, -2))
            scroll.addView(frame, ViewGroup.LayoutParams(-1, -2))
            return scroll
        }

        @JvmStatic
        fun createSectionHeader(context: Context, title: String, actionText: String?, onAction: (() -> Unit)?): LinearLayout {
            val layout = createHorizontalLayout(context, 16)
            layout.setPadding(0, dpToPx(context, 16), 0, dpToPx(context, 8))
            layout.addView(createText(context, title, 18f, Colors.textPrimary, true), LinearLayout.LayoutParams(0, -2, 1.0f))
            if (actionText != null && !actionText.isBlank()) {
                val action = createText(context, actionText, 12f, Colors.accent, true, 8388613)
                action.gravity = 17
                action.setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10))
                if (onAction != null) {
                    action.compoundDrawablePadding = dpToPx(context, 4)
                    action.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131165475, 0)
                    action.minHeight = dpToPx(context, 48)
                    action.contentDescription = actionText + "\u060c " + title
                    setSafeClickListener(action, ActionClickListener(6, onAction))
                } else {
                    action.importantForAccessibility = 2
                }
                layout.addView(action)
            }
            return layout
        }

        @JvmStatic
        fun createRoundedBackground(context: Context, color: Int, radiusDp: Int = 16, strokeColor: Int? = null): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.cornerRadius = dpToPx(context, radiusDp).toFloat()
            if (strokeColor != null) {
                drawable.setStroke(Math.max(1, (context.resources.displayMetrics.density * 0.7f).toInt()), strokeColor)
            }
            return drawable
        }

        @JvmStatic
        fun normalizeImageUrl(raw: String?, kind: String?): String? {
            val cleaned = raw?.trim().orEmpty()
            if (cleaned.isBlank()) return null
            if (cleaned.startsWith("https://", ignoreCase = true)) return safeHttpsUrl(cleaned)
            if (cleaned.startsWith("//")) return safeHttpsUrl("https:$cleaned")

            if (cleaned.startsWith("http://", ignoreCase = true)) {
                val host = runCatching { Uri.parse(cleaned).host?.lowercase(Locale.ROOT).orEmpty() }.getOrDefault("")
                val isOwnHost = host in setOf("memorial.example", "www.memorial.example")
                return if (isOwnHost) {
                    "https://${cleaned.substringAfter("://")}"
                } else {
                    null
                }
            }

            val clean = cleaned.removePrefix("./").removePrefix("/")
            if (clean.startsWith("images/")) return ServerSetting.url("https://memorial.example/$clean")
            if (clean.startsWith("public/images/")) return ServerSetting.url("https://memorial.example/${clean.removePrefix("public/")}")
            if (kind != null && !clean.contains('/')) return ServerSetting.url("https://memorial.example/images/${kind.trim('/')}/$clean")
            return ServerSetting.url("https://memorial.example/$clean")
        }

        @JvmStatic
        fun createPlaceholder(context: Context, widthDp: Int, heightDp: Int, variant: Int): PlaceholderView {
            val view = PlaceholderView(context, variant)
            view.layoutParams = LinearLayout.LayoutParams(
                if (widthDp >= 0) dpToPx(context, widthDp) else widthDp,
                dpToPx(context, heightDp)
            )
            return view
        }

        @JvmStatic
        fun collectImageUrls(obj: JSONObject): List<String> {
            val values = linkedSetOf<String>()
            addImageUrl(
                values,
                obj.str(arrayOf("thumbnail_url", "ad_thumbnail_url", "image_thumbnail_url", "thumb_url", "og_image", "social_image"), ""),
                "advertises/thumbnail"
            )
            addImageUrl(
                values,
                obj.str(arrayOf("ad_image_thumbnail", "image_thumbnail", "mot_image_thumbnail", "thumbnail", "thumb", "thumb_img"), ""),
                "advertises/thumbnail"
            )
            addImageUrl(values, obj.str(arrayOf("image_url", "main_image_url", "ad_image_url", "image", "src"), ""), "advertises")
            addImageUrl(
                values,
                obj.str(arrayOf("ad_image_adress", "ad_image_address", "ad_image", "ad_imag", "mot_image", "image_path", "file_name", "filename"), ""),
                "advertises"
            )
            arrayOf("ad", "advertise", "ceremony", "deceased", "obituary").forEach { key ->
                obj.optJSONObject(key)?.let { nested -> collectImageUrls(nested).forEach(values::add) }
            }
            return values.toList()
        }

        @JvmStatic
        fun extractSliderImageUrl(row: JSONObject): String? = normalizeImageUrl(
            row.str(arrayOf("image_url", "image", "filename", "slider_image", "desktop_image"), ""),
            "sliders"
        )

        @JvmStatic
        fun addImageUrl(values: LinkedHashSet<String>, raw: String?, kind: String?) {
            val value = raw?.trim().orEmpty()
            if (value.isBlank() || value.equals("null", ignoreCase = true)) {
                return
            }
            val fileKind = when {
                value.contains('/') || value.startsWith("http", ignoreCase = true) || value.startsWith("//") -> null
                value.startsWith("thumb_", ignoreCase = true) -> "advertises/thumbnail"
                else -> kind
            }
            normalizeImageUrl(value, fileKind)?.let(values::add)
        }

        @JvmStatic
        fun parseVerificationState(value: Any?): VerificationStatus {
            val obj = (value as? JSONObject) ?: JSONObject()
            return VerificationStatus(
                optFlag(if (!obj.has("is_authenticated")) "identity_verified" else "is_authenticated", obj),
                optFlag("email_verified", obj),
                obj.str(arrayOf("email"), ""),
                obj.optLong("resend_after", 60L).coerceIn(0L, 3600L)
            )
        }

        @JvmStatic
        fun extractAdId(obj: JSONObject): String {
            val direct = obj.str(arrayOf("ad_id", "last_ad_id"), "").trim()
            if (direct.isNotBlank()) return direct.normalizeId()
            // A bare "id" counts as an ad ID only if one of these ad-specific fields is present,
            // so IDs of other record types are not mistaken for ad IDs.
            if (obj.has("deceased_id") || obj.has("ceremony_title") || obj.has("is_main_ceremony") || obj.has("parent_ad_id") || obj.has("ad_status") || obj.has("status_id") || obj.has("phase_id")) {
                val fromId = obj.str(arrayOf("id"), "").trim()
                if (fromId.isNotBlank()) return fromId.normalizeId()
            }
            val nested = arrayOf("main_ad", "ad", "advertise", "obituary")
            for (key in nested) {
                val nestedObj = obj.optJSONObject(key) ?: continue
                val id = extractAdId(nestedObj)
                if (id.isNotBlank()) return id
            }
            return ""
        }

        @JvmStatic
        fun createText(
            context: Context,
            text: String,
            sizeSp: Float,
            color: Int = Colors.textPrimary,
            bold: Boolean = false,
            gravity: Int = 8388611
        ): TextView {
            val view = TextView(context)
            view.text = text
            applyTextStyle(sizeSp, view, color, gravity, 4)
            view.typeface = appTypeface(context, bold)
            view.includeFontPadding = false
            view.setLineSpacing(0.0f, 1.34f)
            view.letterSpacing = 0.0f
            return view
        }

        @JvmStatic
        fun addWithMargins(layout: LinearLayout, view: View, topDp: Int = 0, bottomDp: Int = 0) {
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-1, -2)
            params.setMargins(0, viewDpToPx(layout, topDp), 0, viewDpToPx(layout, bottomDp))
            layout.addView(view, params)
        }

        @JvmStatic
        fun createBodyText(
            context: Context,
            text: String,
            sizeSp: Float = 12.0f,
            color: Int = -8947849,
            bold: Boolean = false
        ): TextView {
            val view = createText(context, text, sizeSp, color, bold)
            // Small sizes are bumped up for readability
            val size = if (sizeSp <= 10.0f) {
                13.0f
            } else if (sizeSp <= 12.0f) {
                14.0f
            } else if (sizeSp <= 14.0f) {
                16.0f
            } else {
                sizeSp
            }
            view.setTextSize(size)
            view.typeface = loadTypeface(context, bold)
            view.includeFontPadding = false
            view.gravity = 5
            view.setLineSpacing(dpToPx(context, 3).toFloat(), 1.0f)
            return view
        }

        @JvmStatic
        fun addSized(layout: LinearLayout, view: View, heightDp: Int = -2, topDp: Int = 0, bottomDp: Int = 0) {
            var height = heightDp
            if (height >= 0) {
                val context = layout.context
                if (view is Button) {
                    height = Math.max(48, height)
                }
                height = dpToPx(context, height)
            }
            val params = LinearLayout.LayoutParams(-1, height)
            params.topMargin = viewDpToPx(layout, topDp)
            params.bottomMargin = viewDpToPx(layout, bottomDp)
            layout.addView(view, params)
        }

        @JvmStatic
        fun createVerticalLayout(context: Context, paddingDp: Int): LinearLayout {
            val layout = LinearLayout(context)
            layout.orientation = 1
            layout.layoutDirection = 1
            layout.gravity = 48
            if (paddingDp > 0) {
                layout.setPadding(dpToPx(context, paddingDp), dpToPx(context, paddingDp), dpToPx(context, paddingDp), dpToPx(context, paddingDp))
            }
            return layout
        }

        @JvmStatic
        fun extractBannerUrl(row: JSONObject): String? {
            val absolute = row.str(arrayOf("main_url", "main_image_url", "banner_image_url", "image_url", "thumbnail_url"), "")
            if (absolute.isNotBlank()) return normalizeImageUrl(absolute, if (absolute.contains('/') || absolute.startsWith("http", ignoreCase = true)) null else "banners/thumbnail")
            val main = row.str(arrayOf("main_img", "banner_image", "image"), "")
            if (main.isNotBlank()) return normalizeImageUrl(main, "banners")
            val thumb = row.str(arrayOf("thumbnail_img", "banner_temp_img_thumbnail", "thumbnail"), "")
            if (thumb.isNotBlank()) return normalizeImageUrl(thumb, "banners/thumbnail")
            // When every key is missing, the empty string reaches normalizeImageUrl, which returns
            // null.
            return normalizeImageUrl(row.str(arrayOf("banner_temp_img"), ""), "banners/templates")
        }

        @JvmStatic
        fun createFlatButton(context: Context, text: String, filled: Boolean, onClick: (() -> Unit)? = null): Button {
            val button = Button(context)
            button.backgroundTintList = null
            button.text = text
            button.setTextSize(14f)
            button.isAllCaps = false
            button.stateListAnimator = null
            button.elevation = 0.0f
            button.translationZ = 0.0f
            button.setMinHeight(0)
            button.setMinimumHeight(dpToPx(context, 48))
            button.setMinWidth(0)
            button.setMinimumWidth(0)
            button.typeface = loadFont(context, 2131230726)
            button.includeFontPadding = false
            button.setTextColor(if (filled) -1 else -14660029)
            // Filled buttons get a solid background with no stroke; unfilled ones get a white
            // background with a light stroke.
            button.background = createRoundedBackground(context, if (filled) -12673674 else -1, 10, if (!filled) -1776408 else null)
            button.setPadding(dpToPx(context, 10), dpToPx(context, 4), dpToPx(context, 10), dpToPx(context, 4))
            button.isEnabled = onClick != null
            button.isClickable = onClick != null
            if (onClick != null) {
                button.setOnClickListener(ButtonClickListener(2, onClick))
            }
            return button
        }

        @JvmStatic
        fun createCard(context: Context, radiusDp: Int, paddingDp: Int): CardContainer {
            val card = CardContainer(context)
            card.setCardBackgroundColor(Colors.surface)
            card.setRadius(dpToPx(context, radiusDp).toFloat())
            card.setCardElevation(0.0f)
            card.setMaxCardElevation(0.0f)
            card.setUseCompatPadding(false)
            card.setStrokeWidth(dpToPx(context, 1))
            card.setStrokeColor(Colors.divider)
            card.setRippleColor(ColorStateList.valueOf(BrandColors.ripple))
            val left = dpToPx(context, paddingDp)
            val top = dpToPx(context, paddingDp)
            val right = dpToPx(context, paddingDp)
            val bottom = dpToPx(context, paddingDp)
            val helper = card.cardHelper
            helper.contentPadding.set(left, top, right, bottom)
            helper.updateContentPadding()
            // No press feedback when system animations are turned off
            if (Build.VERSION.SDK_INT >= 26 && !ValueAnimator.areAnimatorsEnabled()) {
                return card
            }
            card.setOnTouchListener(PressTouchListener(1))
            return card
        }

        @JvmStatic
        fun createRoundedColumn(context: Context, paddingDp: Int): LinearLayout {
            val layout = createPaddedColumn(context, paddingDp)
            layout.background = createRoundedBackground(context, -1, 26)
            return layout
        }

        @JvmStatic
        fun createPaddedColumn(context: Context, paddingDp: Int): LinearLayout {
            val layout = LinearLayout(context)
            layout.orientation = 1
            layout.layoutDirection = 1
            layout.setPadding(dpToPx(context, paddingDp), dpToPx(context, paddingDp), dpToPx(context, paddingDp), dpToPx(context, paddingDp))
            return layout
        }

        // The same factory methods under the names the Java screens call; a trailing mask says
        // which arguments take their defaults, as Kotlin's default-argument bridges do (bit 2 is
        // the third argument, bit 3 the fourth, and so on).
        @JvmStatic fun createColumn(context: Context, paddingDp: Int): LinearLayout = createVerticalLayout(context, paddingDp)

        @JvmStatic fun createHorizontalRow(context: Context, gravity: Int): LinearLayout = createHorizontalLayout(context, gravity)

        @JvmStatic fun createLabel(context: Context, text: String, sizeSp: Float, color: Int, bold: Boolean, gravity: Int): TextView =
            createText(context, text, sizeSp, color, bold, gravity)

        @JvmStatic fun createLabelDefault(context: Context, text: String, sizeSp: Float, color: Int, bold: Boolean, mask: Int): TextView =
            createText(context, text, sizeSp, if (mask and 8 != 0) Colors.textPrimary else color, mask and 16 == 0 && bold)

        @JvmStatic fun addMarginedView(layout: LinearLayout, view: View, topDp: Int, bottomDp: Int) =
            addWithMargins(layout, view, topDp, bottomDp)

        @JvmStatic fun addViewDefault(layout: LinearLayout, view: View, topDp: Int, bottomDp: Int, mask: Int) =
            addWithMargins(layout, view, if (mask and 4 != 0) 0 else topDp, if (mask and 8 != 0) 0 else bottomDp)

        @JvmStatic fun createScrollContainerDefault(context: Context, content: View, backgroundColor: Int, mask: Int): NestedScrollView =
            createScrollContainer(context, content, if (mask and 4 != 0) Colors.screenBackground else backgroundColor)

        @JvmStatic fun createHeading(context: Context, text: String, sizeSp: Float, color: Int, bold: Boolean): TextView =
            createBodyText(context, text, sizeSp, color, bold)

        @JvmStatic fun createCaption(context: Context, text: String, sizeSp: Float, color: Int, mask: Int): TextView =
            createBodyText(context, text, if (mask and 4 != 0) 12.0f else sizeSp, if (mask and 8 != 0) -8947849 else color)

        @JvmStatic fun createThumbnailFromUrl(context: Context, url: String?, widthDp: Int, heightDp: Int, radiusDp: Int): ImageView =
            createRoundedImageFromUrl(context, url, widthDp, heightDp, radiusDp)

        @JvmStatic fun addViewWithSpacing(layout: LinearLayout, view: View, heightDp: Int, topDp: Int, bottomDp: Int, mask: Int) =
            addSized(layout, view, if (mask and 4 != 0) -2 else heightDp, if (mask and 8 != 0) 0 else topDp, if (mask and 16 != 0) 0 else bottomDp)

        // Further names the Java screens call: aliases of the factory methods above. A click
        // argument may be a View.OnClickListener or a Kotlin function of none or one argument.
        @JvmField val Top = VerticalTop
        @JvmField val CenterVertically = VerticalCenter
        @JvmField val centerVertically = VerticalCenter
        @JvmField val centerAlignment = Center
        @JvmField val Start = HorizontalStart
        @JvmField val CenterHorizontally = HorizontalCenter
        @JvmField val INSTANCE = ColumnKind
        @JvmField val shared = ColumnKind
        /** Identity key of the float ratio context element (FloatKeyElement). */
        @JvmField val ratioKey = UiFactory(9)

        @Suppress("UNCHECKED_CAST")
        internal fun clickAction(listener: Any?): ((View) -> Unit)? = when (listener) {
            null -> null
            is View.OnClickListener -> { v -> listener.onClick(v) }
            is kotlin.jvm.functions.Function0<*> -> { _ -> listener.invoke() }
            is kotlin.jvm.functions.Function1<*, *> -> { v -> (listener as (Any?) -> Any?).invoke(v) }
            else -> null
        }
        internal fun <T : View> withClick(view: T, listener: Any?): T {
            clickAction(listener)?.let { action -> view.isEnabled = true; setSafeClickListener(view) { action(it) } }
            return view
        }
        private fun fieldPair(views: InputFieldViews): CityItem = CityItem(views.box, views.edit)

        @JvmStatic fun addChild(layout: LinearLayout, view: View, topDp: Int, bottomDp: Int, mask: Int) =
            addWithSpacing(layout, view, topDp, bottomDp, mask)
        @JvmStatic fun addWithMarginsDefault(layout: LinearLayout, view: View, topDp: Int, bottomDp: Int, mask: Int) =
            addWithSpacing(layout, view, topDp, bottomDp, mask)
        @JvmStatic fun addViewWithMargins(layout: LinearLayout, view: View, heightDp: Int, topDp: Int, bottomDp: Int) =
            addSized(layout, view, heightDp, topDp, bottomDp)
        @JvmStatic fun createAvatar(context: Context, urls: List<String?>, widthDp: Int, heightDp: Int, radiusDp: Int, placeholderRes: Int): View =
            createRoundedImage(context, urls, widthDp, heightDp, radiusDp, placeholderRes)
        @JvmStatic fun createBannerImage(context: Context, urls: List<String?>, widthDp: Int, heightDp: Int, radiusDp: Int, placeholderRes: Int): ImageView =
            createRoundedImage(context, urls, widthDp, heightDp, radiusDp, placeholderRes)
        @JvmStatic fun createImageGallery(context: Context, urls: List<String?>, widthDp: Int, heightDp: Int, radiusDp: Int, placeholderRes: Int): ImageView =
            createRoundedImage(context, urls, widthDp, heightDp, radiusDp, placeholderRes)
        @JvmStatic fun createBorderDrawable(context: Context, color: Int, radiusDp: Int, strokeColor: Int): GradientDrawable =
            createRoundedBackground(context, color, radiusDp, strokeColor)
        /** mask bit 4 takes the default radius (16 dp); the stroke is left out. */
        @JvmStatic fun createBorderDrawableDefault(context: Context, color: Int, radiusDp: Int, mask: Int): GradientDrawable =
            createRoundedBackground(context, color, if (mask and 4 != 0) 16 else radiusDp, null)
        /** The static form of the instance method createRoundedDrawable; mask bit 4 takes the default radius, bit 8 drops the stroke. */
        @JvmStatic fun createRoundedDrawable(factory: UiFactory, context: Context, color: Int, radiusDp: Int, strokeColor: Int?, mask: Int): GradientDrawable =
            factory.createRoundedDrawable(context, color, if (mask and 4 != 0) 16 else radiusDp, if (mask and 8 != 0) null else strokeColor)
        @JvmStatic fun createButton(context: Context, text: String, filled: Boolean, onClick: Any?): Button =
            withClick(createFlatButton(context, text, filled), onClick)
        @JvmStatic fun createButton(context: Context, text: String, onClick: Any?): ActionButton =
            withClick(createPrimaryButton(context, text, null), onClick)
        @JvmStatic fun createButtonDefault(mask: Int, onClick: Any?, context: Context, text: String): Button =
            withClick(createFlatButton(context, text, true), onClick)
        @JvmStatic fun createOptionButton(context: Context, text: String, onClick: Any?): ActionButton =
            withClick(createOutlinedButton(context, text) {}, onClick)
        @JvmStatic fun createCardLayout(context: Context, paddingDp: Int): LinearLayout = createRoundedColumn(context, paddingDp)
        @JvmStatic fun createChip(context: Context, text: String): TextView = createInfoNote(context, text)
        @JvmStatic fun createEditTextDefault(mask: Int, context: Context, hint: String, value: String?): EditText =
            createEditText(1, context, hint, value ?: "")
        @JvmStatic fun createHorizontal(context: Context, gravity: Int): LinearLayout = createHorizontalLayout(context, gravity)
        @JvmStatic fun createRow(context: Context, gravity: Int): LinearLayout = createHorizontalLayout(context, gravity)
        @JvmStatic fun createRowLayout(context: Context): LinearLayout = createHorizontalLayout(context, 16)
        @JvmStatic fun createVertical(context: Context, paddingDp: Int): LinearLayout = createVerticalLayout(context, paddingDp)
        @JvmStatic fun createLinearLayout(context: Context, paddingDp: Int): LinearLayout = createVerticalLayout(context, paddingDp)
        @JvmStatic fun createInfoRow(context: Context, iconRes: Int, title: String, subtitle: String, onClick: Any?): View =
            createIconRow(context, iconRes, title, subtitle, clickAction(onClick)?.let { action -> { action(View(context)) } })
        @JvmStatic fun createInfoRowDefault(iconRes: Int, mask: Int, onClick: Any?, context: Context, title: String, subtitle: String): View =
            createIconRow(context, iconRes, title, subtitle, clickAction(onClick)?.let { action -> { action(View(context)) } })
        @JvmStatic fun createTextInput(inputType: Int, lines: Int, context: Context, hint: String?): CityItem =
            fieldPair(createTextField(inputType, lines, context, hint))
        @JvmStatic fun createMultilineTextInput(inputType: Int, lines: Int, context: Context, hint: String?): CityItem =
            fieldPair(createTextField(inputType, lines, context, hint))
        /** A single-line field; the int after the input type is the default-arguments mask, whose 4 marks the input type defaulted (12 and 8 differ by it). */
        @JvmStatic fun createTextInputDefault(inputType: Int, mask: Int, context: Context, hint: String?): CityItem =
            fieldPair(if (mask and 4 != 0) createTextField(lines = 1, context = context, hint = hint) else createTextField(inputType, 1, context, hint))
        @JvmStatic fun createScroll(context: Context, content: View, backgroundColor: Int, mask: Int): NestedScrollView =
            scrollable(context, content, backgroundColor, mask)
        /** A skeleton block of the given size in dp with rounded corners, shown while content loads. */
        @JvmStatic fun createSizedView(context: Context, widthDp: Int, heightDp: Int, radiusDp: Int): SpacerView {
            val view = SpacerView(context, radiusDp)
            view.layoutParams = LinearLayout.LayoutParams(dpToPx(context, widthDp), dpToPx(context, heightDp))
            return view
        }
        @JvmStatic fun createTextView(context: Context, text: String, sizeSp: Float, color: Int, bold: Boolean, gravity: Int): TextView =
            createText(context, text, sizeSp, color, bold, gravity)
        @JvmStatic fun textView(context: Context, text: String, sizeSp: Float, color: Int, bold: Boolean, gravity: Int): TextView =
            createText(context, text, sizeSp, color, bold, gravity)
        @JvmStatic fun emptyState(context: Context, title: String, message: String, actionText: String?, onAction: Any?): ViewGroup =
            createEmptyState(context, title, message, actionText, clickAction(onAction)?.let { action -> { action(View(context)) } })
        @JvmStatic fun getTypeface(context: Context, bold: Boolean): Typeface = appTypeface(context, bold)
        @JvmStatic fun scaleDp(context: Context, dp: Int): Int = dpToPx(context, dp)
        /** A link text as a safe https address, or null when it is none. */
        @JvmStatic fun resolveLink(text: String?, kind: String?): String? = normalizeImageUrl(text, kind)
    }

    /**
     * The disabled state must be added before the empty catch-all, since StateListDrawable uses
     * the first matching state. With a null mask, the ripple is bounded by the content layer.
     */
    /** The ripple background of the app's buttons. */
    fun buttonBackground(context: Context): RippleDrawable = createRippleBackgroundDefault(context)

    fun createRippleBackgroundDefault(context: Context): RippleDrawable {
        val enabled = createRoundedDrawable(context, BrandColors.buttonEnabled, 8)
        val disabled = createRoundedDrawable(context, BrandColors.buttonDisabled, 8)
        val stateDrawable = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), disabled)
            addState(intArrayOf(), enabled)
        }
        return RippleDrawable(ColorStateList.valueOf(BrandColors.ripple), stateDrawable, null)
    }

    /**
     * Uses densityPx, which truncates, for both the radius and a stroke of 1dp, unlike
     * createRoundedBackground.
     */
    fun createRoundedDrawable(context: Context, color: Int, radiusDp: Int, strokeColor: Int? = null): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = densityPx(context, radiusDp).toFloat()
        drawable.setColor(color)
        if (strokeColor != null) {
            drawable.setStroke(densityPx(context, 1), strokeColor)
        }
        return drawable
    }

    /**
     * Uses slides from the response if present, else fetches them with a short timeout. It saves
     * them back into the response and to storage, adds up to 4 ad images and 3 banner images, and
     * preloads every slide image on the IO dispatcher. The loader is initialised first so preload
     * can run.
     */
    suspend fun loadHomeSections(context: Context, response: JSONObject, client: HttpClientConfig) {
        RemoteImageLoader.ensureInitialized(context)
        var heroSlides: List<JSONObject>? = getHeroSlides(response)
        if (heroSlides == null) {
            // The slides are fetched only if they arrive within 300 ms
            val result: ApiResult? = withTimeoutOrNull(300L) { client.fetchHeroSlides() }
            // A timeout gives null and any non-success result is ignored; either way heroSlides
            // stays null and no slides are saved.
            if (result is ApiSuccess) {
                heroSlides = extractSliderItems(result.data)
            }
        }

        if (heroSlides != null) {
            // The slides are written back into the response under this key so later readers of the
            // same response find them. Storing them runs on the IO dispatcher to keep disk work
            // off the caller's thread.
            response.put("_native_home_hero_slides", JSONArray(heroSlides))
            withContext(Dispatchers.IO) { storeHeroSlides(context, heroSlides) }
        }

        val density = context.resources.displayMetrics.density
        val slides = ArrayList<SlideItem>()
        for (slide in heroSlides ?: emptyList()) {
            // Hero slides are preloaded at 312x130dp. Slides without a usable slider URL are
            // skipped by addSlide.
            addSlide(slides, density, extractSliderImageUrl(slide), 312, 130)
        }
        val sections = response.optJSONObject("sections")
        val newestAds = jsonObjectList(0, sections?.opt("newest_ads"))
        // Ads are taken from sections.newest_ads, or from the top-level ads when that list is
        // empty. Only the first 4 are used, each with its first collected image URL.
        for (ad in (if (newestAds.isEmpty()) jsonObjectList(0, response.opt("ads")) else newestAds).take(4)) {
            addSlide(slides, density, collectImageUrls(ad).firstOrNull(), 130, 108)
        }
        val newestBanners = jsonObjectList(0, sections?.opt("newest_banners"))
        // Banners use the same fallback from sections to the top level and are limited to the
        // first 3.
        for (banner in (if (newestBanners.isEmpty()) jsonObjectList(0, response.opt("banners")) else newestBanners).take(3)) {
            addSlide(slides, density, extractBannerUrl(banner), 130, 120)
        }
        // Preloading runs on the IO dispatcher, and the function returns only after it finishes.
        withContext(Dispatchers.IO) { RemoteImageLoader.preload(slides) }
    }

}
