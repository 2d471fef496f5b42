/*
 * Gathers static helpers that serve several screens and runtime parts at once. Resource helpers
 * read XML attributes into colors and tint lists. Saved-state helpers register a provider on an
 * owner, and createSavedStateHandle later builds one handle per key from creation extras.
 * Animation helpers run a frame loop that writes value, velocity and timing into a shared state
 * object. Notification helpers read message extras to log analytics events and export delivery
 * metrics. The remaining helpers build dialogs, sheets, tabs, chips and footers, and track the
 * account form through a field fingerprint, so enableSavedStateHandles must run before
 * createSavedStateHandle.
 */
package unnamed

import kotlin.Pair
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.messaging.FirebaseMessaging

import ir.syromex.app.AccountActivity
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.MainActivity
import ir.syromex.app.ResidenceCityPickerActivity

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object AppUiHelper {

    /**
     * Named marker built by pp1. It shares its first argument with REUSABLE_CLAIMED, and only the
     * name string differs.
     */
    @JvmField
    val UNDEFINED = pp1(9, "UNDEFINED")

    @JvmField
    val REUSABLE_CLAIMED = pp1(9, "REUSABLE_CLAIMED")

    /**
     * Key under which createSavedStateHandle looks up the registry owner in the creation extras.
     * When the owner is missing, that call reports an error through rq0.i and returns null.
     */
    @JvmField
    val SAVED_STATE_REGISTRY_OWNER_KEY = TextNormalizers(29)

    /**
     * Key for the view-model store owner in the creation extras. createSavedStateHandle reads it
     * only after the registry owner has been found.
     */
    @JvmField
    val VIEW_MODEL_STORE_OWNER_KEY = ku0(29)

    /**
     * Key for the optional default-arguments Bundle in the creation extras. Its value is passed to
     * ps2.k together with any restored state.
     */
    @JvmField
    val DEFAULT_ARGS_KEY = CodeScreenViews(29)

    /**
     * Resolves a color only when the parser's element carries the attribute in the Android
     * namespace. When the attribute is absent, or when building from the referenced resource
     * throws, the result is ug(null, null, 0). A raw value whose type lies in 28–31 is wrapped as
     * its data directly. Any other value is read as a resource id and passed with the theme to
     * ug.b, so theme-dependent references resolve against the caller's theme.
     */
    @JvmStatic
    fun getNamedComplexColor(
        array: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?,
        name: String,
        index: Int
    ): ug {
        if (hasAttribute(parser, name)) {
            val value = TypedValue()
            array.getValue(index, value)
            val type = value.type
            if (type >= 28 && type <= 31) {
                return ug(null, null, value.data)
            }
            val resources = array.resources
            val resourceId = array.getResourceId(index, 0)
            val color: ug? = try {
                ug.b(resources, resourceId, theme)
            } catch (e: Exception) {
                // The exception is logged and swallowed, so a broken color resource falls through
                // to the zero default below instead of propagating to the inflater.
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                null
            }
            if (color != null) {
                return color
            }
        }
        return ug(null, null, 0)
    }

    /**
     * Returns null when the parser lacks the attribute, even if the TypedArray could supply a
     * value at that index from elsewhere. The attribute's presence in the XML is the deciding
     * test.
     */
    @JvmStatic
    fun getNamedString(array: TypedArray, parser: XmlPullParser, name: String, index: Int): String? {
        if (!hasAttribute(parser, name)) {
            return null
        }
        return array.getString(index)
    }

    /**
     * Lazily attaches one vs1 per view under a fixed tag id. Repeated calls on the same view
     * return the same instance, and a different object already stored under that tag would fail
     * the cast.
     */
    @JvmStatic
    fun getPoolingContainerHolder(view: View): vs1 {
        var tag = view.getTag(2131296590) as vs1?
        if (tag == null) {
            tag = vs1()
            view.setTag(2131296590, tag)
        }
        return tag
    }

    /**
     * Obtains the z22 stored in the owner's view-model store under the fixed internal key string,
     * using a jr0(2) factory. Owners that are sv0 supply their own extras through c(); all others
     * use m60.b. createSavedStateHandle keeps its per-key handle cache in this object's b map.
     */
    @JvmStatic
    fun getSavedStateHandlesVM(owner: kr2): z22 {
        val factory = jr0(2)
        val extras: n60 = if (owner is sv0) {
            owner.c()
        } else {
            m60.b
        }
        val store = owner.e()
        return v62(store, factory, extras).E(z22::class, "androidx.lifecycle.internal.SavedStateHandlesVM") as z22
    }

    /**
     * Takes the entry that node.d.g gives for o52.a and runs its block with an empty list. The
     * first list element is returned only when the block returns true. A missing action, a missing
     * block or a false result all yield null.
     */
    @JvmStatic
    fun getTextLayoutResult(node: p52): yg2? {
        val results = ArrayList<yg2>()
        val action = node.d.g(o52.a) as t0?
        if (action != null) {
            val block = action.b as os0?
            if (block != null && block.j(results) as Boolean) {
                return results[0]
            }
        }
        return null
    }

    /**
     * Checks only the Android resource namespace, so an attribute with the same local name in any
     * other namespace counts as absent.
     */
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
    }

    @JvmStatic
    fun invokeBlock(receiver: u10, block: ss0) {
        block.g(receiver, 1)
    }

    /**
     * Handles an incoming message intent in two independent steps. First, a _nr analytics event is
     * logged when shouldLogAnalytics accepts the intent. Second, for intents that are not
     * direct-boot and when export is enabled, a delivery-metrics event is built from the extras
     * and sent through a proto transport. Failures at send time are only logged. Failures while
     * fetching the instance id are rethrown wrapped in RuntimeException.
     */
    @JvmStatic
    fun logNotificationReceived(intent: Intent?) {
        if (shouldLogAnalytics(intent)) {
            // The intent cannot be null here, because shouldLogAnalytics returns false for a null
            // intent.
            logToScion("_nr", intent!!.extras)
        }
        if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action
            && isBigQueryExportEnabled()
        ) {
            // Without a transport factory the export stops here with an error log; the analytics
            // step above has already run.
            val transportFactory = FirebaseMessaging.m.get() as mk2?
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }
            var event: ed1? = null
            if (intent != null) {
                var extras = intent.extras
                if (extras == null) {
                    // A message without extras is read as an empty bundle, so every field below
                    // takes its fallback value.
                    extras = Bundle.EMPTY
                }
                val ttlValue = extras!!.get("google.ttl")
                // The TTL may arrive as an Int or a numeric String. An unparseable string is
                // logged and becomes 0, as does a missing value or any other type. E.g. "3600"
                // gives 3600, while "1h" gives 0.
                val ttl: Int = when (ttlValue) {
                    is Int -> ttlValue
                    is String -> try {
                        Integer.parseInt(ttlValue)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: " + ttlValue)
                        0
                    }
                    else -> 0
                }
                var instanceId = extras.getString("google.to")
                // When the message names no target, the id is taken from the app's qm0 component
                // through gy1.g. An ExecutionException or InterruptedException from that call is
                // rethrown as RuntimeException and is not caught by the send-time handler further
                // down.
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        val app = mm0.b()
                        app.a()
                        instanceId = gy1.g((app.d.b(qm0::class.java) as pm0).e()) as String
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val app = mm0.b()
                app.a()
                val packageName = app.a.packageName
                // l51.z on the extras chooses between the display-notification and data-message
                // kinds.
                val messageType = if (l51.z(extras)) cd1.DISPLAY_NOTIFICATION else cd1.DATA_MESSAGE
                var priorityName = extras.getString("google.delivered_priority")
                val priority: Int
                // Priority is resolved in this order. A reduced-priority flag of "1" with no
                // delivered priority gives 2. Otherwise the delivered priority, or failing that
                // google.priority, maps "high" to 1, "normal" to 2, and anything else, including
                // null, to 0.
                if (priorityName == null && "1" == extras.getString("google.priority_reduced")) {
                    priority = 2
                } else {
                    if (priorityName == null) {
                        priorityName = extras.getString("google.priority")
                    }
                    priority = if ("high" == priorityName) {
                        1
                    } else if ("normal" != priorityName) {
                        0
                    } else {
                        2
                    }
                }
                // The internal code is converted to the exported value: 2 becomes 5, 1 becomes 10
                // and 0 stays 0. E.g. a message with google.priority "high" exports 10, and one
                // with a reduced-priority flag exports 5.
                val priorityValue = if (priority == 2) 5 else if (priority == 1) 10 else 0
                // The namespaced message id is preferred, with the plain key as fallback; when
                // neither is present the id exports as an empty string.
                var messageId = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                val messageIdValue = messageId ?: ""
                val from = extras.getString("from")
                var topic: String? = null
                // Only a sender of the form /topics/... counts as a topic; any other or missing
                // sender exports an empty topic.
                if (from != null && from.startsWith("/topics/")) {
                    topic = from
                }
                val topicValue = topic ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                // The project number comes from the first source that parses: the explicit sender
                // id in the extras, then the options' e field, then the app id. Each parse failure
                // logs a warning and moves on to the next source. For the app id, the "1:<n>:..."
                // form yields n; e.g. "1:12345:android:ab" gives 12345. Any other app id is parsed
                // whole.
                val projectNumber: Long = run parse@{
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@parse java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val firebaseApp = mm0.b()
                    val options = firebaseApp.c
                    firebaseApp.a()
                    val senderId = options.e
                    if (senderId != null) {
                        try {
                            return@parse java.lang.Long.parseLong(senderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    firebaseApp.a()
                    val appId = options.b
                    if (!appId.startsWith("1:")) {
                        try {
                            java.lang.Long.parseLong(appId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                            0L
                        }
                    } else {
                        // Splitting an id that starts with "1:" always yields at least two parts.
                        // For the id "1:" the second part is empty, so the result is 0 without a
                        // parse.
                        val parts = appId.split(":")
                        if (parts.size >= 2) {
                            val number = parts[1]
                            if (!number.isEmpty()) {
                                try {
                                    java.lang.Long.parseLong(number)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // A negative number, e.g. one parsed from "-5", is clamped to 0 before the event
                // is built.
                val projectNumberValue = if (projectNumber > 0L) projectNumber else 0L
                event = ed1(
                    projectNumberValue, messageIdValue, instanceId, messageType, packageName, collapseKey,
                    priorityValue, ttl, topicValue, analyticsLabel, composerLabel
                )
            }
            if (event != null) {
                try {
                    // When the intent carries no product id, a fixed default is used. The id is
                    // passed to ql and later paired with the event in cl.
                    val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                    val productData = ql(productId)
                    val encoding = pj0("proto")
                    val transformer = rq0(9)
                    val factory = transportFactory as nk2
                    val supported = factory.a
                    // The factory must list "proto" among its supported encodings. Otherwise an
                    // IllegalArgumentException is raised, which the catch below turns into a
                    // warning because it is a RuntimeException.
                    if (!supported.contains(encoding)) {
                        throw IllegalArgumentException(
                            String.format(
                                "%s is not supported byt this factory. Supported encodings are: %s.",
                                encoding, supported
                            )
                        )
                    }
                    val transport = vi(factory.b, encoding, transformer, factory.c)
                    val extension = fd1(event)
                    // fd1 wraps the event, and the transport's H receives it together with the
                    // product data.
                    transport.H(cl(extension, productData))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }
    }

    /**
     * Builds analytics parameters from the campaign id and name, label, channel, topic and two
     * timestamp extras. Each missing value is skipped, and so is an empty label or channel. The
     * method returns early with a log when no default app exists, and again when no d7 component
     * is registered. In both cases rq0.a() is not reached.
     */
    @JvmStatic
    fun logToScion(event: String, extras: Bundle?) {
        try {
            mm0.b()
        } catch (e: IllegalStateException) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
            return
        }
        // A null extras bundle is treated as empty, so only the message-type parameter can still
        // be added.
        val bundle = extras ?: Bundle()
        val params = Bundle()
        val campaignId = bundle.getString("google.c.a.c_id")
        if (campaignId != null) {
            params.putString("_nmid", campaignId)
        }
        val campaignName = bundle.getString("google.c.a.c_l")
        if (campaignName != null) {
            params.putString("_nmn", campaignName)
        }
        val label = bundle.getString("google.c.a.m_l")
        if (!TextUtils.isEmpty(label)) {
            params.putString("label", label)
        }
        val channel = bundle.getString("google.c.a.m_c")
        if (!TextUtils.isEmpty(channel)) {
            params.putString("message_channel", channel)
        }
        var topic = bundle.getString("from")
        var deviceTime: String? = null
        // The sender counts as a topic only with the /topics/ prefix; any other sender leaves _nt
        // out.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null
        }
        if (topic != null) {
            params.putString("_nt", topic)
        }
        val timestamp = bundle.getString("google.c.a.ts")
        if (timestamp != null) {
            try {
                // A non-numeric value, or one outside the Int range, is logged and left out of the
                // parameters instead of aborting the event.
                params.putInt("_nmt", Integer.parseInt(timestamp))
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
            }
        }
        if (bundle.containsKey("google.c.a.udt")) {
            deviceTime = bundle.getString("google.c.a.udt")
        }
        if (deviceTime != null) {
            try {
                params.putInt("_ndt", Integer.parseInt(deviceTime))
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
            }
        }
        val messageType = if (l51.z(bundle)) "display" else "data"
        // The message-type parameter is added only for the _nr and _nf events; every other event
        // name omits it.
        if ("_nr" == event || "_nf" == event) {
            params.putString("_nmc", messageType)
        }
        // The parameter dump is built only when debug logging is enabled for the tag, which avoids
        // string concatenation otherwise.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params)
        }
        val app = mm0.b()
        app.a()
        if (app.d.b(d7::class.java) == null) {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            return
        }
        rq0.a()
    }

    /**
     * Recomputes isDirty by comparing a fresh buildFormFingerprint against savedFormFingerprint.
     * It does nothing while isPopulatingForm is set or before any fingerprint has been saved, so
     * fields that the code fills in do not mark the form dirty and isDirty keeps its previous
     * value.
     */
    @JvmStatic
    fun refreshDirtyState(activity: AccountActivity) {
        if (!activity.isPopulatingForm) {
            val saved = activity.savedFormFingerprint
            if (saved != null) {
                val changed = buildFormFingerprint(activity) != saved
                activity.isDirty = changed
                return
            }
        }
    }

    /**
     * The value is normalized through TextNormalizers.u and lowercased, then matched against two fixed sets of
     * spellings and codes, returning "male" or "female". E.g. "1" or "MALE" gives "male", and "2"
     * gives "female". Unmatched input is returned exactly as passed, not in its normalized form.
     */
    @JvmStatic
    fun normalizeGender(activity: AccountActivity, value: String): String {
        // Locale.ROOT keeps lowercasing independent of the device language, so locale-specific
        // case rules cannot change the match.
        val normalized = TextNormalizers.u(value).lowercase(Locale.ROOT)
        if (setOf(
                "male", "1", "\u0645\u0631\u062f", "\u0645\u0630\u06a9\u0631",
                "\u0645\u0631\u062d\u0648\u0645"
            ).contains(normalized)
        ) {
            return "male"
        }
        if (setOf(
                "female", "2", "\u0632\u0646", "\u0645\u0648\u0646\u062b", "\u0645\u0624\u0646\u062b",
                "\u0645\u0631\u062d\u0648\u0645\u0647"
            ).contains(normalized)
        ) {
            return "female"
        }
        return value
    }

    /**
     * Without a theme, attributes resolve against plain resources, so theme attribute references
     * stay unresolved. With a theme, the theme resolves them with no default style attribute and
     * no default style resource.
     */
    @JvmStatic
    fun obtainAttributes(
        resources: Resources,
        theme: Resources.Theme?,
        set: AttributeSet?,
        attrs: IntArray
    ): TypedArray {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs)
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0)
    }

    /**
     * Records a banner view through the API, then shows a dialog card. The card carries the banner
     * image, donor, deceased title, recipient, donation date, an optional ceremony line and a
     * share button. The view request is sent only for ids of 1 to 128 characters that
     * ScreenViewHelpers.matchesWhole accepts against the letters, digits, underscore and hyphen
     * pattern; the dialog opens either way.
     */
    @JvmStatic
    fun showBannerDetails(activity: MainActivity, banner: JSONObject) {
        val bannerId = JsonKeyReaders.R(banner, arrayOf("id", "banner_id"), "")
        val trimmedId = bannerId.trim()
        val length = trimmedId.length
        // E.g. "ab_12" passes the check. An empty id, a 129-character id or one containing "/"
        // skips the view call but still shows the card.
        if (1 <= length && length < 129 && ScreenViewHelpers.matchesWhole("[A-Za-z0-9_-]+", trimmedId)) {
            val api = activity.apiService
            val path = "/v1/banners/${Uri.encode(trimmedId)}/view"
            val callback = BannerViewCountCallback(29)
            api.d.h(path, JSONObject(), false, null, callback)
        }
        val imageUrl = CodeScreenViews.u(banner)
        var trimmedUrl: String? = imageUrl?.trim()
        // A blank URL counts as no image, which leaves the image view unclickable and without a
        // listener further down.
        if (trimmedUrl != null && trimmedUrl.isBlank()) {
            trimmedUrl = null
        }
        val images: List<String> = if (trimmedUrl != null) listOf(trimmedUrl) else emptyList()
        val displayMetrics = activity.resources.displayMetrics
        // The dialog width is the screen width less ViewBasics.m(activity, 32), capped at ViewBasics.m(activity,
        // 420). E.g. with 1016 available and a cap of 840, the width is 840. On a narrow screen
        // with 600 available, the width is 600.
        val available = displayMetrics.widthPixels - ViewBasics.m(activity, 32)
        var dialogWidth = ViewBasics.m(activity, 420)
        if (available <= dialogWidth) {
            dialogWidth = available
        }
        // The preferred image height is 56% of the width, truncated; a width of 840 gives 470.
        val preferredHeight = (dialogWidth * 0.56f).toInt()
        val minHeight = ViewBasics.m(activity, 150)
        val screenShare = (displayMetrics.heightPixels * 0.4f).toInt()
        val maxFloor = ViewBasics.m(activity, 150)
        // The upper bound is the larger of the floor and 40% of the screen height, so it can never
        // fall below the lower bound and coerceIn cannot throw. E.g. a preferred 470 with a 40%
        // share of 400 gives 400, unless the floor is higher.
        val imageHeight = preferredHeight.coerceIn(minHeight, if (screenShare < maxFloor) maxFloor else screenShare)
        val donorName = resolveDonorName(activity, banner)
        val deceasedTitle = buildDeceasedTitle(activity, "", banner)
        val jsonData = banner.opt("json_data")
        // json_data may be a nested object or a JSON string. A string that fails to parse, or any
        // other type, gives null and leaves templateText null.
        val data: JSONObject? = when (jsonData) {
            is JSONObject -> jsonData
            is String -> runCatching { JSONObject(jsonData) }.getOrNull()
            else -> null
        }
        val texts = data?.optJSONObject("texts")
        val template = texts?.optJSONObject("banner_template_txt1")
        val templateText = if (template != null) {
            JsonKeyReaders.R(template, arrayOf("content"), "")
        } else {
            null
        }
        // The template content is listed first, so it wins over recipient_name whenever it holds
        // real text. E.g. a template of "..." is skipped and recipient_name is used. When both
        // candidates are only dots, ellipses or spaces, the recipient is empty and the placeholder
        // label is shown.
        val candidates = arrayOf(templateText ?: "", JsonKeyReaders.R(banner, arrayOf("recipient_name"), ""))
        val mapper = TextTrimmer.INSTANCE
        // First candidate that has something besides dots, ellipses and spaces
        var recipient: String? = null
        for (candidate in candidates) {
            val mapped = mapper.j(candidate) as String
            if (mapped.any { !".\u2026 ".contains(it) }) {
                recipient = mapped
                break
            }
        }
        val recipientName = recipient ?: ""
        // CeremonyLine.c receives the ceremony title and the deceased title; a null result leaves out the
        // ceremony line further down.
        val ceremony = CeremonyLine.c(JsonKeyReaders.R(banner, arrayOf("ceremony_title", "phase_title"), ""), deceasedTitle)
        val donatedAt = gy1.F(activity, JsonKeyReaders.R(banner, arrayOf("donated_at", "created_at", "donation_date"), ""))
        val card = FrameLayout(activity)
        val background = SheetColors.g
        val border = SheetColors.l
        val drawable = GradientDrawable()
        drawable.cornerRadius = CodeScreenViews.D(activity, 15).toFloat()
        drawable.setColor(background)
        drawable.setStroke(CodeScreenViews.D(activity, 1), border)
        card.background = drawable
        // Clipping to the outline keeps children inside the background's rounded corners, which
        // use a radius of CodeScreenViews.D(activity, 15).
        card.clipToOutline = true
        card.elevation = ViewBasics.m(activity, 10).toFloat()
        card.isClickable = true
        card.contentDescription = "\u062c\u0632\u0626\u06cc\u0627\u062a \u0628\u0646\u0631 \u0627\u0647\u062f\u0627\u06cc\u06cc"
        val content = CodeScreenViews.s0(activity, 14)
        content.setPadding(ViewBasics.m(activity, 14), ViewBasics.m(activity, 14), ViewBasics.m(activity, 14), ViewBasics.m(activity, 14))
        // The image width is the dialog width minus ViewBasics.m(activity, 28), matching the 14 padding
        // on each side of content; its height is the clamped imageHeight.
        val image = CodeScreenViews.R(activity, images, dialogWidth - ViewBasics.m(activity, 28), imageHeight, 12, 2131165541)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.contentDescription = "\u062a\u0635\u0648\u06cc\u0631 \u0628\u0646\u0631 \u0628\u0631\u0627\u06cc " + deceasedTitle +
            "\u061b \u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"
        image.importantForAccessibility = 1
        // The image is tappable and focusable only when there is a URL. Only then is the BannerPreviewAction
        // listener attached, which receives the image list and the title.
        image.isClickable = !images.isEmpty()
        image.isFocusable = !images.isEmpty()
        if (!images.isEmpty()) {
            ViewBasics.P(image, BannerPreviewAction(activity, images, deceasedTitle, 0))
        }
        content.addView(image, LinearLayout.LayoutParams(-1, imageHeight))
        val divider = View(activity)
        divider.setBackgroundColor(border)
        val dividerParams = LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 1))
        dividerParams.topMargin = ViewBasics.m(activity, 10)
        dividerParams.bottomMargin = ViewBasics.m(activity, 6)
        content.addView(divider, dividerParams)
        addLabeledLine(activity, content, "\u0627\u0647\u062f\u0627\u06cc\u06cc \u0627\u0632 \u0637\u0631\u0641:", donorName)
        addLabeledLine(activity, content, deceasedTitle, "")
        // A blank recipient is shown as a fixed placeholder text, so the line is never left with
        // only its label.
        addLabeledLine(
            activity, content, "\u0627\u0647\u062f\u0627\u06cc\u06cc \u0628\u0647:",
            if (recipientName.isBlank()) "\u062b\u0628\u062a \u0646\u0634\u062f\u0647" else recipientName
        )
        addLabeledLine(activity, content, "\u062a\u0627\u0631\u06cc\u062e \u0627\u0647\u062f\u0627:", donatedAt)
        if (ceremony != null) {
            addLabeledLine(activity, content, "\u0628\u0631\u0627\u06cc \u0645\u0631\u0627\u0633\u0645", ceremony)
        }
        val shareButton = CodeScreenViews.Y(
            activity,
            "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u0645\u062a\u0648\u0641\u06cc",
            BannerDetailsClickListener(activity, banner, 0)
        )
        val shareParams = LinearLayout.LayoutParams(-1, -2)
        shareParams.topMargin = ViewBasics.m(activity, 8)
        content.addView(shareButton, shareParams)
        card.addView(content, FrameLayout.LayoutParams(-1, -2))
        val closeButton = ImageView(activity)
        // The close button is a circular 52x52 image with the same fill and border as the card,
        // pinned with 8 margins. OverlayCloseAction(activity, 12) handles its click.
        closeButton.setImageResource(2131165479)
        closeButton.imageTintList = ColorStateList.valueOf(SheetColors.a)
        closeButton.setPadding(ViewBasics.m(activity, 14), ViewBasics.m(activity, 14), ViewBasics.m(activity, 14), ViewBasics.m(activity, 14))
        val closeBackground = GradientDrawable()
        closeBackground.shape = 1
        closeBackground.setColor(background)
        closeBackground.setStroke(ViewBasics.m(activity, 1), border)
        closeButton.background = closeBackground
        closeButton.elevation = ViewBasics.m(activity, 6).toFloat()
        closeButton.contentDescription = "\u0628\u0633\u062a\u0646 \u062c\u0632\u0626\u06cc\u0627\u062a \u0628\u0646\u0631"
        ViewBasics.P(closeButton, OverlayCloseAction(activity, 12))
        val closeParams = FrameLayout.LayoutParams(ViewBasics.m(activity, 52), ViewBasics.m(activity, 52), 53)
        closeParams.topMargin = ViewBasics.m(activity, 8)
        closeParams.rightMargin = ViewBasics.m(activity, 8)
        card.addView(closeButton, closeParams)
        // showOverlayView receives the finished card and the computed dialogWidth, so the card's size follows
        // the clamping above.
        AppHelpers2.showOverlayView(activity, card, dialogWidth, 17, false, 0)
    }

    /**
     * Ignored while isSaving or isLoading. Otherwise the city picker is launched through
     * cityPickerLauncher with the current residenceCityId as the selected_city_id extra.
     */
    @JvmStatic
    fun openResidenceCityPicker(activity: AccountActivity) {
        if (!activity.isSaving && !activity.isLoading) {
            val launcher = activity.cityPickerLauncher
            val cityId = activity.residenceCityId
            val intent = Intent(activity, ResidenceCityPickerActivity::class.java).putExtra("selected_city_id", cityId)
            launcher.launch(intent)
        }
    }

    /**
     * Any exception from hc2.J0 or r8.v yields null instead of propagating; so does a result that
     * is not an fv0.
     */
    @JvmStatic
    fun parseCityCode(activity: AccountActivity, value: String): fv0? {
        return runCatching { r8.v(hc2.J0(value, 10)) }.getOrNull() as fv0?
    }

    /**
     * Takes the first positive id among four user keys, then the id fields of the nested city
     * object. Failing both, it searches provinceItems by name. An item whose normalized name
     * equals the city name is chosen, preferring one whose province name also matches, otherwise
     * the first such item, otherwise 0. A blank city name returns 0 without searching.
     */
    @JvmStatic
    fun resolveCityId(activity: AccountActivity, user: JSONObject): Int {
        val city = resolveCityObject(activity, user)
        var cityId: Int? = JsonKeyReaders.v(
            user,
            arrayOf("city_id", "residence_city_id", "home_city_id", "city"),
            0
        ).takeIf { it > 0 }
        if (cityId == null) {
            cityId = city?.let { JsonKeyReaders.v(it, arrayOf("id", "city_id"), 0) }?.takeIf { it > 0 }
        }
        if (cityId != null) return cityId

        val cityName = TextNormalizers.u(resolveCityName(activity, user))
        if (cityName.isBlank()) return 0

        val provinceName = TextNormalizers.u(resolveProvinceName(activity, user))
        // Both sides go through TextNormalizers.u, so items match on the normalized form rather than the raw
        // text.
        val matches = activity.provinceItems.filterIsInstance<CategoryItem>().filter {
            TextNormalizers.u(it.name) == cityName
        }
        val exactProvinceMatch = matches.firstOrNull {
            // A blank province name disables the exact match, so the first name match wins even
            // when several provinces share that city name.
            provinceName.isBlank().not() && TextNormalizers.u(
                JsonKeyReaders.R(it.data, arrayOf("province_name", "state_name", "ostan_name"), "")
            ) == provinceName
        }
        return exactProvinceMatch?.id
            ?: matches.firstOrNull()?.id
            ?: 0
    }

    /**
     * The name comes from three user keys, then from the nested city object's name fields, then
     * from a "city" field holding a plain string. The result is trimmed at every step, and an
     * empty string is returned when nothing is found.
     */
    @JvmStatic
    fun resolveCityName(activity: AccountActivity, user: JSONObject): String {
        var name = JsonKeyReaders.R(user, arrayOf("city_name", "residence_city_name", "home_city_name"), "").trim()
        if (name.isBlank()) {
            val city = resolveCityObject(activity, user)
            val cityName = if (city != null) {
                JsonKeyReaders.R(city, arrayOf("name", "city_name"), "")
            } else {
                null
            }
            name = (cityName ?: "").trim()
        }
        if (name.isBlank()) {
            // The "city" field can be a plain string rather than an object. For any other type the
            // safe cast gives null, and the method returns an empty string.
            val raw = user.opt("city") as? String
            return (raw ?: "").trim()
        }
        return name
    }

    /**
     * Checks only object values, preferring city, then residence_city, then location.city. Every
     * key holding a non-object gives null.
     */
    @JvmStatic
    fun resolveCityObject(activity: AccountActivity, user: JSONObject): JSONObject? {
        return user.optJSONObject("city")
            ?: user.optJSONObject("residence_city")
            ?: user.optJSONObject("location")?.optJSONObject("city")
    }

    /**
     * Tries four sources in order: the user's province keys, the same keys on the city object, the
     * city object's nested province, and the user's own province object. Each value is trimmed,
     * and the first non-blank one wins; if none is found the result is an empty string.
     */
    @JvmStatic
    fun resolveProvinceName(activity: AccountActivity, user: JSONObject): String {
        val city = resolveCityObject(activity, user)
        var name = JsonKeyReaders.R(user, arrayOf("province_name", "state_name", "ostan_name"), "").trim()
        if (name.isBlank()) {
            val cityProvince = if (city != null) {
                JsonKeyReaders.R(city, arrayOf("province_name", "state_name", "ostan_name"), "")
            } else {
                null
            }
            name = (cityProvince ?: "").trim()
        }
        if (name.isBlank()) {
            val nestedProvince = city?.optJSONObject("province")
            val nestedName = if (nestedProvince != null) {
                JsonKeyReaders.R(nestedProvince, arrayOf("name", "province_name", "ostan_name"), "")
            } else {
                null
            }
            name = (nestedName ?: "").trim()
        }
        if (name.isBlank()) {
            val province = user.optJSONObject("province")
            var provinceName: String? = null
            if (province != null) {
                provinceName = JsonKeyReaders.R(province, arrayOf("name", "province_name", "ostan_name"), "")
            }
            return (provinceName ?: "").trim()
        }
        return name
    }

    /**
     * A value of type sz is replaced by n11.i applied to its a field. Every other value, including
     * null, passes through unchanged.
     */
    @JvmStatic
    fun unwrapResult(value: Any?): Any? {
        return if (value is sz) {
            n11.i(value.a)
        } else {
            value
        }
    }

    /**
     * Does nothing while isLoading. While editing and not saving, the request is routed to
     * confirmDiscardAccount. Otherwise a clean form finishes the activity at once. A dirty one
     * shows a two-button dialog, where one button has no listener and the other runs e3(activity,
     * 1).
     */
    @JvmStatic
    fun confirmLeaveEdit(activity: AccountActivity) {
        if (activity.isLoading) return
        if (activity.isEditing && !activity.isSaving) {
            confirmDiscardAccount(activity)
            return
        }
        if (!activity.isDirty) {
            activity.finish()
            return
        }
        w6(activity).apply {
            val params = e as s6
            params.d = "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647"
            params.f = "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647\u200c\u0627\u0646\u062f. \u0627\u0632 \u0635\u0641\u062d\u0647 \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f\u061f"
            p("\u0627\u062f\u0627\u0645\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634", null)
            q("\u062e\u0631\u0648\u062c \u0628\u062f\u0648\u0646 \u0630\u062e\u06cc\u0631\u0647", e3(activity, 1))
            r()
        }
    }

    // Runs the continuation in place on the event loop when its dispatcher does not need to dispatch
    @JvmStatic
    fun resumeCancellableWith(continuation: e50, result: Any?) {
        if (continuation is af0) {
            val dispatcher = continuation.g
            val delegate = continuation.h
            val exception = yz1.a(result)
            // A failed result is stored as sz(exception, false) and a successful one as it is.
            // This state is what later resumption receives when the continuation does not run in
            // place.
            val state: Any? = if (exception == null) {
                result
            } else {
                sz(exception, false)
            }
            // When dispatcher.V returns true for the delegate's context, the state goes into i, f
            // is set to 1, and the continuation is handed to dispatcher.T. The method then returns
            // without running anything itself.
            if (dispatcher.V(delegate.d())) {
                continuation.i = state
                continuation.f = 1
                dispatcher.T(delegate.d(), continuation)
                return
            }
            val eventLoop = ph2.a()
            // When eventLoop.f has reached 4294967296 or more, the continuation is queued with
            // eventLoop.Y instead of being run nested. Otherwise it runs right here, between
            // Z(true) and the X(true) calls.
            if (eventLoop.f >= 4294967296L) {
                continuation.i = state
                continuation.f = 1
                eventLoop.Y(continuation)
            } else {
                eventLoop.Z(true)
                try {
                    val job = delegate.d()[TextNormalizers.k] as Job?
                    if (job != null && !job.b()) {
                        continuation.f(n11.i(job.z()))
                    } else {
                        val countOrElement = continuation.j
                        val context = delegate.d()
                        // The context's thread-bound value is swapped in before delegate.f runs.
                        // In the finally block it is restored through yn2.E when there is no kw.L
                        // record or that record's q0 returns true.
                        val oldValue = ObfuscatedHelpers.updateThreadContext(context as CoroutineContext2, countOrElement)
                        val undispatched = if (oldValue !== ObfuscatedHelpers.NO_THREAD_ELEMENTS) {
                            AppHelpers2.findAndResumeCoroutine(delegate, context, oldValue)
                        } else {
                            null
                        }
                        try {
                            delegate.f(result)
                        } finally {
                            if (undispatched == null || undispatched.shouldSkipRestore()) {
                                ObfuscatedHelpers.restoreThreadContext(context, oldValue)
                            }
                        }
                    }
                    // The empty body is intended: eventLoop.b0 is called until it returns false
                    // before the loop is released below.
                    while (eventLoop.b0()) {
                    }
                } catch (e: Throwable) {
                    // Any throwable is passed to continuation.l. When that call throws too,
                    // X(true) runs before the rethrow, so the loop state is restored on every exit
                    // path.
                    try {
                        continuation.l(e)
                    } catch (fatal: Throwable) {
                        eventLoop.X(true)
                        throw fatal
                    }
                }
                eventLoop.X(true)
            }
            return
        }
        // Continuations that are not af0 are resumed directly, with no dispatch check.
        continuation.f(result)
    }

    /**
     * Finds the first entry of layoutNodeToHolder whose key's e equals semanticsId. rq0.a() is
     * called only when that entry exists and its holder is non-null.
     */
    @JvmStatic
    fun checkHolderForSemanticsId(handler: qa, semanticsId: Int) {
        var found: Map.Entry<*, *>? = null
        for (entry in handler.layoutNodeToHolder.entries) {
            if ((entry.key as z41).e == semanticsId) {
                found = entry
                break
            }
        }
        if (found != null && found.value != null) {
            rq0.a()
        }
    }

    /**
     * From SDK 35 the setting goes through m1.g, and on SDK 30–34 through m1.f. Older versions
     * toggle the 0x700 bits in systemUiVisibility: clearing them when decorFits is true, setting
     * them otherwise. E.g. visibility 0x1 with decorFits false becomes 0x701, and 0x701 with
     * decorFits true returns to 0x1.
     */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFits: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) {
            m1.g(window, decorFits)
            return
        }
        if (sdk >= 30) {
            m1.f(window, decorFits)
            return
        }
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (decorFits) visibility and 0x700.inv() else visibility or 0x700
    }

    /**
     * The target slot in writer.i is writer.j minus the b of the last entry in writer.e (at f -
     * 1), plus index. E.g. j = 20, b = 5 and index 2 write slot 17. writer.f must be at least 1,
     * or the lookup in e throws.
     */
    @JvmStatic
    fun setSlot(writer: sm1, index: Int, value: Any?) {
        writer.i[writer.j - writer.e[writer.f - 1].b + index] = value
    }

    /**
     * The same base as setSlot is computed once and reused for both writes, so both indexes are
     * relative to the current group.
     */
    @JvmStatic
    fun setSlots(writer: sm1, index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
        val base = writer.j - writer.e[writer.f - 1].b
        val slots = writer.i
        slots[index + base] = value
        slots[base + otherIndex] = otherValue
    }

    /**
     * Maps four exact, case-sensitive type codes to fixed labels; every other code, including ""
     * and "Burial", gets the generic fallback label.
     */
    @JvmStatic
    fun ceremonyTypeLabel(activity: MainActivity, type: String): String {
        when (type) {
            "burial" -> return "\u062e\u0627\u06a9\u0633\u067e\u0627\u0631\u06cc"
            "fourth" -> return "\u0686\u0647\u0644\u0645"
            "anniversary" -> return "\u0633\u0627\u0644\u06af\u0631\u062f"
            "third" -> return "\u0633\u0648\u0645"
        }
        return "\u0646\u0648\u0639 \u0645\u0631\u0627\u0633\u0645"
    }

    /**
     * Returns true only for a non-direct-boot intent whose extras hold the string "1" under
     * google.c.a.e. A null intent, missing extras, or any other value gives false.
     */
    @JvmStatic
    fun shouldLogAnalytics(intent: Intent?): Boolean {
        if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }
        return false
    }

    @JvmStatic
    fun genderLabel(activity: MainActivity, gender: String): String {
        if (gender == "male") {
            return "\u0622\u0642\u0627\u06cc\u0627\u0646"
        }
        if (gender == "female") {
            return "\u0628\u0627\u0646\u0648\u0627\u0646"
        }
        return "\u062c\u0646\u0633\u06cc\u062a"
    }

    /**
     * Appends a row 48 tall, with a 6 top margin, showing "label: value" on a rounded background
     * with a trailing icon. The ItemActionClickListener(8, ...) listener forwards clicks to onClick.
     */
    @JvmStatic
    fun addInfoRow(
        parent: LinearLayout,
        activity: MainActivity,
        label: String,
        value: String,
        onClick: ds0
    ) {
        val text = "$label: $value"
        val color = SheetColors.j
        val row = TextView(activity)
        row.text = text
        ScreenViewHelpers.styleText(13.0f, row, color, 5, 4)
        row.typeface = ScreenTypefaces.b(activity, true)
        row.includeFontPadding = false
        row.setLineSpacing(0.0f, 1.34f)
        row.letterSpacing = 0.0f
        row.gravity = 21
        row.minHeight = ViewBasics.m(activity, 48)
        val background = SheetColors.i
        val drawable = GradientDrawable()
        drawable.cornerRadius = CodeScreenViews.D(activity, 8).toFloat()
        drawable.setColor(background)
        row.background = drawable
        row.setPadding(ViewBasics.m(activity, 14), 0, ViewBasics.m(activity, 14), 0)
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131165484, 0)
        row.compoundDrawablePadding = ViewBasics.m(activity, 8)
        row.isClickable = true
        row.isFocusable = true
        row.setOnClickListener(ItemActionClickListener(8, onClick))
        val params = LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 48))
        params.topMargin = ViewBasics.m(activity, 6)
        parent.addView(row, params)
    }

    /**
     * Maps "past", "now" and "future" to fixed labels; any other status, case-sensitive, gets the
     * generic fallback.
     */
    @JvmStatic
    fun ceremonyStatusLabel(activity: MainActivity, status: String): String {
        when (status) {
            "past" -> return "\u0628\u0631\u06af\u0632\u0627\u0631 \u0634\u062f\u0647"
            "now" -> return "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc"
            "future" -> return "\u0628\u0631\u06af\u0632\u0627\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"
        }
        return "\u0648\u0636\u0639\u06cc\u062a"
    }

    /**
     * Builds a sheet with a header and one row 48 tall per choice. The row whose value equals
     * current differs in several ways: accent color, the selected typeface variant, a highlight
     * background, a leading icon and a suffix on its content description. Each row's SheetRowClickListener
     * receives the row's value. The cancel button uses OverlayCloseAction(activity, 5). showOverlayView receives the sheet
     * with width -1.
     */
    @JvmStatic
    fun showSelectionSheet(
        activity: MainActivity,
        title: String,
        choices: List<CityItem>,
        current: String,
        onSelected: os0
    ) {
        val content = CodeScreenViews.s0(activity, 16)
        val sheetBackground = GradientDrawable()
        sheetBackground.cornerRadius = CodeScreenViews.D(activity, 35).toFloat()
        sheetBackground.setColor(SheetColors.g)
        content.background = sheetBackground
        val header = CodeScreenViews.o0(activity, title, 16.0f, SheetColors.j, true, 17)
        header.gravity = 17
        header.setPadding(0, ViewBasics.m(activity, 2), 0, ViewBasics.m(activity, 10))
        content.addView(header)
        // Each pair is (value, label). The value is compared with current, and the label is the
        // shown text; when several values equal current, all of those rows are highlighted.
        for (choice in choices) {
            val value = choice.first as String
            val label = choice.second as String
            val color = if (value == current) SheetColors.a else SheetColors.j
            val selected = value == current
            val row = TextView(activity)
            row.text = label
            ScreenViewHelpers.styleText(13.0f, row, color, 5, 4)
            row.typeface = ScreenTypefaces.b(activity, selected)
            row.includeFontPadding = false
            row.setLineSpacing(0.0f, 1.34f)
            row.letterSpacing = 0.0f
            row.gravity = 21
            row.minHeight = ViewBasics.m(activity, 48)
            val background: GradientDrawable? = if (value == current) {
                GradientDrawable().apply {
                    cornerRadius = CodeScreenViews.D(activity, 8).toFloat()
                    setColor(SheetColors.c)
                }
            } else {
                null
            }
            row.background = background
            row.setPadding(ViewBasics.m(activity, 14), 0, ViewBasics.m(activity, 14), 0)
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (value == current) 2131165496 else 0,
                0,
                0,
                0
            )
            row.compoundDrawablePadding = ViewBasics.m(activity, 8)
            row.isClickable = true
            row.isFocusable = true
            row.contentDescription =
                label + if (value == current) "\u060c \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647" else ""
            row.setOnClickListener(SheetRowClickListener(activity, onSelected, value, 3))
            val params = LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 48))
            params.topMargin = ViewBasics.m(activity, 3)
            content.addView(row, params)
        }
        val cancel = CodeScreenViews.Y(activity, "\u0627\u0646\u0635\u0631\u0627\u0641", OverlayCloseAction(activity, 5))
        val cancelParams = LinearLayout.LayoutParams(-1, -2)
        cancelParams.topMargin = ViewBasics.m(activity, 10)
        cancelParams.bottomMargin = ViewBasics.m(activity, 8)
        content.addView(cancel, cancelParams)
        AppHelpers2.showOverlayView(activity, content, -1, 80, false, 0)
    }

    /**
     * Runs an animation frame by frame. The start value and velocity are read at time 0. The cb
     * scope is created either on the first frame or immediately from startTimeNanos, and frames
     * are then awaited while the scope's running flag stays true. On cancellation the flag is
     * cleared and state.h may be reset before the exception is rethrown.
     */
    @JvmStatic
    suspend fun runAnimation(state: eb, animation: bb, startTimeNanos: Long, block: os0) {
        val initialValue = animation.b(0L)
        val initialVelocity = animation.f(0L)
        val scopeRef = rx1()
        try {
            // Long.MIN_VALUE marks an unknown start time. The qd2 first-frame callback receives
            // scopeRef, and the loop below requires scopeRef.d to hold a cb after that frame,
            // otherwise its cast fails.
            if (startTimeNanos == Long.MIN_VALUE) {
                val scale = durationScale(coroutineContext)
                awaitFrame(
                    animation,
                    qd2(scopeRef, initialValue, animation, initialVelocity, state, scale, block)
                )
            } else {
                // With a known start time, the scope uses it as both its start and its last frame
                // time. updateAnimationState then applies that time before the first awaited
                // frame.
                val scope = cb(
                    initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(),
                    startTimeNanos, rd2(state, 0)
                )
                updateAnimationState(scope, startTimeNanos, durationScale(coroutineContext), animation, state, block)
                scopeRef.d = scope
            }
            // The flag read here is the one updateAnimationState sets to false once animation.g
            // reports the play time as finished, which ends the loop.
            while ((scopeRef.d as cb).i.value as Boolean) {
                val scale = durationScale(coroutineContext)
                awaitFrame(animation, sd2(scopeRef, scale, animation, state, block))
            }
        } catch (e: CancellationException) {
            val scope = scopeRef.d as cb?
            if (scope != null) {
                scope.i.value = false
            }
            // state.h is reset only while state.f still equals this scope's g. A state since
            // updated with a different frame time keeps its flag.
            val current = scopeRef.d as cb?
            if (current != null && current.g == state.f) {
                state.h = false
            }
            throw e
        }
    }

    /**
     * Maps role codes 0, 1, 3, 5, 6 and 7 to widget class names. Every other code, e.g. 2 or 4,
     * returns null.
     */
    @JvmStatic
    fun roleClassName(role: Int): String? {
        if (role == 0) {
            return "android.widget.Button"
        }
        if (role == 1) {
            return "android.widget.CheckBox"
        }
        if (role == 3) {
            return "android.widget.RadioButton"
        }
        if (role == 5) {
            return "android.widget.ImageView"
        }
        if (role == 6) {
            return "android.widget.Spinner"
        }
        if (role == 7) {
            return "android.widget.NumberPicker"
        }
        return null
    }

    /**
     * Uses the shoelace formula on the first three (x, y) pairs and returns the absolute value, so
     * point order does not matter. E.g. (0,0), (4,0), (0,3) give (12 + 0 + 0 - 0 - 0 - 0) * 0.5 =
     * 6. Arrays shorter than six give 0, and extra values are ignored.
     */
    @JvmStatic
    fun triangleArea(points: FloatArray): Float {
        if (points.size < 6) {
            return 0.0f
        }
        val x1 = points[0]
        val y1 = points[1]
        val x2 = points[2]
        val y2 = points[3]
        val x3 = points[4]
        val y3 = points[5]
        val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
        if (area < 0.0f) {
            return -area
        }
        return area
    }

    @JvmStatic
    fun showToast(activity: AccountActivity, message: String) {
        Toast.makeText(activity, message, 1).show()
    }

    /**
     * The name is taken from the deceased name keys, then directName, then ad_title with a fixed
     * default, and then trimmed. Unless it already starts with one of two fixed prefixes, one of
     * two fixed words is put in front. The second word is chosen when gender_id or gender is "2",
     * "female" or that same word, or when the name starts with a fixed title followed by a space.
     */
    @JvmStatic
    fun buildDeceasedTitle(
        activity: MainActivity,
        directName: String,
        payment: JSONObject
    ): String {
        val deceasedName = JsonKeyReaders.R(payment, arrayOf("deceased_name", "mot_flname"), "")
        val rawName = if (!deceasedName.isBlank()) deceasedName else directName
        val name = (if (rawName.isBlank()) {
            JsonKeyReaders.R(
                payment, arrayOf("ad_title"),
                "\u0639\u0632\u06cc\u0632 \u0627\u0632 \u062f\u0633\u062a \u0631\u0641\u062a\u0647"
            )
        } else {
            rawName
        }).trim()
        // The second prefix word starts with the first one, so this first check also catches names
        // already carrying the longer form. Such names are returned unchanged.
        if (name.startsWith("\u0645\u0631\u062d\u0648\u0645") || name.startsWith("\u0634\u0627\u062f\u0631\u0648\u0627\u0646")) {
            return name
        }
        val genderId = JsonKeyReaders.R(payment, arrayOf("gender_id", "gender"), "")
        val isFemale = genderId in setOf("2", "female", "\u0645\u0631\u062d\u0648\u0645\u0647") ||
            name.startsWith("\u0628\u0627\u0646\u0648 ")
        // E.g. gender "2" and name "X" give the second word, a space and "X". A missing gender and
        // the name "X" give the first word, a space and "X".
        return "${if (isFemale) "\u0645\u0631\u062d\u0648\u0645\u0647" else "\u0645\u0631\u062d\u0648\u0645"} $name"
    }

    /**
     * Updates the residence field's text, color and accessibility description from the current
     * city. It returns quietly when residenceInput has not been initialized yet. City and province
     * names are filled from the matching provinceItems entry only when they are blank, so names
     * set elsewhere take precedence.
     */
    @JvmStatic
    fun updateResidenceInput(activity: AccountActivity) {
        val residenceInput = try {
            activity.residenceInput
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        var match: CategoryItem? = null
        for (item in activity.provinceItems.filterIsInstance<CategoryItem>()) {
            if (item.id == activity.residenceCityId) {
                match = item
                break
            }
        }
        if (match != null) {
            if (activity.residenceCityName.isBlank()) {
                activity.residenceCityName = match.name
            }
            if (activity.residenceProvinceName.isBlank()) {
                activity.residenceProvinceName =
                    JsonKeyReaders.R(match.data, arrayOf("province_name", "state_name", "ostan_name"), "").trim()
            }
        }
        // A city counts as chosen only with a positive id and a non-blank name. An id with no
        // known name still shows the prompt text and the hint color.
        val hasCity = activity.residenceCityId > 0 && !activity.residenceCityName.isBlank()
        val label = if (hasCity) {
            activity.residenceCityName
        } else {
            "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631"
        }
        residenceInput.setText(label)
        residenceInput.setTextColor(if (hasCity) SheetColors.j else SheetColors.k)
        val description = if (hasCity) {
            var province: String? = activity.residenceProvinceName
            // The province suffix is left out when the province name is blank, so the description
            // never contains an empty province phrase.
            if (province!!.isBlank()) {
                province = null
            }
            val provinceSuffix = if (province != null) "\u060c \u0627\u0633\u062a\u0627\u0646 " + province else null
            "\u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a\u060c \u0634\u0647\u0631 " + label +
                (provinceSuffix ?: "") +
                "\u061b \u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"
        } else {
            "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631 \u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a"
        }
        residenceInput.contentDescription = description
    }

    /**
     * The StyleSpan(1) covers only the label's characters. When value is blank, the text is the
     * label alone, so the span covers the whole line and no trailing space is added.
     */
    @JvmStatic
    fun addLabeledLine(activity: MainActivity, parent: LinearLayout, label: String, value: String) {
        val text = if (value.isBlank()) {
            label
        } else {
            "$label $value"
        }
        val styled = SpannableString(text)
        styled.setSpan(StyleSpan(1), 0, label.length, 33)
        val line = CodeScreenViews.p0(activity, text, 13.5f, SheetColors.j, false, 48)
        line.text = styled
        line.gravity = 5
        line.textDirection = 7
        line.setPadding(0, ViewBasics.m(activity, 4), 0, ViewBasics.m(activity, 4))
        parent.addView(line, LinearLayout.LayoutParams(-1, -2))
    }

    @JvmStatic
    fun buildFooter(activity: MainActivity): cy0 {
        val bitmap = BitmapFactory.decodeResource(activity.resources, 2131165453)
        val footer = CodeScreenViews.s0(activity, 0)
        footer.tag = "home_footer"
        footer.gravity = 1
        footer.setPadding(ViewBasics.m(activity, 24), ViewBasics.m(activity, 40), ViewBasics.m(activity, 24), ViewBasics.m(activity, 24))
        val logo = ImageView(activity)
        logo.setImageBitmap(cropBitmap(bitmap, 250, 65, 225, 95))
        logo.scaleType = ImageView.ScaleType.FIT_CENTER
        logo.contentDescription = "\u06cc\u0627\u062f\u0645\u0627\u0646"
        footer.addView(logo, LinearLayout.LayoutParams(ViewBasics.m(activity, 190), ViewBasics.m(activity, 80)))
        val description = CodeScreenViews.o0(
            activity,
            "\u06cc\u0627\u062f\u0645\u0627\u0646 \u0645\u0631\u062c\u0639 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0622\u06af\u0647\u06cc \u0648 \u062e\u062f\u0645\u0627\u062a \u062a\u0631\u062d\u06cc\u0645 \u06a9\u0634\u0648\u0631 \u0627\u0633\u062a\u060c \u067e\u0644\u062a\u0641\u0631\u0645\u06cc \u06a9\u0647 \u062f\u0631 \u067e\u06cc \u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0633\u0627\u062f\u0647\u200c\u062a\u0631\u060c \u0633\u0631\u06cc\u0639\u200c\u062a\u0631 \u0648 \u0627\u0631\u0632\u0627\u0646\u200c\u062a\u0631 \u062f\u0631 \u0632\u0645\u06cc\u0646\u0647 \u062a\u0634\u0631\u06cc\u0641\u0627\u062a \u0648 \u0645\u062c\u0627\u0644\u0633 \u062a\u0631\u062d\u06cc\u0645 \u0627\u0633\u062a.",
            14.0f,
            SheetColors.j,
            false,
            5
        )
        description.tag = "home_footer_description"
        description.setLineSpacing(0.0f, 1.5f)
        val descriptionParams = LinearLayout.LayoutParams(-1, -2)
        descriptionParams.topMargin = ViewBasics.m(activity, 24)
        footer.addView(description, descriptionParams)
        footer.addView(View(activity), LinearLayout.LayoutParams(1, ViewBasics.m(activity, 16)))
        addFooterLine(
            footer,
            activity,
            "\u0622\u062f\u0631\u0633: \u062e\u06cc\u0627\u0628\u0627\u0646 \u0646\u0645\u0648\u0646\u0647\u060c \u067e\u0644\u0627\u06a9 \u06f1"
        )
        addFooterLine(footer, activity, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633: \u2066000_00000000\u2069")
        addFooterLine(
            footer,
            activity,
            "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9\u06cc: \u2066info@mail.example\u2069"
        )
        val socialRow = CodeScreenViews.L(activity, 17)
        socialRow.layoutDirection = 0
        listOf(
            "\u062a\u0644\u06af\u0631\u0627\u0645",
            "\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645",
            "\u0622\u067e\u0627\u0631\u0627\u062a",
            "\u06cc\u0648\u062a\u06cc\u0648\u0628"
        ).forEachIndexed { index, label ->
            val icon = ImageView(activity)
            // Icon i is cropped at x = [120, 263, 394, 526][i], y = 550, size 76x80, in
            // cropBitmap's reference frame. The labels must stay in the same order as these
            // offsets.
            icon.setImageBitmap(cropBitmap(bitmap, listOf(120, 263, 394, 526)[index], 550, 76, 80))
            icon.scaleType = ImageView.ScaleType.FIT_CENTER
            icon.setPadding(ViewBasics.m(activity, 12), ViewBasics.m(activity, 12), ViewBasics.m(activity, 12), ViewBasics.m(activity, 12))
            icon.contentDescription = label +
                "\u061b \u0631\u0627\u0647\u200c\u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u06cc\u0627\u062f\u0645\u0627\u0646"
            icon.isFocusable = true
            icon.setOnClickListener(MainScreenClickListener(activity, 4))
            // Each icon has width 0 and weight 1, so the four icons share the row width equally at
            // a fixed height of 64.
            socialRow.addView(icon, LinearLayout.LayoutParams(0, ViewBasics.m(activity, 64), 1.0f))
        }
        val socialParams = LinearLayout.LayoutParams(-1, -2)
        socialParams.topMargin = ViewBasics.m(activity, 16)
        footer.addView(socialRow, socialParams)
        footer.addView(View(activity), LinearLayout.LayoutParams(1, ViewBasics.m(activity, 24)))
        addMenuItem(FooterMenuAction(activity, 8), footer, activity, "\u062e\u062f\u0645\u0627\u062a")
        addMenuItem(FooterMenuAction(activity, 9), footer, activity, "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc")
        addMenuItem(
            FooterMenuAction(activity, 10), footer, activity,
            "\u062e\u062f\u0645\u0627\u062a \u0645\u0634\u062a\u0631\u06cc\u0627\u0646"
        )
        val divider = View(activity)
        divider.setBackgroundColor(SheetColors.l)
        val dividerParams = LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 1))
        dividerParams.topMargin = ViewBasics.m(activity, 16)
        footer.addView(divider, dividerParams)
        val copyrightColor = SheetColors.k
        val copyright = TextView(activity)
        copyright.text =
            "\u062a\u0645\u0627\u0645\u06cc \u062d\u0642\u0648\u0642 \u0645\u0627\u062f\u06cc \u0648 \u0645\u0639\u0646\u0648\u06cc \u0627\u06cc\u0646 \u0648\u0628\u0633\u0627\u06cc\u062a \u0628\u0631\u0627\u06cc \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
        ScreenViewHelpers.styleText(11.0f, copyright, copyrightColor, 17, 4)
        copyright.typeface = ScreenTypefaces.a(activity, 400)
        copyright.includeFontPadding = false
        copyright.setLineSpacing(0.0f, 1.34f)
        copyright.letterSpacing = 0.0f
        val copyrightParams = LinearLayout.LayoutParams(-1, -2)
        copyrightParams.topMargin = ViewBasics.m(activity, 16)
        footer.addView(copyright, copyrightParams)
        val badges = ImageView(activity)
        badges.setImageBitmap(cropBitmap(bitmap, 45, 1160, 620, 115))
        badges.scaleType = ImageView.ScaleType.FIT_CENTER
        badges.adjustViewBounds = true
        badges.contentDescription =
            "\u0645\u062c\u0648\u0632\u0647\u0627 \u0648 \u0646\u0634\u0627\u0646\u200c\u0647\u0627\u06cc \u06cc\u0627\u062f\u0645\u0627\u0646"
        val badgesParams = LinearLayout.LayoutParams(-1, -2)
        badgesParams.topMargin = ViewBasics.m(activity, 16)
        footer.addView(badges, badgesParams)
        return FrameHelpers.y(activity, footer, 560)
    }

    /**
     * Returns the first non-blank direct name field. Otherwise the first and last names are
     * trimmed, blanks are dropped, and the rest are joined with one space; e.g. " X " and "" give
     * "X", while "X" and "Y" give "X Y". When both are blank, a fixed default text is returned.
     */
    @JvmStatic
    fun resolveDonorName(activity: MainActivity, payment: JSONObject): String {
        val existing = JsonKeyReaders.R(payment, arrayOf("donor_name", "sender_name", "company_name"), "").trim()
        if (existing.isBlank().not()) return existing
        val composed = listOf(
            JsonKeyReaders.R(payment, arrayOf("donor_first_name", "first_name"), ""),
            JsonKeyReaders.R(payment, arrayOf("donor_last_name", "last_name"), "")
        )
            .map { it.trim() }
            .filterNot { it.isBlank() }
            .joinToString(" ")
        return composed.ifBlank { "\u062e\u0627\u0646\u0648\u0627\u062f\u0647 \u0645\u062d\u062a\u0631\u0645" }
    }

    /**
     * Opens the place dialog of one side of the ceremony current (women: the women's side) under
     * title: city, village, a listed place or a private home with its address, edited on a copy
     * that refresh draws. Its confirm (DialogShowListener3, SubmitClickListener) checks the choice
     * and copies it into current. A side with no city yet starts from the other side's complete
     * city and village.
     */
    @JvmStatic
    fun ceremonyLocationFields(activity: AdMakerActivity, title: String, current: AdMakerCeremonyDraftState, women: Boolean) {
        val copy = current.copy()
        val other = AdMakerHelpers2.getScheduleRange(copy, !women)
        if ((if (women) copy.womenCityId else copy.cityId) <= 0 && other != null) {
            if (women) {
                copy.womenCityId = other.first as Int
                copy.womenVillageId = other.second as Int
            } else {
                copy.cityId = other.first as Int
                copy.villageId = other.second as Int
            }
        }
        val scroll = ScrollView(activity)
        val column = createVerticalLayout(activity, 16)
        scroll.addView(column)
        val builder = AlertDialogBuilder(activity)
        builder.setTitle(title).setView(scroll)
        // The confirm's listener is set when the dialog shows (DialogShowListener3).
        builder.setPositiveButton("\u062a\u0623\u06cc\u06cc\u062f", null)
        builder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
        val dialog = builder.create()
        CeremonyLocationRefresher(scroll, column, activity, copy, women, dialog).invoke()
        dialog.setOnShowListener(DialogShowListener3(copy, current, dialog, activity, women))
        dialog.show()
    }

    // Crops a region given in 720x1310 reference coordinates
    @JvmStatic
    fun cropBitmap(bitmap: Bitmap?, x: Int, y: Int, width: Int, height: Int): Bitmap? {
        if (bitmap == null) {
            return null
        }
        // Each axis scales separately, multiplying before dividing so that small coordinates keep
        // their precision. E.g. for a 1440x2620 bitmap, x 250, y 65, w 225, h 95 become left 500,
        // top 130, width 450, height 190. Sizes under 1 are raised to 1. createBitmap throws
        // IllegalArgumentException if the region leaves the bitmap.
        val left = bitmap.width * x / 720
        val top = bitmap.height * y / 1310
        val scaledWidth = bitmap.width * width / 720
        val scaledHeight = bitmap.height * height / 1310
        return Bitmap.createBitmap(
            bitmap,
            left,
            top,
            if (scaledWidth < 1) 1 else scaledWidth,
            if (scaledHeight < 1) 1 else scaledHeight
        )
    }

    /**
     * When animation.a() is true, onFrame goes straight to xi1.t(context).q, but only if the
     * context lacks a pw1.i element. With that element present, rq0.a() is called and null
     * returned. When animation.a() is false, onFrame is first wrapped in o3(onFrame, 4).
     */
    @JvmStatic
    suspend fun awaitFrame(animation: bb, onFrame: os0): Any? {
        val context = coroutineContext
        if (animation.a()) {
            if (context[pw1.i] == null) {
                return xi1.t(context).q(onFrame)
            }
            rq0.a()
            return null
        }
        val frameCallback = o3(onFrame, 4)
        return xi1.t(context).q(frameCallback)
    }

    /**
     * Adds a footer text line at least 48 tall. Every line shares the MainScreenClickListener(activity, 5) click
     * handler, so lines differ only in their text.
     */
    @JvmStatic
    fun addFooterLine(parent: LinearLayout, activity: MainActivity, text: String) {
        val color = FooterColors.d
        val line = TextView(activity)
        line.text = text
        ScreenViewHelpers.styleText(12.0f, line, color, 5, 4)
        line.typeface = ScreenTypefaces.a(activity, 400)
        line.includeFontPadding = false
        line.setLineSpacing(0.0f, 1.34f)
        line.letterSpacing = 0.0f
        line.minimumHeight = ViewBasics.m(activity, 48)
        line.gravity = 21
        line.setPadding(0, ViewBasics.m(activity, 8), 0, ViewBasics.m(activity, 8))
        line.setOnClickListener(MainScreenClickListener(activity, 5))
        parent.addView(line, LinearLayout.LayoutParams(-1, -2))
    }

    /**
     * Does nothing while isLoading. A clean form leaves edit mode straight away (exitAccountEdit). A dirty one
     * shows a two-button dialog, where one button has no listener and the other runs e3(activity,
     * 2).
     */
    @JvmStatic
    fun confirmDiscardAccount(activity: AccountActivity) {
        if (activity.isLoading) return
        if (!activity.isDirty) {
            exitAccountEdit(activity)
            return
        }
        w6(activity).apply {
            val params = e as s6
            params.d = "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647"
            params.f = "\u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0635\u0631\u0641\u200c\u0646\u0638\u0631 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061f"
            p("\u0627\u062f\u0627\u0645\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634", null)
            q("\u0644\u063a\u0648 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a", e3(activity, 2))
            r()
        }
    }

    /**
     * The title takes all remaining width through weight 1, with a 20x20 chevron after it. The
     * chevron has no description, so accessibility reads the item's own contentDescription, which
     * is the title.
     */
    @JvmStatic
    fun addMenuItem(
        action: ds0,
        parent: LinearLayout,
        activity: MainActivity,
        title: String,
    ) {
        val item = CodeScreenViews.L(activity, 16)
        item.minimumHeight = ViewBasics.m(activity, 56)
        item.contentDescription = title
        item.isFocusable = true
        item.setOnClickListener(ItemActionClickListener(20, action))
        item.addView(CodeScreenViews.p0(activity, title, 14.0f, SheetColors.j, false, 48), LinearLayout.LayoutParams(0, -2, 1.0f))
        val chevron = ImageView(activity)
        chevron.setImageResource(2131165476)
        chevron.contentDescription = null
        item.addView(chevron, LinearLayout.LayoutParams(ViewBasics.m(activity, 20), ViewBasics.m(activity, 20)))
        parent.addView(item, LinearLayout.LayoutParams(-1, -2))
    }

    /**
     * Uri.encode escapes the id, so characters such as "/" cannot add path segments. E.g. "a/b"
     * becomes "/v1/cart/items/a%2Fb".
     */
    @JvmStatic
    fun cartItemPath(itemId: String): String {
        return "/v1/cart/items/${Uri.encode(itemId)}"
    }

    /**
     * Requires four values in the extras: the registry owner, the store owner, the JsonKeyReaders.d key string
     * and the provider registered by enableSavedStateHandles. Each missing value reports its own
     * error and returns null. A handle already cached for the key in getSavedStateHandlesVM(...).b
     * is returned as is. Otherwise a new handle is built from any restored bundle plus the default
     * args, then cached, so later calls with the same key return it.
     */
    @JvmStatic
    fun createSavedStateHandle(extras: we1): w22? {
        val values = extras.a
        val registryOwner = values[SAVED_STATE_REGISTRY_OWNER_KEY] as d32?
        var restored: Bundle? = null
        if (registryOwner != null) {
            val storeOwner = values[VIEW_MODEL_STORE_OWNER_KEY] as kr2?
            if (storeOwner != null) {
                val defaultArgs = values[DEFAULT_ARGS_KEY] as Bundle?
                val key = values[JsonKeyReaders.d] as String?
                if (key != null) {
                    val savedProvider = registryOwner.b().n()
                    val provider: y22? = if (savedProvider is y22) {
                        savedProvider
                    } else {
                        null
                    }
                    if (provider != null) {
                        val handles = getSavedStateHandlesVM(storeOwner).b
                        val existing = handles[key] as w22?
                        if (existing == null) {
                            // provider.c is read only after provider.b(). The entry for key is
                            // removed once taken, and c is set to null when it becomes empty, so
                            // restored state is handed out once.
                            provider.b()
                            val state = provider.c
                            if (state != null && state.containsKey(key)) {
                                restored = state.getBundle(key)
                                // A key present but mapped to null still yields a restored bundle,
                                // from q80.k(), rather than none.
                                if (restored == null) {
                                    restored = q80.k()
                                }
                                state.remove(key)
                                if (state.isEmpty) {
                                    provider.c = null
                                }
                            }
                            val handle = ps2.k(restored, defaultArgs)
                            handles[key] = handle
                            return handle
                        }
                        return existing
                    }
                    j5.j("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                    return null
                }
                rq0.i("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                return null
            }
            rq0.i("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            return null
        }
        rq0.i("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
        return null
    }

    // Snapshot of the editable account fields, used to detect unsaved changes
    @JvmStatic
    fun buildFormFingerprint(activity: AccountActivity): String {
        // Both savedFormFingerprint and the fresh value must come from this function for the
        // comparison to mean anything. The national id is reduced to digits after TextNormalizers.n, so
        // formatting characters alone do not mark the form dirty. The U+001F separator keeps
        // fields apart: first "ab" with last "c" differs from "a" with "bc".
        return listOf(
            activity.firstInput.text?.toString().orEmpty().trim(),
            activity.lastInput.text?.toString().orEmpty().trim(),
            activity.emailInput.text?.toString().orEmpty().trim(),
            TextNormalizers.n(activity.nationalInput.text?.toString().orEmpty())
                .filter { it.isDigit() },
            activity.residenceCityId.toString(),
            ((activity.genderSpinner.selectedItem as? CategoryItem)?.data)
                ?.let { JsonKeyReaders.R(it, arrayOf("value", "id"), "") }
                .orEmpty(),
            activity.currentAvatarUrl.orEmpty(),
            activity.selectedAvatar?.toString().orEmpty(),
            activity.isAvatarDeletePending.toString()
        ).joinToString("\u001F")
    }

    /**
     * Builds the page from top to bottom: a logo header and a divider, then a back bar whose title
     * depends on whether mode is "print", then a hero block with art and text, and finally a body
     * that wraps content. The column goes to CodeScreenViews.h0 and is then placed at full size in the
     * returned page.
     */
    @JvmStatic
    fun buildDeceasedEntryPage(content: LinearLayout, activity: MainActivity, mode: String): LinearLayout {
        val page = CodeScreenViews.s0(activity, 0)
        page.tag = "deceased_entry_page"
        page.setBackgroundColor(-1)
        val column = CodeScreenViews.s0(activity, 0)
        val header = FrameLayout(activity)
        header.setBackgroundColor(-1)
        val logo = ScreenViewHelpers.imageView(activity, 2131165654)
        logo.scaleType = ImageView.ScaleType.FIT_CENTER
        logo.contentDescription = "\u06cc\u0627\u062f\u0645\u0627\u0646"
        header.addView(logo, FrameLayout.LayoutParams(ViewBasics.m(activity, 90), ViewBasics.m(activity, 36), 17))
        column.addView(header, LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 50)))
        val divider = View(activity)
        divider.setBackgroundColor(Color.rgb(239, 239, 239))
        column.addView(divider, LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 1)))
        val backFrame = FrameLayout(activity)
        val backBar = CodeScreenViews.L(activity, 16)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(DeceasedEntryViews.f, Color.rgb(244, 248, 245))
        )
        gradient.cornerRadius = ViewBasics.m(activity, 20).toFloat()
        backBar.background = gradient
        backBar.setPadding(ViewBasics.m(activity, 12), 0, ViewBasics.m(activity, 12), 0)
        val backIcon = DeceasedEntryViews.c(activity, 2131165465, DeceasedEntryViews.c)
        backBar.addView(backIcon, LinearLayout.LayoutParams(ViewBasics.m(activity, 18), ViewBasics.m(activity, 18)))
        val backTitle = DeceasedEntryViews.f(
            activity,
            if (mode == "print") "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06a9\u0627\u063a\u0630\u06cc"
            else "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644",
            14.0f,
            0,
            8
        )
        backTitle.gravity = 17
        backBar.addView(backTitle, LinearLayout.LayoutParams(0, -1, 1.0f))
        backBar.addView(Space(activity), LinearLayout.LayoutParams(ViewBasics.m(activity, 18), 1))
        val backParams = FrameLayout.LayoutParams(-1, ViewBasics.m(activity, 32), 17)
        backParams.leftMargin = ViewBasics.m(activity, 20)
        backParams.rightMargin = ViewBasics.m(activity, 20)
        backFrame.addView(backBar, backParams)
        backFrame.isClickable = true
        backFrame.isFocusable = true
        backFrame.contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a"
        backFrame.setOnClickListener(EntryBackClickListener(4, activity))
        column.addView(backFrame, LinearLayout.LayoutParams(-1, ViewBasics.m(activity, 52)))
        val hero = FrameLayout(activity)
        val heroBackground = ScreenViewHelpers.imageView(activity, 2131165349)
        heroBackground.scaleType = ImageView.ScaleType.FIT_XY
        heroBackground.importantForAccessibility = 2
        hero.addView(heroBackground, FrameLayout.LayoutParams(-1, -1))
        val heroArt = ImageView(activity)
        heroArt.setImageResource(2131165348)
        heroArt.scaleType = ImageView.ScaleType.FIT_XY
        heroArt.importantForAccessibility = 2
        hero.addView(heroArt, FrameLayout.LayoutParams(ViewBasics.m(activity, 190), ViewBasics.m(activity, 124), 83))
        val heroText = CodeScreenViews.s0(activity, 0)
        heroText.gravity = 21
        val title = activity.getString(2131820622)
        heroText.addView(DeceasedEntryViews.e(activity, title, 15.0f, DeceasedEntryViews.b, true))
        val subtitle = DeceasedEntryViews.f(
            activity,
            "\u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0646\u06cc\u062f \u0648 \u0628\u0631\u0627\u06cc \u0627\u0648 \u0645\u0631\u0627\u0633\u0645\n\u062c\u062f\u06cc\u062f \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f.",
            11.0f,
            DeceasedEntryViews.d,
            16
        )
        val subtitleParams = LinearLayout.LayoutParams(-1, -2)
        subtitleParams.topMargin = ViewBasics.m(activity, 6)
        heroText.addView(subtitle, subtitleParams)
        val heroTextParams = FrameLayout.LayoutParams(ViewBasics.m(activity, 158), -1, 5)
        heroTextParams.rightMargin = ViewBasics.m(activity, 22)
        hero.addView(heroText, heroTextParams)
        // The hero grows from 124 to 164 when the font scale is 1.3 or more, which leaves room for
        // the larger hero text.
        val heroHeight = ViewBasics.m(activity, if (activity.resources.configuration.fontScale >= 1.3f) 164 else 124)
        column.addView(hero, LinearLayout.LayoutParams(-1, heroHeight))
        val body = CodeScreenViews.s0(activity, 0)
        body.setPadding(ViewBasics.m(activity, 20), ViewBasics.m(activity, 6), ViewBasics.m(activity, 20), ViewBasics.m(activity, 28))
        body.setBackgroundColor(DeceasedEntryViews.e)
        body.addView(content)
        column.addView(body)
        page.addView(CodeScreenViews.h0(activity, column, -1, 8), LinearLayout.LayoutParams(-1, -1))
        return page
    }

    // Set bits in [mask] replace the matching arguments with their defaults
    @JvmStatic
    fun buildDeceasedNotice(
        color: Int,
        mask: Int,
        action: ds0?,
        context: Context,
        title: String,
        subtitle: String?
    ): LinearLayout {
        // Bit 4 clears the subtitle, an unset bit 8 shows a spinner instead of the check icon, bit
        // 0x10 drops the action, and bit 0x20 uses DeceasedEntryViews.c as the title color. E.g. mask 0x18 gives
        // a check icon with no button and keeps the subtitle.
        var subtitleText = subtitle
        if ((mask and 4) != 0) {
            subtitleText = ""
        }
        val loading = (mask and 8) == 0
        var onAction = action
        if ((mask and 0x10) != 0) {
            onAction = null
        }
        var titleColor = color
        if ((mask and 0x20) != 0) {
            titleColor = DeceasedEntryViews.c
        }
        val notice = CodeScreenViews.s0(context, 0)
        notice.tag = "deceased_notice"
        notice.background = DeceasedEntryViews.b(context)
        notice.setPadding(ViewBasics.m(context, 12), ViewBasics.m(context, 14), ViewBasics.m(context, 12), ViewBasics.m(context, 14))
        notice.minimumHeight = ViewBasics.m(context, 74)
        val row = CodeScreenViews.L(context, 16)
        if (loading) {
            val progress = ProgressBar(context)
            progress.indeterminateTintList = ColorStateList.valueOf(DeceasedEntryViews.a)
            progress.importantForAccessibility = 2
            row.addView(progress, LinearLayout.LayoutParams(ViewBasics.m(context, 28), ViewBasics.m(context, 28)))
        } else {
            val check = DeceasedEntryViews.c(context, 2131165496, Color.rgb(67, 172, 118))
            check.background = DeceasedEntryViews.d(context, Color.rgb(172, 243, 205), 18)
            check.setPadding(ViewBasics.m(context, 5), ViewBasics.m(context, 5), ViewBasics.m(context, 5), ViewBasics.m(context, 5))
            row.addView(check, LinearLayout.LayoutParams(ViewBasics.m(context, 30), ViewBasics.m(context, 30)))
        }
        val texts = CodeScreenViews.s0(context, 0)
        val titleView = DeceasedEntryViews.f(context, title, 12.0f, titleColor, 16)
        titleView.tag = "deceased_notice_title"
        texts.addView(titleView)
        // subtitle must be non-null unless bit 4 is set, or this check throws. A blank subtitle
        // adds no view.
        if (!subtitleText!!.isBlank()) {
            val subtitleView = DeceasedEntryViews.f(context, subtitleText, 11.0f, DeceasedEntryViews.d, 16)
            val subtitleParams = LinearLayout.LayoutParams(-1, -2)
            subtitleParams.topMargin = ViewBasics.m(context, 7)
            texts.addView(subtitleView, subtitleParams)
        }
        val textsParams = LinearLayout.LayoutParams(0, -2, 1.0f)
        textsParams.marginStart = ViewBasics.m(context, 12)
        row.addView(texts, textsParams)
        notice.addView(row)
        // The button appears only when an action survives the mask. Its label comes from a string
        // resource, and its click runs that action.
        if (onAction != null) {
            val label = context.getString(2131820635)
            val button = DeceasedEntryViews.a(context, label, 0, false, onAction)
            val buttonParams = LinearLayout.LayoutParams(-1, -2)
            buttonParams.topMargin = ViewBasics.m(context, 10)
            notice.addView(button, buttonParams)
        }
        return notice
    }

    /**
     * Builds a two-tab strip by adding each tab by hand. It returns null when a tab turns out
     * detached or owned by another layout. The second tab is selected when searchSelected is true
     * and the first when it is false, since select is (index == 1) == searchSelected. The DeceasedTabListener
     * listener is added unless an equal listener is already registered.
     */
    @JvmStatic
    fun buildDeceasedTabs(activity: MainActivity, searchSelected: Boolean, onFirst: ds0, onSecond: ds0): ue2? {
        val tabs = ue2(activity)
        tabs.tag = "deceased_tabs"
        tabs.layoutDirection = 1
        tabs.setTabMode(1)
        tabs.setTabGravity(0)
        tabs.background = DeceasedEntryViews.d(activity, Color.rgb(237, 237, 237), 14)
        tabs.setTabRippleColor(ColorStateList.valueOf(Color.argb(25, 0, 186, 101)))
        tabs.setSelectedTabIndicator(
            InsetDrawable(DeceasedEntryViews.d(activity, DeceasedEntryViews.a, 4), ViewBasics.m(activity, 36), 0, ViewBasics.m(activity, 36), 0)
        )
        tabs.setSelectedTabIndicatorHeight(ViewBasics.m(activity, 4))
        tabs.setTabIndicatorFullWidth(false)
        val largeFont = activity.resources.configuration.fontScale >= 1.3f
        tabs.minimumHeight = ViewBasics.m(activity, if (largeFont) 64 else 48)
        // In each pair, the first value is a string resource for the label and the second is the
        // icon passed to DeceasedEntryViews.c.
        val entries = listOf(Pair(2131820644, 2131165521), Pair(2131820643, 2131165463))
        var index = 0
        for (entry in entries) {
            val next = index + 1
            val tabContent = ScreenViewHelpers.linearLayout(activity, 0, 1, 17)
            tabContent.minimumHeight = ViewBasics.m(activity, if (largeFont) 56 else 40)
            tabContent.setPadding(ViewBasics.m(activity, 6), ViewBasics.m(activity, 5), ViewBasics.m(activity, 6), ViewBasics.m(activity, 5))
            tabContent.addView(
                DeceasedEntryViews.c(activity, entry.second, DeceasedEntryViews.d),
                LinearLayout.LayoutParams(ViewBasics.m(activity, 16), ViewBasics.m(activity, 16))
            )
            val label = activity.getString(entry.first)
            val labelView = DeceasedEntryViews.f(activity, label, 13.0f, 0, 8)
            val labelParams = LinearLayout.LayoutParams(-2, -2)
            labelParams.marginStart = ViewBasics.m(activity, 3)
            tabContent.addView(labelView, labelParams)
            val tab = tabs.e()
            val titleRes = entry.first
            val owner = tab.d
            if (owner == null) {
                rq0.i("Tab not attached to a TabLayout")
                return null
            }
            val text = owner.resources.getText(titleRes)
            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
                tab.e.contentDescription = text
            }
            tab.a = text
            tab.a()
            tab.c = tabContent
            tab.a()
            val select = (index == 1) == searchSelected
            val tabList = tabs.e
            val position = tabList.size
            if (tab.d !== tabs) {
                rq0.i("Tab belongs to a different TabLayout.")
                return null
            }
            tab.b = position
            tabList.add(position, tab)
            val count = tabList.size
            var selectedIndex = -1
            // The loop renumbers tabs after the insertion point. Because position equals the list
            // size here, the range is empty and tabs.d is set to -1 before any selection below.
            for (i in position + 1 until count) {
                if ((tabList[i] as re2).b == tabs.d) {
                    selectedIndex = i
                }
                (tabList[i] as re2).b = i
            }
            tabs.d = selectedIndex
            val tabView = tab.e
            tabView.isSelected = false
            tabView.isActivated = false
            val tabPosition = tab.b
            val viewParams = LinearLayout.LayoutParams(-2, -1)
            // When tabs.E is 1 and tabs.B is 0, each tab view gets width 0 and weight 1, sharing
            // the strip equally. Any other combination keeps wrap-content width.
            if (tabs.E == 1 && tabs.B == 0) {
                viewParams.width = 0
                viewParams.weight = 1.0f
            } else {
                viewParams.width = -2
                viewParams.weight = 0.0f
            }
            tabs.g.addView(tabView, tabPosition, viewParams)
            if (select) {
                val parent = tab.d
                if (parent == null) {
                    rq0.i("Tab not attached to a TabLayout")
                    return null
                }
                parent.g(tab)
            }
            tab.e.setPadding(ViewBasics.m(activity, 3), ViewBasics.m(activity, 3), ViewBasics.m(activity, 3), ViewBasics.m(activity, 3))
            styleDeceasedTab(activity, tab, (index == 1) == searchSelected)
            index = next
        }
        val listener = DeceasedTabListener(onFirst, onSecond, activity)
        val listeners = tabs.N
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        return tabs
    }

    /**
     * Expects tab.c to be the LinearLayout built by buildDeceasedTabs, with an ImageView at child
     * 0 and a TextView at child 1; any other layout fails the casts. A selected tab gets a rounded
     * background and the DeceasedEntryViews.a tint on both children. An unselected tab loses its background and
     * uses DeceasedEntryViews.d.
     */
    @JvmStatic
    fun styleDeceasedTab(context: Context, tab: re2, selected: Boolean) {
        val content = tab.c as LinearLayout
        val background: GradientDrawable? = if (selected) {
            DeceasedEntryViews.d(context, -1, 12)
        } else {
            null
        }
        content.background = background
        (content.getChildAt(0) as ImageView).imageTintList =
            ColorStateList.valueOf(if (selected) DeceasedEntryViews.a else DeceasedEntryViews.d)
        (content.getChildAt(1) as TextView).setTextColor(if (selected) DeceasedEntryViews.a else DeceasedEntryViews.d)
    }

    /**
     * Returns false when no default app exists. Otherwise a stored export_to_big_query preference
     * wins, then the manifest's meta-data flag, and false is the default. A missing package entry
     * is swallowed and also gives false.
     */
    @JvmStatic
    fun isBigQueryExportEnabled(): Boolean {
        try {
            mm0.b()
        } catch (e: IllegalStateException) {
            Log.i(
                "FirebaseMessaging",
                "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
            )
            return false
        }
        val app = mm0.b()
        app.a()
        val context = app.a
        val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (preferences.contains("export_to_big_query")) {
            return preferences.getBoolean("export_to_big_query", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean(
                            "delivery_metrics_exported_to_big_query_enabled",
                            false
                        )
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * Play time is (frameTimeNanos - scope.c) / durationScale. E.g. frame 3,000,000 with start
     * 1,000,000 and scale 2 gives 1,000,000. A scale of 0 uses animation.c() instead. The scope is
     * updated first and then copied into state, so state always reflects this frame. Once
     * animation.g reports the play time finished, scope.h takes the frame time and the running
     * flag turns false, which ends runAnimation's loop. block runs last.
     */
    @JvmStatic
    fun updateAnimationState(
        scope: cb,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: bb,
        state: eb,
        block: os0
    ) {
        val playTimeNanos = if (durationScale == 0.0f) {
            animation.c()
        } else {
            ((frameTimeNanos - scope.c) / durationScale).toLong()
        }
        scope.g = frameTimeNanos
        val running = scope.i
        val value = animation.b(playTimeNanos)
        val valueState = scope.e
        valueState.value = value
        scope.f = animation.f(playTimeNanos)
        if (animation.g(playTimeNanos)) {
            scope.h = scope.g
            running.value = false
        }
        val current = valueState.value
        state.d.value = current
        val target = state.e
        val velocity = scope.f
        val size = target.b()
        for (index in 0 until size) {
            // Velocity is copied component by component into state.e for each of target.b()
            // indexes, rather than replacing the target object.
            target.d(index, velocity.a(index))
        }
        state.g = scope.h
        state.f = scope.g
        state.h = running.value as Boolean
        block.j(scope)
    }

    /**
     * Allowed only while the owner's lifecycle is INITIALIZED or CREATED; in any other state it
     * reports "Failed requirement." and returns. The first call registers a y22 under the internal
     * key and adds a jx1(4, provider) lifecycle observer. Later calls see an existing provider
     * through n() and do nothing, so the provider is registered at most once.
     * createSavedStateHandle depends on that provider.
     */
    @JvmStatic
    fun enableSavedStateHandles(owner: d32) {
        val lifecycleState = owner.g().d
        if (lifecycleState != w51.INITIALIZED && lifecycleState != w51.CREATED) {
            rq0.i("Failed requirement.")
            return
        }
        if (owner.b().n() == null) {
            val provider = y22(owner.b(), owner as kr2)
            owner.b().r("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
            owner.g().a(jx1(4, provider))
        }
    }

    /**
     * Every item must be a View, or the cast throws. Chips are laid out with a 10 margin before
     * every chip except the first, at a fixed height of 28, inside a horizontal scroller.
     */
    @JvmStatic
    fun buildChipScroller(activity: MainActivity, chips: List<*>): ChipScrollView {
        val scroller = ChipScrollView(activity)
        scroller.isHorizontalScrollBarEnabled = false
        scroller.isNestedScrollingEnabled = true
        scroller.overScrollMode = 2
        scroller.clipToPadding = false
        scroller.layoutDirection = 1
        scroller.setPadding(ViewBasics.m(activity, 16), ViewBasics.m(activity, 4), ViewBasics.m(activity, 16), ViewBasics.m(activity, 4))
        val row = ScreenViewHelpers.linearLayout(activity, 0, 1, 16)
        chips.forEachIndexed { index, item ->
            val chip = item as View
            val params = LinearLayout.LayoutParams(-2, ViewBasics.m(activity, 28))
            if (index > 0) {
                params.marginStart = ViewBasics.m(activity, 10)
            }
            row.addView(chip, params)
        }
        scroller.addView(row, android.view.ViewGroup.LayoutParams(-2, ViewBasics.m(activity, 28)))
        return scroller
    }

    // Set bits in [mask] replace the matching arguments with their defaults
    @JvmStatic
    fun buildFilterChip(
        iconRes: Int,
        mask: Int,
        action: ds0,
        activity: MainActivity,
        label: String,
        selected: Boolean
    ): TextView {
        // Bit 2 forces the inactive look, bit 4 removes the start icon and bit 8 removes the
        // trailing icon. E.g. mask 0xC gives a text-only chip that still honors selected.
        var isActive = selected
        if ((mask and 2) != 0) {
            isActive = false
        }
        val startIcon = if ((mask and 4) != 0) 0 else iconRes
        val endIcon = if ((mask and 8) != 0) 0 else 2131165484
        val color = SheetColors.j
        val chip = TextView(activity)
        chip.text = label
        ScreenViewHelpers.styleText(13.0f, chip, color, 17, 4)
        chip.typeface = ScreenTypefaces.b(activity, true)
        chip.includeFontPadding = false
        chip.setLineSpacing(0.0f, 1.34f)
        chip.letterSpacing = 0.0f
        chip.gravity = 17
        chip.minHeight = ViewBasics.m(activity, 28)
        val background = if (isActive) SheetColors.c else SheetColors.i
        val drawable = GradientDrawable()
        // The radius is truncated to whole pixels from density; e.g. density 2.75 gives 41.25 and
        // then 41.
        drawable.cornerRadius = (15.0f * activity.resources.displayMetrics.density).toInt().toFloat()
        drawable.setColor(background)
        chip.background = drawable
        chip.setPadding(ViewBasics.m(activity, 10), 0, ViewBasics.m(activity, 10), 0)
        chip.compoundDrawablePadding = ViewBasics.m(activity, 6)
        chip.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0, endIcon, 0)
        chip.compoundDrawableTintList = ColorStateList.valueOf(color)
        chip.isClickable = true
        chip.isFocusable = true
        // The active suffix is added only when isActive remains true after the mask, so the
        // description matches the shown background.
        chip.contentDescription = "\u0641\u06cc\u0644\u062a\u0631 " + label + if (isActive) "\u060c \u0641\u0639\u0627\u0644" else ""
        chip.setOnClickListener(ItemActionClickListener(7, action))
        return chip
    }

    /**
     * Returns the bar together with its EditText so the caller can read or focus the query. SearchKeyListener
     * receives onSearch and the input, and its handler is attached through
     * setOnEditorActionListener. The back icon uses MainScreenClickListener(activity, 0).
     */
    @JvmStatic
    fun buildSearchBar(activity: MainActivity, query: String, hint: String?, onSearch: os0): Pair<LinearLayout, EditText> {
        val bar = LinearLayout(activity)
        bar.orientation = 0
        bar.layoutDirection = 1
        bar.gravity = 16
        bar.layoutDirection = 0
        val input = EditText(activity)
        input.setText(query)
        input.hint = hint
        input.setSingleLine(true)
        input.textSize = 14.0f
        val color = SheetColors.j
        input.setTextColor(color)
        input.setHintTextColor(SheetColors.k)
        input.typeface = ScreenTypefaces.a(activity, 400)
        input.gravity = 21
        input.textDirection = 4
        input.layoutDirection = 0
        input.inputType = 1
        input.imeOptions = 3
        val background = SheetColors.i
        val drawable = GradientDrawable()
        drawable.cornerRadius = CodeScreenViews.D(activity, 15).toFloat()
        drawable.setColor(background)
        input.background = drawable
        input.setCompoundDrawablesWithIntrinsicBounds(2131165521, 0, 0, 0)
        input.compoundDrawablePadding = ViewBasics.m(activity, 10)
        input.setPadding(ViewBasics.m(activity, 14), 0, ViewBasics.m(activity, 14), 0)
        input.minHeight = 0
        input.minimumHeight = 0
        input.contentDescription = hint
        input.setOnEditorActionListener(SearchKeyListener(onSearch, input, 0))
        bar.addView(input, LinearLayout.LayoutParams(0, ViewBasics.m(activity, 34), 1.0f))
        val back = ImageView(activity)
        back.setImageResource(2131165465)
        back.imageTintList = ColorStateList.valueOf(color)
        back.layoutDirection = 1
        back.setPadding(ViewBasics.m(activity, 2), ViewBasics.m(activity, 6), ViewBasics.m(activity, 2), ViewBasics.m(activity, 6))
        back.isClickable = true
        back.isFocusable = true
        back.contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a"
        back.setOnClickListener(MainScreenClickListener(activity, 0))
        val backParams = LinearLayout.LayoutParams(ViewBasics.m(activity, 21), ViewBasics.m(activity, 44))
        backParams.marginStart = ViewBasics.m(activity, 8)
        bar.addView(back, backParams)
        return Pair(bar, input)
    }

    /**
     * Reads the CodeScreenViews.y element from the context and uses its K() value, or 1.0 when the element is
     * absent. A negative factor is reported through bt1.b. A factor of 0 is handled by
     * updateAnimationState.
     */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float {
        val scale = context[CodeScreenViews.y] as MotionDurationScale?
        val factor = if (scale != null) {
            scale.K()
        } else {
            1.0f
        }
        if (factor >= 0.0f) {
            return factor
        }
        bt1.b("negative scale factor")
        return factor
    }

    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) {
            return 0
        }
        if (offset >= layout.text.length) {
            return layout.lineCount - 1
        }
        var line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    line--
                    return line
                }
            } else if (!upstream) {
                line++
                return line
            }
        }
        return line
    }

    /**
     * Reads index 1 only when the parser carries "tint". A value of type 2 throws with the value
     * in the message. Types 28–31 become a single-color list. Any other value is inflated from the
     * resource's XML through ty.a with the theme; that inflation failing is logged and gives null,
     * as does an absent attribute.
     */
    @JvmStatic
    fun getTintColorStateList(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
        if (hasAttribute(parser, "tint")) {
            val value = TypedValue()
            array.getValue(1, value)
            val type = value.type
            if (type == 2) {
                throw UnsupportedOperationException("Failed to resolve attribute at index 1: " + value)
            }
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data)
            }
            val resources = array.resources
            val resourceId = array.getResourceId(1, 0)
            return try {
                ty.a(resources, resources.getXml(resourceId), theme)
            } catch (e: Exception) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                null
            }
        }
        return null
    }

    // Further names the Java callers use for the helpers above.
    @JvmStatic fun adPath(itemId: String): String = cartItemPath(itemId)
    @JvmStatic fun buildCartItemPath(itemId: String): String = cartItemPath(itemId)
    @JvmStatic fun adjustLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int = lineForOffset(layout, offset, upstream)
    @JvmStatic fun buildHorizontalChips(activity: MainActivity, chips: List<*>): ChipScrollView = buildChipScroller(activity, chips)
    @JvmStatic fun buildSearchField(activity: MainActivity, query: String, hint: String?, onSearch: os0): CityItem =
        buildSearchBar(activity, query, hint, onSearch).let { CityItem(it.first, it.second) }
    @JvmStatic fun decodeCityOrNull(activity: AccountActivity, value: String): fv0? = parseCityCode(activity, value)
    @JvmStatic fun toResult(value: Any?): Any? = unwrapResult(value)
    @JvmStatic fun dispatchResume(continuation: e50, result: Any?) = resumeCancellableWith(continuation, result)
    @JvmStatic fun getOrCreateViewState(view: View): vs1 = getPoolingContainerHolder(view)
    @JvmStatic suspend fun runAnimationLoop(state: eb, animation: bb, startTimeNanos: Long, block: os0) =
        runAnimation(state, animation, startTimeNanos, block)
    @JvmStatic fun applyRotation(scope: cb, frameTimeNanos: Long, durationScale: Float, animation: bb, state: eb, block: os0) =
        updateAnimationState(scope, frameTimeNanos, durationScale, animation, state, block)
    @JvmStatic fun setLightStatusBar(window: Window, decorFits: Boolean) = setDecorFitsSystemWindows(window, decorFits)
    @JvmStatic fun showBannerCard(activity: MainActivity, banner: JSONObject) = showBannerDetails(activity, banner)
    @JvmStatic fun updateDirtyFlag(activity: AccountActivity) = refreshDirtyState(activity)
    /** Logs a proxied notification's delivery (analytics event and delivery metrics), as logNotificationReceived. */
    @JvmStatic fun exportDeliveryMetrics(intent: Intent?) = logNotificationReceived(intent)
}
