/*
 * Wraps one target object and acts as whichever of many interfaces its constructor set it up for.
 * The roles include a notification payload reader over a Bundle, a JSON cache in shared
 * preferences, a counter, a database driver, animation specs, binder calls, and view or menu
 * callbacks. Each constructor fixes kind and stores the matching target, and every method casts
 * target to the type it needs, so calling a method that does not fit the construction throws
 * ClassCastException. Only accept branches on kind, while the notification readers all go through
 * getValue and then through getJsonArray or the number parsers.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Region
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.CursorAnchorInfo
import androidx.appcompat.widget.Toolbar
import com.google.android.material.behavior.SwipeDismissBehavior
import ir.syromex.app.MainActivity
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

/** Multi-purpose adapter; [kind] selects the role and [target] holds the wrapped object. */
class PayloadAdapter : ValueProvider, Store, CallHandler, DatabaseDriver, ViewAction, MenuCallback, VectorSpec,
    Readiness, ComponentSpecs {
    /**
     * Role tag set once by a constructor; only accept reads it, telling 26 apart from every other
     * value.
     */
    val kind: Int
    /**
     * Wrapped object whose type follows kind; it stays null for kind 20 or when the generic
     * constructor is given null.
     */
    @JvmField var target: Any? = null

    /**
     * Builds the default target for a bare kind: 2 gets an empty deque, 11 a counter at 0, 13 an
     * empty Region, 21 a FloatSpec, 20 leaves target null, and any other kind gets
     * StateFlows.create(false).
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            2 -> { target = ArrayDeque<Any?>(); deque = target }
            11 -> { target = AtomicLong(0L); counter = target; (this as Store).value = target }
            13 -> target = Region()
            20 -> { }
            21 -> target = FloatSpec(0.01f)
            else -> target = StateFlows.create(false)
        }
    }

    /**
     * Kind 8: target is the app-private preferences file that getCachedJson and putCachedJson read
     * and write.
     */
    constructor(activity: MainActivity) {
        kind = 8
        target = activity.applicationContext.getSharedPreferences("syromex_content_cache",
            Context.MODE_PRIVATE
        )
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API level 27 nothing happens, and target is not even cast.
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    fun cloneBundle(): Bundle {
        val bundle = target as Bundle
        val bundle2 = Bundle(bundle)
        // Iterates the original's keys while removing from the copy, so the set being walked never
        // changes. Only keys starting with google.c.a. and the key from survive: a bundle holding
        // from, google.c.a.x and title yields a copy with just the first two.
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle2.remove(key)
            }
        }
        return bundle2
    }

    fun getCachedJson(prefix: String, payload: String): String? {
        // Keys take the form prefix:payload_json, so prefix home and payload 42 read home:42_json;
        // the result is null when nothing was stored.
        return (target as SharedPreferences).getString("$prefix:${payload}_json", null)
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a
     * getCachedJson right after this call already sees the new value.
     */
    fun putCachedJson(prefix: String, payload: String, json: String) {
        (target as SharedPreferences).edit().putString(
            "$prefix:${payload}_json", json
        ).apply()
    }

    override fun prepare() {
        // Only checks the target's type: the cast throws ClassCastException unless target is a
        // VectorizedSpec.
        target as VectorizedSpec
    }

    /**
     * Sends a binder transaction to the client's service, picked by kind, and reports the outcome
     * through the ResultSink passed as result.
     */
    override fun accept(client: Any?, result: Any?) {
        val sink = result as ResultSink
        when (kind) {
            26 -> {
                val proxy: BaseServiceProxy = (client as RemoteClient).getService() as RemoteServiceProxy
                val request = target as RequestParcel?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                // Writes a presence flag first: 0 for a null request, or 1 followed by the
                // request's parcel form, so the body is present only when the flag is 1.
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                try {
                    // Flag 1 makes the call one-way with no reply parcel, so the sink is completed
                    // with null right after sending rather than on a reply.
                    proxy.remote.transact(1, parcel, null, 1)
                } finally {
                    // Recycled in finally, so the pooled parcel is returned even when transact
                    // throws.
                    parcel.recycle()
                }
                sink.setResult(null)
            }
            else -> {
                val service = (client as SmsRetrieverClient).getService() as SmsRetrieverService
                // The sink travels inside a binder callback, so the result arrives through that
                // callback and not through this method.
                val callback = SmsResultCallback(target as RetrieverCall?, sink)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
                parcel.writeString(null)
                parcel.writeStrongBinder(callback)
                val reply = Parcel.obtain()
                try {
                    service.remote.transact(2, parcel, reply, 0)
                    // readException rethrows any exception the remote side wrote into the reply,
                    // and both parcels are still recycled by the finally block.
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
        }
    }

    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        // When behavior.v() is false the view is left untouched and false is returned.
        if (behavior.v()) {
            // A layout direction of 1 means right-to-left.
            val rtl = view.layoutDirection == 1
            val direction = behavior.d
            // Slides the view by one full width: negative when behavior.d is 0 in RTL or 1 in LTR,
            // and positive otherwise. For example, a 300-pixel view with d 0 in LTR moves by +300.
            view.offsetLeftAndRight(
                if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width
            )
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Opens the helper's database only when fileName agrees with the name the helper was built
     * with.
     */
    override fun open(fileName: String): DatabaseConnection? {
        val helper = target as SupportOpenHelper
        val databaseName = helper.databaseName
        // A null name is treated as an in-memory helper, so only :memory: is accepted. Any other
        // name goes to Failures.raise and null is returned.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                Failures.raise(
                    "This driver is configured to open an in-memory database but a file-based named '" + fileName +
                            "' was requested."
                )
                return null
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            // Reached when the names differ both in full and after the last slash: /data/db/app.db
            // matches app.db, but app.db against other.db throws.
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + helper.databaseName + "' but '" + fileName +
                        "' was requested."
            )
        }
        return SupportConnection(helper.openDatabase())
    }

    override fun updateData(transform: Callback2, frame: IndexedNode): Any? {
        // The transform is wrapped in a TransformStep, and the update is delegated to the wrapped
        // Store with the same frame.
        return (target as Store).updateData(TransformStep(transform, null, 0), frame)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    override fun getValueFromNanos(
        playTime: Long,
        start: MotionVector,
        end: MotionVector,
        velocity: MotionVector
    ): MotionVector {
        // This and the other three animation methods pass their arguments unchanged to the
        // VectorizedSpec that the MotionVector constructor (kind 22) stores.
        return (target as VectorizedSpec).getValueFromNanos(playTime, start, end, velocity)
    }

    override fun getVelocityFromNanos(
        playTime: Long,
        start: MotionVector,
        end: MotionVector,
        velocity: MotionVector
    ): MotionVector {
        return (target as VectorizedSpec).getVelocityFromNanos(playTime, start, end, velocity)
    }

    override fun get(): Any? {
        // The context is fetched on every call, and each call builds a new EventsDatabaseHelper
        // with the current schema version.
        val context = (target as ContextProvider).get() as Context
        val version: Int = EventsDatabaseHelper.SCHEMA_VERSION
        return EventsDatabaseHelper(version, context, "com.google.android.datatransport.events")
    }

    override fun getEndVelocity(start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (target as VectorizedSpec).getEndVelocity(start, end, velocity)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter: ActionPresenter? = toolbar.d.w
        // Nothing is reported while the presenter says its overflow menu is showing; with no
        // presenter at all, the closing is reported.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return
        }
        // Every registered provider entry gets onMenuClosed. CopyOnWriteArrayList iterates a
        // snapshot, so a callback that adds or removes entries does not disturb the loop.
        for (entry in toolbar.J.g as CopyOnWriteArrayList<MenuProviderEntry>) {
            entry.provider.onMenuClosed()
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getDurationNanos(start: MotionVector, end: MotionVector, velocity: MotionVector): Long {
        return (target as VectorizedSpec).getDurationNanos(start, end, velocity)
    }

    override fun getData(): DataFlow {
        return (target as Store).getData()
    }

    suspend fun collect(collector: FlowSink): Nothing {
        // Delegates to the wrapped SharedState. The Nothing return type means this call never
        // returns normally and ends only by throwing, including on cancellation.
        return (target as SharedState).collect(collector)
    }

    fun getBoolean(key: String): Boolean {
        val rawValue = getValue(key)
        // Accepts 1 or true in any letter case; a missing key gives null, which parseBoolean reads
        // as false.
        return "1" == rawValue || java.lang.Boolean.parseBoolean(rawValue)
    }

    fun getInteger(key: String): Int? {
        val rawValue = getValue(key)
        // A missing or empty value returns null without logging; only text that fails to parse,
        // such as 12a, is logged.
        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return Integer.parseInt(rawValue)
            } catch (ex: NumberFormatException) {
                Log.w(TAG,
                    "Couldn't parse value of " + removePrefix(key) + "(" + rawValue + ") into an int"
                )
            }
        }
        return null
    }

    fun getJsonArray(key: String): JSONArray? {
        val rawValue = getValue(key)
        // Malformed JSON is logged with the key shorn of its gcm.n. prefix, and null is returned,
        // the same as for a missing key.
        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return JSONArray(rawValue)
            } catch (e: JSONException) {
                Log.w(TAG,
                    "Malformed JSON for key " + removePrefix(key) + ": " + rawValue + ", falling back to default"
                )
            }
        }
        return null
    }

    fun getLightSettings(): IntArray? {
        // Needs an array of exactly three entries: a color string, then two numbers read with
        // optInt, which gives 0 for a missing or non-numeric entry.
        val jsonArray = getJsonArray(FIELD_LIGHT_SETTINGS) ?: return null
        val result = IntArray(3)
        try {
            if (jsonArray.length() != 3) {
                // Thrown inside the try, so the handler below logs it and the method returns null.
                throw JSONException("lightSettings don't have all three fields")
            }
            // parseColor throws IllegalArgumentException for a color it cannot read, which the
            // second handler catches.
            val color = Color.parseColor(jsonArray.optString(0))
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            result[0] = color
            result[1] = jsonArray.optInt(1)
            result[2] = jsonArray.optInt(2)
            return result
        } catch (e: JSONException) {
            Log.w(TAG,
                "LightSettings is invalid: $jsonArray. Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(TAG,
                "LightSettings is invalid: " + jsonArray + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    fun getLocArgs(key: String): Array<out Any?>? {
        // Arguments come from the sibling key <key>_loc_args, and every entry is turned into a
        // string with optString.
        val jsonArray = getJsonArray("${key}_loc_args") ?: return null
        val length = jsonArray.length()
        val array = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            array[i] = jsonArray.optString(i)
        }
        return array
    }

    fun getLocKey(key: String): String? {
        // For gcm.n.title this reads gcm.n.title_loc_key, through getValue and its legacy-prefix
        // fallback.
        return getValue("${key}_loc_key")
    }

    fun getEventTime(): Long? {
        // Same parsing rules as getInteger, but for a long.
        val rawValue = getValue(FIELD_EVENT_TIME)
        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return java.lang.Long.parseLong(rawValue)
            } catch (ex: NumberFormatException) {
                Log.w(TAG,
                    "Couldn't parse value of " + removePrefix(FIELD_EVENT_TIME) + "(" + rawValue + ") into a long"
                )
            }
        }
        return null
    }

    fun getLocalizedString(resources: Resources, packageName: String, fieldName: String): String? {
        val rawValue = getValue(fieldName)
        if (!TextUtils.isEmpty(rawValue)) {
            // A literal value wins; the localization key is only looked at when the field is
            // missing or empty.
            return rawValue
        }
        val locKey = getLocKey(fieldName)
        if (!TextUtils.isEmpty(locKey)) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            // getIdentifier returns 0 when no string resource has that name.
            if (identifier == 0) {
                Log.w(TAG,
                    removePrefix(
                        "${fieldName}_loc_key"
                    ) + " resource not found: " + fieldName + " Default value will be used."
                )
                return null
            }
            val locArgs = getLocArgs(fieldName)
            // Without arguments the resource string is returned as is; with them, it is used as a
            // format string.
            if (locArgs == null) {
                return resources.getString(identifier)
            }
            try {
                // Passing fewer arguments than the format needs throws
                // MissingFormatArgumentException, which is logged and turns the result into null.
                return resources.getString(identifier, *locArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(TAG,
                    "Missing format argument for " + removePrefix(fieldName) + ": " + Arrays.toString(
                        locArgs
                    ) + " Default value will be used.", e)
            }
        }
        return null
    }

    fun getValue(fieldName: String): String? {
        val bundle: BaseBundle = target as Bundle
        var key = fieldName
        // The legacy key is tried only when the current key is absent and the field uses the new
        // prefix. For example, gcm.n.event_time falls back to gcm.notification.event_time when
        // only the latter is present.
        if (!bundle.containsKey(key) && fieldName.startsWith(NEW_PREFIX)) {
            // Parse with legacy prefix if the key with current prefix is not found.
            val legacyKey = fieldName.replace(NEW_PREFIX, LEGACY_PREFIX)
            if (bundle.containsKey(legacyKey)) {
                key = legacyKey
            }
        }
        // If neither key exists, getString returns null.
        return bundle.getString(key)
    }

    fun getVibrateTimings(): LongArray? {
        val jsonArray = getJsonArray(FIELD_VIBRATE_TIMINGS) ?: return null
        return try {
            // At least two entries are required; an empty or single-entry array is logged and
            // skipped.
            if (jsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = jsonArray.length()
            val longArray = LongArray(length)
            for (i in 0 until length) {
                // optLong gives 0 for an entry that is not a number.
                longArray[i] = jsonArray.optLong(i)
            }
            longArray
        } catch (e: JSONException) {
            Log.w(TAG,
                "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings."
            )
            null
        } catch (e: NumberFormatException) {
            Log.w(TAG,
                "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings."
            )
            null
        }
    }

    /**
     * Kind 11 counter; compareCount compares the current count with an expected value by exact
     * equality.
     */
    fun increment() {
        (target as AtomicLong).incrementAndGet()
    }

    fun compareCount(expected: Long): Boolean {
        return (target as AtomicLong).get() == expected
    }

    /**
     * Kind 11 as a request slot: callers take a token with counter.incrementAndGet() before a request,
     * and its reply counts only while no newer request, invalidate or clear has moved the counter on.
     */
    @JvmField var counter: Any? = null
    fun getCounter(): Any? = counter
    fun getTarget(): Any? = target
    val value: Any? get() = target
    fun isCurrent(token: Long): Boolean = compareCount(token)
    fun isLatest(token: Long): Boolean = compareCount(token)
    fun contains(token: Long): Boolean = compareCount(token)
    fun invalidate() = increment()
    fun clear() = increment()
    fun cancel() = increment()
    fun cancelAll() = increment()
    fun release() = increment()

    /** Kind 2: the navigation stack (an ArrayDeque), the same object as target. */
    @JvmField var deque: Any? = null

    /**
     * The index is ignored, so every index returns the same FloatSpec; the MotionVector
     * constructor relies on this when it has no vector.
     */
    override fun get(index: Int): FloatAnimation {
        return target as FloatSpec
    }

    /**
     * Kind 16: the database driver whose open method checks requested names against this helper.
     */
    constructor(helper: SupportOpenHelper) {
        kind = 16
        target = helper
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 15: API level 30 and above use ImeControllerApi30 with its view set explicitly, while
     * older levels use ImeController.
     */
    constructor(view: View) {
        kind = 15
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ImeControllerApi30(view, 1)
            controller.view = view
            target = controller
        } else {
            target = ImeController(view, 1)
        }
    }

    /**
     * Kind 3: the notification readers work on a new Bundle built from the caller's mappings, not
     * on the caller's bundle itself.
     */
    constructor(bundle: Bundle) {
        kind = 3
        target = Bundle(bundle)
    }

    constructor(view: View, host: TextInputHost) {
        kind = 18
        ImeController(view, 0)
        Choreographer.getInstance()
        // Kind 18: target is the view itself.
        target = view
        val zero = TextSpan.ZERO
        TextSpans.coerce(AnnotatedText("").text.length, zero)
        ArrayList<Any?>()
        lazy(LazyThreadSafetyMode.NONE, DeferredInit(9, this))
        CursorAnchorInfo.Builder()
        Matrix()
    }

    /**
     * Kind 14: a null array gives LongBuffer(16); otherwise the values are copied and inserted at
     * the buffer's current size.
     */
    constructor(values: LongArray?) {
        kind = 14
        val buffer: LongBuffer
        if (values != null) {
            val copy = values.copyOf()
            buffer = LongBuffer(copy.size)
            val index = buffer.size
            if (index < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (copy.size != 0) {
                val needed = copy.size + index
                val content = buffer.content
                if (content.size < needed) {
                    // Capacity grows to at least half again its old size: a capacity of 4 that
                    // needs 5 grows to 6, and one that needs 10 grows to 10.
                    buffer.content = content.copyOf(max(needed, content.size * 3 / 2))
                }
                val grown = buffer.content
                val end = buffer.size
                if (index != end) {
                    grown.copyInto(grown, copy.size + index, index, end)
                }
                copy.copyInto(grown, index, 0, copy.size)
                // The copied values now sit from index onward, so size grows by their count.
                buffer.size += copy.size
            }
        } else {
            buffer = LongBuffer(16)
        }
        target = buffer
    }

    constructor(size: Int) {
        // Kind 4: wraps a zero-filled IntArray of the given length.
        kind = 4
        target = IntArrays.wrap(IntArray(size))
    }

    constructor(vector: MotionVector?) {
        kind = 22
        // Without a vector, a kind 21 adapter is used instead, and it returns the same FloatSpec
        // for every index.
        val animations: Any = if (vector != null) ComponentAnimations(vector) else PayloadAdapter(21, 0.toByte())
        target = VectorizedSpec(animations)
    }

    /** Notification payload keys. */
    companion object {
        /**
         * Log tag and payload keys; keys under the gcm.n. prefix are also looked up under the
         * gcm.notification. prefix.
         */
        private const val TAG = "NotificationParams"
        private const val FIELD_NOTIFICATION_COUNT = "gcm.n.e"
        private const val FIELD_EVENT_TIME = "gcm.n.event_time"
        private const val FIELD_LIGHT_SETTINGS = "gcm.n.light_settings"
        private const val FIELD_VIBRATE_TIMINGS = "gcm.n.vibrate_timings"
        private const val LEGACY_PREFIX = "gcm.notification."
        private const val NEW_PREFIX = "gcm.n."

        @JvmStatic
        fun removePrefix(payload: String): String {
            // removePrefix("gcm.n.event_time") gives event_time, and other strings come back
            // unchanged; here it only shortens keys in log messages.
            if (!payload.startsWith("gcm.n.")) {
                return payload
            }

            return payload.substring("gcm.n.".length)
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean = hasNotificationCount(bundle)

        @JvmStatic
        fun hasNotificationCount(bundle: Bundle): Boolean {
            // True when either the new or the legacy key holds exactly 1; a missing key gives
            // null, which never equals "1", so the result is false.
            return "1" == bundle.getString(FIELD_NOTIFICATION_COUNT) ||
                    "1" == bundle.getString(FIELD_NOTIFICATION_COUNT.replace(NEW_PREFIX, LEGACY_PREFIX))
        }
    }
}
