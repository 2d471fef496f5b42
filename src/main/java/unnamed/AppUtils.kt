/*
 * Static helpers for several unrelated parts of the app: reading and writing ART baseline profile
 * data, 3x3 matrix math for moving an RGB color space to a reference white point, database
 * transaction and connection routing, converting collections to arrays, and Activity extensions
 * that build cards, date pickers and splash overlays or start API loads. The profile readers parse
 * a header, inflate the compressed payload and fill DexProfile objects, and the writers serialize
 * those objects back in one of several versioned layouts. Both sides must therefore agree on the
 * method flag bits 1, 2 and 4 and on delta encoding. Every screen loader follows the same order:
 * Navigator.startLoading supplies a request id and an origin, a loading message is shown, then an
 * HTTP call is made with a callback that carries both. The date-picker helpers share mutable
 * Holder objects among the pickers, their listeners and the preview label.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentProviderClient
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.drawable.GradientDrawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.MainActivity
import ir.syromex.app.OnboardingActivity
import ir.syromex.app.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.BitSet
import java.util.Calendar
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import org.json.JSONObject

abstract class AppUtils {

    /** The emoji metadata loader's failure report (its loader callback); nothing waits on it here. */
    open fun fail(error: Throwable) {}

    abstract fun setFirstState(enabled: Boolean)

    abstract fun setSecondState(enabled: Boolean)

    abstract fun adjustFilters(filters: Array<InputFilter>): Array<InputFilter>

    companion object {
        /** The place reports screen (PLACE_REPORTS route): one report for an id, else the list. */
        @JvmStatic
        fun render(activity: MainActivity, arg: String?) = activity.loadPlaceReports(arg)

        /** Shows route as the start of a new history (see AppUiHelpers.navigateClearingHistory). */
        @JvmStatic
        fun navigateClearingHistory(activity: MainActivity, route: AppRoute) = AppUiHelpers.navigateClearingHistory(activity, route)

        /** The message with a retry button in place of the screen's content; retry runs the action given. */
        @JvmStatic
        fun showErrorDialog(activity: MainActivity, message: String?, retry: (() -> Any?)?) =
            AppUiHelpers.showErrorDialog(activity, message, retry)

        /**
         * One step of the banner order dialog's template check: requests the templates of the
         * category at index in categories (ids, or CategoryItems), and OrderResultCallback goes on
         * with the next index or finishes the chain.
         */
        @JvmStatic
        fun loadCategoryTemplates(
            index: Int, category: CategoryItem, attachGuard: AttachGuard, templateGuard: AttachGuard, buttonHolder: ButtonHolder,
            dialog: android.app.Dialog, activity: ir.syromex.app.BannerMakerActivity, categories: List<*>
        ) {
            val entry = categories[index]
            val id = (entry as? CategoryItem)?.id ?: (entry as Number).toInt()
            val callback = OrderResultCallback(index, category, attachGuard, templateGuard, buttonHolder, dialog, activity, categories)
            activity.networkApi().requester.request("/v1/banner-categories/$id/templates", RequestOptions.EMPTY, false, callback)
        }

        /** Opens the banner editor once a template category is chosen (flowStage is already "editor"). */
        @JvmStatic
        fun showDonationPage(activity: ir.syromex.app.BannerMakerActivity) = BannerEditor.showEditor(activity)

        // City and settings helpers of the main screen's loaders (CityLoadCallback).
        /**
         * Collects the cities of loosely shaped JSON: arrays are read element by element, objects
         * with a positive id and a name (and no nested city list) are cities, and the containers
         * "cities", "city_list", "items", "data", "results", "records", "provinces" and "ostans"
         * are read below them. A container's name becomes the region of the cities it holds. At
         * most 8 levels and 5000 cities are read.
         */
        @JvmStatic
        fun parseCities(activity: Activity, data: Any?, depth: Int, parentLabel: String): List<City> {
            if (data == null || data == JSONObject.NULL || depth > 7) return emptyList()
            if (data is org.json.JSONArray) {
                val result = ArrayList<City>()
                for (index in 0 until minOf(data.length(), 5000)) result.addAll(parseCities(activity, data.opt(index), depth + 1, parentLabel))
                return result.take(5000)
            }
            if (data !is JSONObject) return emptyList()
            val id = JsonUtils.optInt(data, arrayOf("id", "city_id", "main_id", "city_main_id"), 0)
            val name = JsonUtils.optString(data, arrayOf("name", "city_name", "cityname", "city_exact_name", "title"), "").trim()
            val container = data.has("cities") || data.has("city_list")
            val regionName = JsonUtils.optString(data, arrayOf("province_name", "state_name", "region_name", "ostan_name"), "").trim()
            val region = if (regionName.isBlank()) parentLabel else regionName
            val provinceId = JsonUtils.optInt(data, arrayOf("province_id", "ostan_id", "ostan"), 0)
            val result = ArrayList<City>()
            if (!container && id > 0 && name.isNotBlank()) result.add(City(id, provinceId, name, region, region))
            val childRegion = if (container && name.isNotBlank()) name else region
            for (key in arrayOf("cities", "city_list", "items", "data", "results", "records", "provinces", "ostans")) {
                if (data.has(key)) result.addAll(parseCities(activity, data.opt(key), depth + 1, childRegion))
                if (result.size >= 5000) break
            }
            return result.take(5000)
        }

        /** The provinces the city picker offers: the given provinces, plus those named only by the cities' regions. */
        @JvmStatic
        fun filterCities(activity: Activity, cities: List<*>, provinces: Collection<*>): List<*> =
            ServiceUtils.mergeCities(CityLists.asItems(cities), provinces.toList())

        /** The city directory kept on the device (city_directory_cache, written after each fetch). */
        @JvmStatic
        fun bundledCities(activity: Activity): List<City> {
            val prefs = (activity as? MainActivity)?.prefs() ?: activity.getSharedPreferences(activity.packageName + "_preferences", 0)
            val raw = prefs.getString("city_directory_cache", null) ?: return emptyList()
            val array = runCatching { org.json.JSONArray(raw) }.getOrNull() ?: return emptyList()
            return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.mapNotNull { row ->
                val id = row.optInt("id", 0)
                val name = row.optString("name", "").trim()
                if (id > 0 && name.isNotEmpty()) City(id, row.optInt("province_id", 0), name, row.optString("region", ""), row.optString("region", "")) else null
            }
        }

        /** The JSON objects of a list answer (a bare array or one under a list key); mask is unused. */
        @JvmStatic
        fun parseItems(mask: Int, data: Any?): List<*> = JsonUtils.objectsIn(data)

        /** The JSON object reached from data by following keys, or null where one is missing. */
        @JvmStatic
        fun optNested(data: Any?, vararg keys: String): JSONObject? {
            var current = data as? JSONObject ?: return null
            for (key in keys) current = current.optJSONObject(key) ?: return null
            return current
        }

        /** Opens or closes a question's answer (see updateExpandableSection). */
        @JvmStatic
        fun bindExpandState(content: LinearLayout, arrow: ImageView, header: LinearLayout, label: String, expanded: Boolean) =
            updateExpandableSection(content, arrow, header, label, expanded)

        /** A new active job. */
        @JvmStatic
        fun newJob(): ChainEnd = JobFactory.create()

        /** Runs block in a database transaction (see runSuspendingTransaction). */
        @JvmStatic
        fun execute(database: Database2, inTransaction: Boolean, readOnly: Boolean, block: Callback): Any? =
            database.runSuspendingTransaction(inTransaction, readOnly, block)

        /** True when the font scale is at least 1.3, where text fields drop their icon margins. */
        @JvmStatic
        fun isCompactMode(context: android.content.Context): Boolean = context.resources.configuration.fontScale >= 1.3f

        /** A colour state list attribute: a referenced colour resource when there is one, else the attribute's own value. */
        @JvmStatic
        fun getColorStateList(context: android.content.Context, attributes: FieldInfo, index: Int): ColorStateList? {
            val array = attributes.typedArray as TypedArray
            if (array.hasValue(index)) {
                val resId = array.getResourceId(index, 0)
                if (resId != 0) context.getColorStateList(resId)?.let { return it }
            }
            return array.getColorStateList(index)
        }

        // View helpers the screens call through AppUtils: dp in pixels, click actions, the overlay
        // dialog, toasts, JSON reads, colours and the solar/Gregorian date conversions.
        @JvmStatic fun dp(context: android.content.Context, dp: Int): Int = ViewUtils.dp(context, dp)
        @JvmStatic fun dpToPx(context: android.content.Context, dp: Int): Int = ViewUtils.dp(context, dp)
        @JvmStatic fun toDp(context: android.content.Context, dp: Int): Int = ViewUtils.dp(context, dp)
        @JvmStatic fun setClickAction(view: View, action: Any?) = ViewUtils.setClickAction(view, action)
        @JvmStatic fun bindClick(view: View, action: Any?) = ViewUtils.setClickAction(view, action)
        @JvmStatic fun bindClickListener(view: View, action: Any?) = ViewUtils.setClickAction(view, action)
        @JvmStatic fun markDecorative(view: View) { view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        @JvmStatic fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second
        @JvmStatic fun throwUninitialized(name: String): Nothing =
            throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
        @JvmStatic fun showDialog(activity: MainActivity, view: ViewGroup, width: Int, gravity: Int, dialog: Boolean, topMargin: Int) =
            AppHelpers2.showOverlayView(activity, view, width, gravity, dialog, topMargin)
        @JvmStatic fun showToast(context: android.content.Context, message: String) = AppUiHelpers.showToast(context, message)
        @JvmStatic fun optFirstString(json: JSONObject?, keys: Array<String>, fallback: String): String =
            JsonUtils.firstString(json, keys, fallback)
        /** The ARGB int of a colour written as an unsigned ARGB long (0xFFF5F5F8 gives -657928). */
        /** Compose's Color(0xAARRGGBB): the sRGB colour packed with its ARGB bits in the upper half. */
        @JvmStatic fun argbColor(color: Long): Long = (color and 0xFFFFFFFFL) shl 32
        @JvmStatic fun createImageView(context: android.content.Context, resId: Int): android.widget.ImageView = ScreenViewHelpers.imageView(context, resId)
        @JvmStatic fun persianToGregorian(year: Int, month: Int, day: Int): CivilDate = AppHelpers2.jalaliToGregorian(year, month, day)
        @JvmStatic fun gregorianToPersian(year: Int, month: Int, day: Int): JalaliDate = AppHelpers2.gregorianToJalali(year, month, day)


        // Shared zero-length result that collectionToArray returns for empty input, so empty
        // conversions allocate no new array.
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val PROF_MAGIC = byteArrayOf(0x70, 0x72, 0x6F, 0x0)

        @JvmField
        val PROFM_MAGIC = byteArrayOf(0x70, 0x72, 0x6D, 0x0)

        // Multiplies two 3x3 matrices stored column-major (element at row + 3*col) and returns a·b
        // in a new array. For example, r[0] is row 0 of a, which is (a[0], a[3], a[6]), dotted
        // with column 0 of b, which is (b[0], b[1], b[2]). If either input has fewer than nine
        // elements, the result is nine zeros and no exception is thrown.
        @JvmStatic
        fun multiplyMatrix3x3(a: FloatArray, b: FloatArray): FloatArray {
            val r = FloatArray(9)
            if (a.size < 9 || b.size < 9) return r
            r[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2]
            r[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2]
            r[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2]
            r[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5]
            r[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5]
            r[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5]
            r[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8]
            r[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8]
            r[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8]
            return r
        }

        // Computes m·v for a column-major 3x3 m and writes the product back into v, so the
        // caller's array is modified as well as returned. If m has fewer than nine elements or v
        // fewer than three, v comes back unchanged.
        @JvmStatic
        fun transformVector3(m: FloatArray, v: FloatArray): FloatArray {
            if (m.size < 9 || v.size < 3) return v
            // The three components are copied first because v is overwritten while the later rows
            // still need the original values.
            val x = v[0]; val y = v[1]; val z = v[2]
            v[0] = m[0] * x + m[3] * y + m[6] * z
            v[1] = m[1] * x + m[4] * y + m[7] * z
            v[2] = m[2] * x + m[5] * y + m[8] * z
            return v
        }

        // Chooses a destination from the notice JSON by priority. A non-empty ad id opens the ad
        // directly. Otherwise a non-empty route id opens the same AD destination type tagged
        // "deceased-route". Only when neither is present is a message shown instead of navigating.
        @JvmStatic
        fun MainActivity.showNoticeFromJson(json: JSONObject) {
            val adId = UiFactory.extractAdId(json)
            if (Formats.hasContent(adId)) {
                Navigator.open(this, AppRoute(DestinationType.AD, adId, null))
                return
            }
            val routeId = UiFactory.extractDeceasedId(json)
            if (Formats.hasContent(routeId)) {
                Navigator.open(this, AppRoute(DestinationType.AD, routeId, "deceased-route"))
                return
            }
            Navigator.showMessage(
                this,
                "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u0646 \u0631\u0627 \u0627\u0632 \u0641\u0647\u0631\u0633\u062a \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f."
            )
        }

        // Runs block in a database transaction on the calling thread by blocking until a
        // BlockingTransaction finishes. It must not be called from the main thread or from inside
        // a suspending transaction; the two assertions enforce this before any work starts.
        @JvmStatic
        fun Database2.runSuspendingTransaction(inTransaction: Boolean, readOnly: Boolean, block: Callback): Any? {
            assertNotMainThread()
            assertNotSuspendingTransaction()

            // If an enclosing transaction has stored its coroutine context in
            // suspendingTransactionContext, that context is reused so the blocking work joins it.
            // Otherwise the work starts from an empty context.
            val currentPrivateTransactionElement = suspendingTransactionContext.get() as CoroutineContext?
            val completableDeferred: CoroutineContext = currentPrivateTransactionElement ?: EmptyCoroutineContext

            return CoroutineHelpers.blockOn(
                BlockingTransaction(completableDeferred, this, readOnly, inTransaction, block, null)
            )
        }

        // Routes a connection request in one of two ways. In compatibility mode, when the database
        // is open and a transaction is already active on it, the existing connection is used
        // directly through CompatConnectionBlock, without switching context. In every other case
        // the block runs inside the context built by getTransactionContext.
        @JvmStatic
        suspend fun Database2.useConnectionInternal(isReadOnly: Boolean, connectionUsage: ConnectionLambda): Any? {
            val isCompatibilityWriteAlreadyHeld = inCompatibilityMode() && isOpenInternal && inTransaction()
            if (isCompatibilityWriteAlreadyHeld) {
                return useConnection(isReadOnly, CompatConnectionBlock(null, connectionUsage, this, isReadOnly))
            }
            val transactionContext = getTransactionContext(this)
            return kotlinx.coroutines.withContext(
                transactionContext,
                ContextConnectionBlock(null, connectionUsage, this, isReadOnly) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            )
        }

        // Loads a single place report. The id is passed through Uri.encode, so a value such as
        // "a/b" becomes "a%2Fb" and stays one path segment. The request id and origin from
        // startLoading go to the callback together with the raw id, which ties the response to
        // this particular load.
        @JvmStatic
        fun MainActivity.loadPlaceReport(id: String) {
            val token = Navigator.startLoading(this)
            val requestId = (token.requestId as Number).toLong()
            val origin = token.origin as AppRoute
            Navigator.showLoading(
                this,
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062c\u0632\u0626\u06cc\u0627\u062a \u06af\u0632\u0627\u0631\u0634\u2026"
            )
            val api = api()
            val safeId = Uri.encode(id)
            val callback = ScreenRenderer(this, requestId, origin, id, 11)

            api.http.get("/v1/me/place-reports/$safeId", EmptyParams.INSTANCE, true, callback)
        }

        // Maps a report status to a palette color, ignoring case. "pending", "new" and the empty
        // string all count as pending. Any value that is not recognised gets the secondary text
        // color, so new server statuses still render.
        @JvmStatic
        fun statusToCode(activity: MainActivity, status: String): Int = when (status.lowercase()) {
            "pending", "new", "" -> Palette.pending
            "approved" -> Palette.success
            "rejected" -> Palette.danger
            else -> Palette.textSecondary
        }

        // Produces the display label for a status using the same case-insensitive grouping as
        // statusToCode. An unrecognised status is shown as the raw server string instead of being
        // hidden.
        @JvmStatic
        fun statusToLabel(activity: MainActivity, status: String): String = when (status.lowercase()) {
            "pending", "new", "" -> "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc"
            "approved" -> "\u062a\u0623\u06cc\u06cc\u062f \u0634\u062f\u0647"
            "rejected" -> "\u0631\u062f \u0634\u062f\u0647"
            else -> status
        }

        // Entry point for the place-reports screen, with three outcomes. A signed-out user is sent
        // to login with a destination that still carries the id, so the same target can be
        // reopened afterwards. A non-blank id loads that one report. Otherwise the list is
        // fetched, at most 50 entries per page.
        @JvmStatic
        fun MainActivity.loadPlaceReports(id: String?) {
            if (!CommonUtils.session().isSignedIn()) {
                Navigator.requireLogin(this, AppRoute(DestinationType.PLACE_REPORTS, id, null))
                return
            }
            // Both null and blank ids fall through to the list, so an empty id coming from a link
            // does not request "/v1/me/place-reports/".
            if (id != null && !StringTests.isBlank(id)) {
                loadPlaceReport(id)
                return
            }
            val token = Navigator.startLoading(this)
            val requestId = (token.requestId as Number).toLong()
            val origin = token.origin as AppRoute
            Navigator.showLoading(
                this,
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0645\u06a9\u0627\u0646\u2026"
            )
            val api = api()
            val params = mapOf("per_page" to 50)
            val callback = ListResponseCallback(this, requestId, origin, 10)
            api.http.get("/v1/me/place-reports", params, true, callback)
        }

        // Reads size unsigned 16-bit values, each stored as the difference from the previous one,
        // and returns the running sums. For example, stored deltas 3, 2, 5 become indices 3, 5,
        // 10. A size of zero reads nothing and returns an empty array.
        @JvmStatic
        @Throws(IOException::class)
        fun readIndexDeltas(input: ByteArrayInputStream, size: Int): IntArray {
            val indices = IntArray(size)
            var delta = 0

            for (i in 0 until size) {
                val value = CommonUtils.readUInt(input, 2).toInt()
                delta += value
                indices[i] = delta
            }

            return indices
        }

        // Reads the metadata file that follows the profile header and merges it into sdArray.
        // profileBytes selects the metadata layout, and version is the version of the profile
        // being completed. It returns null after reporting through Errors.fail when the layout is
        // unsupported, the data runs past the compressed block, or the dex entries do not match.
        @JvmStatic
        @Throws(IOException::class)
        fun readProfileMetadata(
            inputStream: FileInputStream,
            profileBytes: ByteArray,
            version: ByteArray,
            sdArray: Array<DexProfile>
        ): Array<DexProfile>? {
            // The V1 metadata layout cannot describe a profile whose version is VERSION_SECTIONED,
            // so that pair is rejected before anything is read.
            if (Arrays.equals(profileBytes, CommonUtils.METADATA_V1)) {
                if (Arrays.equals(CommonUtils.VERSION_SECTIONED, version)) {
                    Errors.fail(
                        "Requires new Baseline Profile Metadata. Please rebuild " +
                            "the APK with Android Gradle Plugin 7.2 Canary 7 or higher"
                    )
                    return null
                }

                if (Arrays.equals(profileBytes, CommonUtils.METADATA_V1)) {
                    // In V1 the dex count takes one byte, followed by the uncompressed length and
                    // the compressed size as four-byte values. readCompressed inflates exactly
                    // that block into memory.
                    val numDexFiles: Int = CommonUtils.readUInt(inputStream, 1).toInt()
                    val metaUncompressedLength: Long = CommonUtils.readUInt(inputStream, 4)
                    val metaCompressedSize: Int = CommonUtils.readUInt(inputStream, 4).toInt()
                    val metaBuffer = CommonUtils.readCompressed(inputStream, metaCompressedSize, metaUncompressedLength.toInt())

                    // A positive byte after the compressed block means the file holds more than
                    // the header declared, so the whole read is rejected.
                    if (inputStream.read() > 0) {
                        Errors.fail("Content found after the end of file")
                        return null
                    }

                    ByteArrayInputStream(metaBuffer).use { metaStream ->
                        return readMetadataEntriesV1(metaStream, numDexFiles, sdArray)
                    }
                }

                Errors.fail("Unsupported meta version")
                return null
            }

            // V2 uses the same header as V1 except that the dex count takes two bytes, which
            // allows more than 255 dex files.
            if (Arrays.equals(profileBytes, CommonUtils.METADATA_V2)) {
                val numDexFiles: Int = CommonUtils.readUInt(inputStream, 2).toInt()
                val metaUncompressedLength: Long = CommonUtils.readUInt(inputStream, 4)
                val metaCompressedSize: Int = CommonUtils.readUInt(inputStream, 4).toInt()
                val metaBuffer = CommonUtils.readCompressed(inputStream, metaCompressedSize, metaUncompressedLength.toInt())

                if (inputStream.read() > 0) {
                    Errors.fail("Content found after the end of file")
                    return null
                }

                ByteArrayInputStream(metaBuffer).use { metaStream ->
                    return readMetadataEntriesV2(metaStream, version, numDexFiles, sdArray)
                }
            }

            Errors.fail("Unsupported meta version")
            return null
        }

        // Applies V1 metadata to the profiles in place. All keys and class counts are read first,
        // then one delta-encoded class list per dex file. Entries are matched by position, so the
        // i-th key must equal sdArray[i].dexName. Any count or order mismatch returns null, while
        // an empty payload returns an empty array.
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadataEntriesV1(
            input: ByteArrayInputStream,
            dexFileCount: Int,
            sdArray: Array<DexProfile>
        ): Array<DexProfile>? {
            if (input.available() == 0) return emptyArray()

            if (dexFileCount != sdArray.size) {
                Errors.fail("Mismatched number of dex files found in metadata")
                return null
            }

            val dexFileKeys = arrayOfNulls<String>(dexFileCount)
            val dexFileSizes = IntArray(dexFileCount)

            // Each key entry is laid out as key length (2 bytes), class count (2 bytes), then the
            // UTF-8 key bytes.
            for (i in 0 until dexFileCount) {
                val keySize = CommonUtils.readUInt(input, 2).toInt()
                dexFileSizes[i] = CommonUtils.readUInt(input, 2).toInt()
                dexFileKeys[i] = String(CommonUtils.readBytes(input, keySize), StandardCharsets.UTF_8)
            }

            for (i in 0 until dexFileCount) {
                val sd = sdArray[i]

                if (sd.dexName != dexFileKeys[i]) {
                    Errors.fail("Order of dexfiles in metadata did not match baseline")
                    return null
                }

                // The class count from the key table decides how many deltas readIndexDeltas
                // consumes, so a wrong count misaligns every later dex file in the stream.
                sd.classSetSize = dexFileSizes[i]
                sd.classIds = readIndexDeltas(input, sd.classSetSize)
            }

            return sdArray
        }

        // Applies V2 metadata. Unlike V1, entries are matched by name rather than by position, so
        // their order in the file does not matter. Each entry carries a two-byte field that is
        // read and ignored, then the key, a four-byte type id count and a delta-encoded class
        // list.
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadataEntriesV2(
            input: ByteArrayInputStream,
            version: ByteArray,
            dexFileCount: Int,
            sdArray: Array<DexProfile>
        ): Array<DexProfile>? {
            if (input.available() == 0) return emptyArray()

            if (dexFileCount != sdArray.size) {
                Errors.fail("Mismatched number of dex files found in metadata")
                return null
            }

            for (i in 0 until dexFileCount) {
                CommonUtils.readUInt(input, 2)

                val keySize = CommonUtils.readUInt(input, 2).toInt()
                val key = String(CommonUtils.readBytes(input, keySize), StandardCharsets.UTF_8)
                val typeIdCount = CommonUtils.readUInt(input, 4)
                val numClasses = CommonUtils.readUInt(input, 2).toInt()

                var matched: DexProfile? = null

                if (sdArray.isNotEmpty()) {
                    // The dex name is the part after the first "!", or after the first ":" when
                    // the key has no "!". For example, "base.apk!classes2.dex" becomes
                    // "classes2.dex". A key with no separator, or one that starts with the
                    // separator, is compared whole.
                    val splitIndex = key.indexOf("!")
                    val separator = if (splitIndex < 0) key.indexOf(":") else splitIndex

                    val dexKey = if (separator > 0) {
                        key.substring(separator + 1)
                    } else {
                        key
                    }

                    for (j in sdArray.indices) {
                        if (sdArray[j].dexName == dexKey) {
                            matched = sdArray[j]
                            break
                        }
                    }
                }

                if (matched == null) {
                    Errors.fail("Missing profile key: $key")
                    return null
                }

                matched.typeIdCount = typeIdCount

                // The class deltas are always read to advance the stream to the next entry, but
                // they replace the profile's class list only when version is VERSION_PLAIN.
                val indices = readIndexDeltas(input, numClasses)

                if (Arrays.equals(version, CommonUtils.VERSION_PLAIN)) {
                    matched.classSetSize = numClasses
                    matched.classIds = indices
                }
            }

            return sdArray
        }

        // Reads the body of a compressed profile: a one-byte dex count, four-byte uncompressed and
        // compressed sizes, then the compressed block. The block is inflated and parsed by
        // readProfileEntries. Any other version, or extra bytes after the block, yields null.
        @JvmStatic
        @Throws(IOException::class)
        fun readVersionedProfile(
            inputStream: FileInputStream,
            version: ByteArray,
            apkName: String
        ): Array<DexProfile>? {
            if (Arrays.equals(version, CommonUtils.VERSION_COMPRESSED)) {
                val numDexFiles: Int = CommonUtils.readUInt(inputStream, 1).toInt()
                val uncompressedDataSize: Long = CommonUtils.readUInt(inputStream, 4)
                val compressedDataSize: Int = CommonUtils.readUInt(inputStream, 4).toInt()
                val compressedData = CommonUtils.readCompressed(inputStream, compressedDataSize, uncompressedDataSize.toInt())

                if (inputStream.read() > 0) {
                    Errors.fail("Content found after the end of file")
                    return null
                }

                ByteArrayInputStream(compressedData).use { dataInput ->
                    return readProfileEntries(dataInput, apkName, numDexFiles)
                }
            }

            Errors.fail("Unsupported version")
            return null
        }

        // Parses an inflated profile body. All dex headers come first, then one body per dex in
        // the same order. Each body holds a method region of exactly hotMethodRegionSize bytes,
        // the delta-encoded class ids, and a two-band bit map. Listed methods get flag 1, and the
        // bit map adds flag 2 for the first band and flag 4 for the second.
        @JvmStatic
        @Throws(IOException::class)
        fun readProfileEntries(
            input: ByteArrayInputStream,
            apkName: String,
            dexFileCount: Int
        ): Array<DexProfile>? {
            // An empty body yields an empty array rather than null, whatever dexFileCount says.
            if (input.available() == 0) return emptyArray()

            val sdArray = arrayOfNulls<DexProfile>(dexFileCount)

            // Each header is key length (2 bytes), class count (2 bytes), method region size,
            // checksum and method id count (4 bytes each), then the UTF-8 key.
            for (i in 0 until dexFileCount) {
                val dexKeySize: Int = CommonUtils.readUInt(input, 2).toInt()
                val numTypeIndex: Int = CommonUtils.readUInt(input, 2).toInt()
                val hotMethodRegionSize: Long = CommonUtils.readUInt(input, 4)
                val dexChecksum: Long = CommonUtils.readUInt(input, 4)
                val numMethodIds: Long = CommonUtils.readUInt(input, 4)
                val key: String = String(CommonUtils.readBytes(input, dexKeySize), StandardCharsets.UTF_8)

                // Each profile starts with a zeroed class array and an empty TreeMap. Because the
                // map is sorted, later writers visit method indices in ascending order, which
                // keeps their delta encoding non-negative.
                sdArray[i] = DexProfile(
                    apkName,
                    key,
                    dexChecksum,
                    numTypeIndex,
                    hotMethodRegionSize.toInt(),
                    numMethodIds.toInt(),
                    IntArray(numTypeIndex),
                    TreeMap()
                )
            }

            for (i in 0 until dexFileCount) {
                val sd = sdArray[i]!!
                val readAmount: Int = input.available()

                val classSectionBitmapSize: Int = sd.hotMethodRegionSize
                val methodCount: Int = sd.numMethodIds
                val methodMap: MutableMap<Int, Int> = sd.methods

                // readOffset is the number of bytes that must still be available once this dex
                // file's method region has been consumed. For example, with 500 bytes available
                // and a 120-byte region, the loop stops at 380.
                val readOffset = readAmount - classSectionBitmapSize
                var methodIndex = 0

                while (input.available() > readOffset) {
                    // Method indices are stored as deltas from the previous one.
                    methodIndex += CommonUtils.readUInt(input, 2).toInt()
                    methodMap[methodIndex] = 1

                    // After each method index comes a two-byte count of entries. Each entry is a
                    // two-byte field followed by a one-byte flag value, and these are parsed only
                    // to be skipped.
                    var numMethods = CommonUtils.readUInt(input, 2).toInt()

                    while (numMethods > 0) {
                        CommonUtils.readUInt(input, 2)

                        var flags = CommonUtils.readUInt(input, 1).toInt()

                        // For any flag value other than 6 or 7, the value is a count of groups to
                        // skip. Each group is one byte, then a one-byte count of two-byte values.
                        if (flags != 6 && flags != 7) {
                            while (flags > 0) {
                                CommonUtils.readUInt(input, 1)
                                var numParams = CommonUtils.readUInt(input, 1).toInt()

                                while (numParams > 0) {
                                    CommonUtils.readUInt(input, 2)
                                    numParams--
                                }

                                flags--
                            }
                        }

                        numMethods--
                    }
                }

                // The loop has to land exactly on readOffset. Overshooting means the region size
                // in the header did not match its contents.
                if (input.available() != readOffset) {
                    Errors.fail("Read too much data during profile line parse")
                    return null
                }

                sd.classIds = readIndexDeltas(input, sd.classSetSize)

                // The bit map holds 2 × methodCount bits rounded up to whole bytes. For example, 5
                // methods give 10 bits, (10 + 7) and -8 is 16, so 2 bytes are read.
                val bitmapBytes: ByteArray = CommonUtils.readBytes(
                    input,
                    (methodCount * 2 + Byte.SIZE_BITS - 1 and -Byte.SIZE_BITS) / Byte.SIZE_BITS
                )

                val bits = BitSet.valueOf(bitmapBytes)

                // Bit i marks method i as hot, and bit i + methodCount marks it as startup. With 5
                // methods, method 3 is hot at bit 3 and startup at bit 8 (bit 0 of the second
                // byte).
                for (bitIndex in 0 until methodCount) {
                    val hot = bits[bitIndex]
                    val startup = bits[bitIndex + methodCount]
                    var flags = 0

                    if (hot) flags = 2
                    if (startup) flags = flags or 4

                    // Flags are merged into any existing entry, so a method that appeared in the
                    // region keeps flag 1. A method with neither bit set is not added to the map.
                    if (flags != 0) {
                        val existing = methodMap[bitIndex] ?: 0
                        methodMap[bitIndex] = flags or existing
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            return sdArray as Array<DexProfile>
        }

        // Builds a rectangle background with rounded corners. The radius is truncated to whole dp
        // before conversion, so 4.7f is treated as 4 dp. A stroke is drawn only when strokeColor
        // is non-null and strokeDp is positive.
        @JvmStatic
        fun createRoundedBackground(
            activity: AdMakerActivity,
            fillColor: Int,
            radiusDp: Float,
            strokeColor: Int?,
            strokeDp: Int
        ): GradientDrawable = GradientDrawable().apply {

            shape = GradientDrawable.RECTANGLE
            cornerRadius = Dimens.dp(activity, radiusDp.toInt()).toFloat()
            setColor(fillColor)
            strokeColor?.let { color ->
                if (strokeDp > 0) {
                    setStroke(Dimens.dp(activity, strokeDp), color)
                }
            }
        }

        // Shows or hides a collapsible section. The arrow rotates to 90° when the section is open
        // and back to 0° when closed, and the header's content description combines the section
        // label with a phrase for the current state, so accessibility services announce what
        // tapping will do.
        @JvmStatic
        fun updateExpandableSection(
            content: LinearLayout,
            arrow: ImageView,
            header: LinearLayout,
            sectionLabel: String,
            expanded: Boolean
        ) {
            content.visibility = if (expanded) View.VISIBLE else View.GONE
            arrow.rotation = if (expanded) 90f else 0f

            header.contentDescription =
                "$sectionLabel\u060c " + if (expanded) {
                    "\u0628\u0627\u0632 \u0627\u0633\u062a\u061b \u0628\u0633\u062a\u0646 \u067e\u0627\u0633\u062e"
                } else {
                    "\u0628\u0633\u062a\u0647 \u0627\u0633\u062a\u061b \u0646\u0645\u0627\u06cc\u0634 \u067e\u0627\u0633\u062e"
                }
        }

        // Shows a day/month/year picker dialog. The initial date comes from currentValue; if that
        // cannot be parsed, today's Calendar fields are used instead, with the month shifted from
        // 0-based to 1-based. The three selections live in Holder objects that are shared by the
        // listeners, updateDayPicker and the dialog's show listener.
        @JvmStatic
        fun AdMakerActivity.showDatePicker(
            currentValue: String,
            onDateSelected: Callback
        ) {

            val currentDate = DateParsing.parse(this, currentValue)
                ?: Calendar.getInstance().let { calendar ->
                    JalaliDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }

            val converted = SharedHelpers.toCalendarDate(currentDate.year, currentDate.month, currentDate.day)

            // Year values run from 1 to 3177, so the year stored at picker index i is i + 1. Their
            // localized labels are shown through displayedValues because the picker itself only
            // handles contiguous integer ranges.
            val yearValues = Lists.toList(IntSpan(1, 3177, 1))

            // The converted year and month are clamped into the picker ranges, so an out-of-range
            // parsed date still opens. The day is clamped only from below here; updateDayPicker
            // caps it at the month length.
            val selectedYear = Holder().apply {
                value = ViewSupport.coerceIn(
                    converted.year,
                    (Lists.first(yearValues) as Number).toInt(),
                    (Lists.last(yearValues) as Number).toInt()
                )
            }

            val selectedMonth = Holder().apply {
                value = ViewSupport.coerceIn(converted.month, 1, 12)
            }

            val selectedDay = Holder().apply {
                value = converted.day.coerceAtLeast(1)
            }

            val root = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL

                setPadding(
                    Dimens.dp(this@showDatePicker, 18),
                    Dimens.dp(this@showDatePicker, 10),
                    Dimens.dp(this@showDatePicker, 18),
                    Dimens.dp(this@showDatePicker, 4)
                )
            }

            val preview = TextView(this).apply {
                textSize = 18f
                setTextColor(-15969981)
                setTypeface(Fonts.bold(this@showDatePicker, true))
                gravity = Gravity.CENTER
                includeFontPadding = false
                setPadding(0, Dimens.dp(this@showDatePicker, 8), 0, Dimens.dp(this@showDatePicker, 16))
            }

            root.addView(
                preview,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            val pickers = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                gravity = Gravity.CENTER
            }

            // The day picker's maximum and labels are left for updateDayPicker, because they
            // depend on the selected month and year.
            val dayPicker = NumberPicker(this).apply {
                minValue = 1
                wrapSelectorWheel = false
            }

            val monthPicker = NumberPicker(this).apply {
                minValue = 1
                maxValue = 12
                displayedValues = MonthNames.NAMES
                value = selectedMonth.value
                wrapSelectorWheel = false
            }

            val yearPicker = NumberPicker(this).apply {
                minValue = 0
                maxValue = yearValues.size - 1

                val yearLabels = ArrayList<String>(Sizes.sizeOrDefault(yearValues))
                for (year in yearValues) {
                    yearLabels.add(Formats.localDigits(year))
                }
                displayedValues = yearLabels.toTypedArray()

                // The year picker works with indices. When the selected year is not in the list,
                // the picker falls back to index 0, which is year 1.
                val selectedYearIndex = yearValues.indexOf(selectedYear.value)

                value = if (selectedYearIndex >= 0) {
                    selectedYearIndex
                } else {
                    0
                }

                wrapSelectorWheel = false
            }

            // The weights 0.8, 1.25 and 1 make the month column, which shows names, wider than the
            // numeric day and year columns. All three columns are 150 dp tall.
            pickers.addView(
                dayPicker,
                LinearLayout.LayoutParams(
                    0,
                    Dimens.dp(this, 150),
                    0.8f
                )
            )

            pickers.addView(
                monthPicker,
                LinearLayout.LayoutParams(
                    0,
                    Dimens.dp(this, 150),
                    1.25f
                )
            )

            pickers.addView(
                yearPicker,
                LinearLayout.LayoutParams(
                    0,
                    Dimens.dp(this, 150),
                    1f
                )
            )

            root.addView(
                pickers,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            // Called once before the listeners are attached, so the day range, the day labels and
            // the preview text are correct when the dialog first appears.
            updateDayPicker(selectedYear, selectedMonth, selectedDay, dayPicker, preview, this)

            dayPicker.setOnValueChangedListener(
                DayChangeListener(selectedDay, selectedMonth, selectedYear, preview)
            )

            monthPicker.setOnValueChangedListener(
                MonthChangeListener(selectedMonth, selectedYear, selectedDay, dayPicker, preview, this)
            )

            yearPicker.setOnValueChangedListener(
                YearChangeListener(selectedYear, yearValues, this, selectedMonth, selectedDay, dayPicker, preview)
            )

            val builder = AlertBuilder(this)
            val params = builder.params as AlertParams
            params.title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e"
            params.view = root

            // Neither button receives a listener here. DateDialogShowListener gets the dialog, the
            // callback, the holders and the pickers once the dialog is shown.
            builder.setNegativeButton(
                "\u0627\u0646\u0635\u0631\u0627\u0641",
                null
            )

            builder.setPositiveButton(
                "\u062a\u0623\u06cc\u06cc\u062f",
                null
            )

            val dialog = builder.create()

            dialog.setOnShowListener(
                DateDialogShowListener(
                    dialog,
                    onDateSelected,
                    selectedYear,
                    selectedMonth,
                    selectedDay,
                    dayPicker,
                    monthPicker,
                    yearPicker
                )
            )

            dialog.show()
        }

        // Recomputes the day range for the selected month and year. The stored day is clamped to
        // it, so moving from day 31 to a 30-day month gives day 30, and both the picker and the
        // preview label are refreshed.
        @JvmStatic
        fun updateDayPicker(
            year: Holder,
            month: Holder,
            day: Holder,
            dayPicker: NumberPicker,
            previewView: TextView,
            activity: AdMakerActivity
        ) {
            val daysInMonth = SharedHelpers.monthLength(year.value, month.value)

            day.value = ViewSupport.coerceIn(day.value, 1, daysInMonth)

            // The old label array is cleared before the range changes. The picker then never holds
            // labels sized for a different month while minValue and maxValue are being changed.
            dayPicker.displayedValues = null
            dayPicker.minValue = 1
            dayPicker.maxValue = daysInMonth

            val days: IntSpanBase = IntSpan(1, daysInMonth, 1)
            val dayLabels = ArrayList<String>(Sizes.sizeOrDefault(days))
            val iterator = days.iterator() as IntSpanIterator
            while (iterator.hasMore) {
                dayLabels.add(Formats.localDigits(iterator.nextInt()))
            }

            dayPicker.displayedValues = dayLabels.toTypedArray()
            dayPicker.value = day.value

            // The preview is refreshed here as well, so a clamped day is reflected immediately.
            updateDatePickerLabel(day, month, year, previewView)
        }

        // Writes "day monthName year" into the preview with localized digits. month.value must be
        // between 1 and 12, because it is used directly as a zero-based index after subtracting
        // one.
        @JvmStatic
        fun updateDatePickerLabel(
            day: Holder,
            month: Holder,
            year: Holder,
            previewView: TextView
        ) {
            previewView.text =
                Formats.localDigits(day.value) + " " + MonthNames.NAMES[month.value - 1] + " " + Formats.localDigits(year.value)
        }

        // Returns the splash start time from the intent only while it is still recent. The stored
        // uptime must be positive and no more than 4,499 ms in the past. For example, with a start
        // of 1000 and a current uptime of 3000 the elapsed time is 2000 and 1000 is returned; at
        // 6000 the elapsed time is 5000 and 0 is returned. A null intent, a missing extra or a
        // future timestamp also gives 0.
        @JvmStatic
        fun getStartupSplashUptime(intent: Intent?): Long {
            val uptime = intent?.getLongExtra("ir.syromex.app.STARTUP_SPLASH_UPTIME", 0L)
                ?.takeIf { startTime -> startTime > 0L && SystemClock.uptimeMillis() - startTime in 0L until 4_500L }
            return uptime ?: 0L
        }

        // Copies a collection into a new Object array, tolerating a size that changes during
        // iteration. It starts from size(), grows when the iterator yields more elements, and
        // trims when it yields fewer.
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_ARRAY
            val it = collection.iterator()
            // A collection that reports a positive size but yields no elements still returns the
            // shared empty array.
            if (!it.hasNext()) return EMPTY_ARRAY

            var result: Array<Any?> = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    // When the array is full, the loop returns it only if the iterator is
                    // exhausted. Otherwise the array grows: with i = 10 the new capacity is (31
                    // ushr 1) = 15. If that arithmetic overflows, the capacity is capped at
                    // Int.MAX_VALUE - 2, and OutOfMemoryError is thrown once the array is already
                    // that large.
                    if (!it.hasNext()) return result
                    // Grow by about 1.5x, capped just below Int.MAX_VALUE.
                    val newCap = (i * 3 + 1 ushr 1).let { n -> if (n <= i) if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError() else n }
                    result = result.copyOf(newCap)
                } else if (!it.hasNext()) {
                    // The iterator ended before the array filled, so the result is trimmed to the
                    // elements actually read.
                    return result.copyOf(i)
                }
            }
        }

        // Behaves like collectionToArray, except that the caller's array is filled when the
        // collection fits. For example, with an array of length 5 and 3 elements, the array is
        // filled and array[3] is set to null to mark the end. An empty collection only nulls
        // array[0].
        @JvmStatic
        fun collectionToArrayTyped(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }

            // When the caller's array is too small, a new array of the same component type is
            // created by reflection and sized to the collection.
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) return result
                    val newCap = (i * 3 + 1 ushr 1).let { n -> if (n <= i) if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError() else n }
                    result = result.copyOf(newCap)
                } else if (!it.hasNext()) {
                    // The caller's array is returned with a null after the last element instead of
                    // being trimmed, because its length belongs to the caller.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return result.copyOf(i)
                }
            }
        }

        // Serializes profiles in the layout selected by profileBytes and returns false for an
        // unknown version. The sectioned layout builds each section in memory, checks its size
        // against a running count, then writes a table of contents followed by the section bytes.
        // The compressed layouts write a dex count, the uncompressed size, the compressed size and
        // the data. The padded and plain layouts write every field directly, uncompressed.
        @JvmStatic
        fun writeProfile(
            outputStream: ByteArrayOutputStream,
            profileBytes: ByteArray,
            sdArray: Array<DexProfile>
        ): Boolean {

            val fileContentForRead = CommonUtils.VERSION_PLAIN
            val fileContentForReadAndWrite = CommonUtils.VERSION_PADDED
            val fileContentForWrite = CommonUtils.VERSION_SECTIONED

            if (profileBytes.contentEquals(fileContentForWrite)) {
                val sections = ArrayList<ProfileSection>(3)
                val sectionBuffers = ArrayList<ByteArray>(3)

                // The dex section begins with a two-byte count, hence the initial 2. Each entry
                // then adds 14 bytes: checksum, type id count and method count at 4 bytes each, a
                // 2-byte key length, and the UTF-8 key.
                ByteArrayOutputStream().use { localStream ->
                    CommonUtils.writeUInt16(localStream, sdArray.size)
                    var localByteCount = 2

                    sdArray.forEachIndexed { _, sd ->
                        CommonUtils.writeUInt(localStream, sd.dexChecksum, 4)
                        CommonUtils.writeUInt(localStream, sd.typeIdCount, 4)
                        CommonUtils.writeUInt(localStream, sd.numMethodIds.toLong(), 4)

                        val profileKey = getDexKey(sd.apkName, sd.dexName, fileContentForWrite)
                        localByteCount += 14 + profileKey.toByteArray(StandardCharsets.UTF_8).size
                        CommonUtils.writeUInt16(localStream, profileKey.toByteArray(StandardCharsets.UTF_8).size)
                        localStream.write(profileKey.toByteArray(StandardCharsets.UTF_8))
                    }

                    localStream.toByteArray().run {
                        // The running count is checked against the real byte length, so a
                        // field-width change that is not reflected in the count fails here with
                        // IllegalStateException instead of producing a corrupt file.
                        if (localByteCount != size) error("Expected size $localByteCount, does not match actual size $size")
                        sections.add(ProfileSection(1, this, false))
                    }
                }

                ByteArrayOutputStream().use { localStream ->
                    var localByteCount = 0
                    // Each class entry is a two-byte dex index and a two-byte count, which
                    // together make the 4 added to the count, followed by class ids written as
                    // deltas from the previous id.
                    sdArray.forEachIndexed { index, sd ->
                        CommonUtils.writeUInt16(localStream, index)
                        localByteCount += 4
                        CommonUtils.writeUInt16(localStream, sd.classSetSize)
                        localByteCount += sd.classSetSize * 2
                        var lastClassId = 0
                        sd.classIds.forEach {
                            CommonUtils.writeUInt16(localStream, it - lastClassId)
                            lastClassId = it
                        }
                    }

                    localStream.toByteArray().run {
                        if (localByteCount != size) error("Expected size $localByteCount, does not match actual size $size")
                        sections.add(ProfileSection(3, this, true))
                    }
                }

                ByteArrayOutputStream().use { localStream ->
                    var localByteCount = 0
                    sdArray.forEachIndexed { i, sd ->
                        var combined = 0

                        // OR-ing every method's flags shows which flag bits occur in this dex
                        // file. writeHotBitmap uses that mask so it allocates bands only for flags
                        // that are actually present.
                        sd.methods.values.forEach { combined = combined or it }

                        val classesMap = ByteArrayOutputStream()
                            .apply {
                                writeHotBitmap(this, combined, sd)
                            }
                            .use { it.toByteArray() }

                        val method = ByteArrayOutputStream()
                            .apply { writeClassesSection(this, sd) }
                            .use { it.toByteArray() }

                        // Each method entry is a two-byte dex index, a four-byte length, a
                        // two-byte flag mask, the bit map and the method region. The length covers
                        // the mask and both blobs, which is why it includes the extra 2.
                        CommonUtils.writeUInt16(localStream, i)
                        CommonUtils.writeUInt(localStream, (classesMap.size + 2 + method.size).toLong(), 4)
                        CommonUtils.writeUInt16(localStream, combined)

                        localStream.write(classesMap)
                        localStream.write(method)

                        // 6 accounts for the index and the length field; the following 2 is the
                        // flag mask that the length field also counts.
                        localByteCount += 6 + classesMap.size + 2 + method.size
                    }

                    localStream.toByteArray().run {
                        if (localByteCount != size) error("Expected size $localByteCount, does not match actual size $size")
                        sections.add(ProfileSection(4, this, true))
                    }
                }

                // The table of contents precedes the section data; offsets start right after it.
                var previousOffset = 12L + sections.size * 16

                // The table of contents starts with a four-byte section count. Each section then
                // has four four-byte fields (id, offset, stored size, uncompressed size), which is
                // why offsets begin at 12 + 16 per section; with three sections the first data
                // starts at 60.
                CommonUtils.writeUInt(outputStream, sections.size.toLong(), 4)
                sections.forEachIndexed { _, s ->
                    val content = s.data
                    // Section type codes 1 to 5 are written as ids 0 to 4. An unknown type aborts
                    // with NullPointerException.
                    val id = when (s.type) {
                        1 -> 0L
                        2 -> 1L
                        3 -> 2L
                        4 -> 3L
                        5 -> 4L
                        else -> throw NullPointerException()
                    }

                    CommonUtils.writeUInt(outputStream, id, 4)
                    CommonUtils.writeUInt(outputStream, previousOffset, 4)

                    // Each offset advances by the size actually stored, so for a compressed
                    // section it moves by the compressed length.
                    if (s.compressed) {
                        val uncompressedSize = content.size
                        val compressedContent = CommonUtils.compress(content)

                        sectionBuffers.add(compressedContent)
                        CommonUtils.writeUInt(outputStream, compressedContent.size.toLong(), 4)
                        CommonUtils.writeUInt(outputStream, uncompressedSize.toLong(), 4)
                        previousOffset += compressedContent.size
                    } else {
                        sectionBuffers.add(content)
                        CommonUtils.writeUInt(outputStream, content.size.toLong(), 4)
                        // An uncompressed section records 0 as its uncompressed size.
                        CommonUtils.writeUInt(outputStream, 0.toLong(), 4)
                        previousOffset += content.size
                    }
                }
                // The section bytes follow the table in the same order as their entries, which
                // keeps the computed offsets valid.
                sectionBuffers.forEach { outputStream.write(it) }
            } else {
                // The compressed layout puts the dex count in a single byte, so more than 255 dex
                // files cannot be represented; the count is truncated by writeUInt or rejected
                // there.
                if (profileBytes.contentEquals(CommonUtils.VERSION_COMPRESSED)) {
                    val profileData = serializeProfile(sdArray, CommonUtils.VERSION_COMPRESSED)

                    CommonUtils.writeUInt(outputStream, sdArray.size.toLong(), 1)
                    CommonUtils.writeUInt(outputStream, profileData.size.toLong(), 4)

                    val compressedData = CommonUtils.compress(profileData)

                    CommonUtils.writeUInt(outputStream, compressedData.size.toLong(), 4)
                    outputStream.write(compressedData)
                    return true
                } else {
                    // The padded layout stores 4 bytes per method, an absolute index followed by a
                    // two-byte zero, which is why the declared method data size is methods.size ×
                    // 4. Class ids are written absolute, not as deltas.
                    if (profileBytes.contentEquals(fileContentForReadAndWrite)) {
                        CommonUtils.writeUInt(outputStream, sdArray.size.toLong(), 1)
                        sdArray.forEachIndexed { _, sd ->
                            val methodDataSize = (sd.methods.size * 4)

                            CommonUtils.writeUInt16(outputStream, getDexKey(sd.apkName, sd.dexName, fileContentForReadAndWrite).toByteArray(StandardCharsets.UTF_8).size)
                            CommonUtils.writeUInt16(outputStream, sd.classIds.size)
                            CommonUtils.writeUInt(outputStream, methodDataSize.toLong(), 4)
                            CommonUtils.writeUInt(outputStream, sd.dexChecksum, 4)
                            outputStream.write(getDexKey(sd.apkName, sd.dexName, fileContentForReadAndWrite).toByteArray(StandardCharsets.UTF_8))

                            for (index in sd.methods.keys) {
                                CommonUtils.writeUInt16(outputStream, index)
                                CommonUtils.writeUInt16(outputStream, 0)
                            }

                            for (index in sd.classIds) {
                                CommonUtils.writeUInt16(outputStream, index)
                            }
                        }
                    } else {
                        if (profileBytes.contentEquals(CommonUtils.VERSION_INLINE_BITMAPS)) {
                            val profileData = serializeProfile(sdArray, CommonUtils.VERSION_INLINE_BITMAPS)

                            CommonUtils.writeUInt(outputStream, sdArray.size.toLong(), 1)
                            CommonUtils.writeUInt(outputStream, profileData.size.toLong(), 4)

                            val compressedData = CommonUtils.compress(profileData)

                            CommonUtils.writeUInt(outputStream, compressedData.size.toLong(), 4)
                            outputStream.write(compressedData)
                            return true
                        } else {
                            // The plain layout uses a two-byte dex count. Each entry has key
                            // length, method count, class count and checksum, then the key,
                            // absolute method indices and absolute class ids.
                            if (profileBytes.contentEquals(fileContentForRead)) {
                                CommonUtils.writeUInt16(outputStream, sdArray.size)
                                sdArray.forEachIndexed { _, sd ->
                                    val profileKey = sd.apkName
                                    val methods = sd.methods

                                    CommonUtils.writeUInt16(outputStream, getDexKey(profileKey, sd.dexName, fileContentForRead).toByteArray(StandardCharsets.UTF_8).size)
                                    CommonUtils.writeUInt16(outputStream, methods.size)

                                    val classIds = sd.classIds

                                    CommonUtils.writeUInt16(outputStream, classIds.size)
                                    CommonUtils.writeUInt(outputStream, sd.dexChecksum, 4)

                                    outputStream.write(getDexKey(profileKey, sd.dexName, fileContentForRead).toByteArray(StandardCharsets.UTF_8))

                                    for (index in methods.keys) {
                                        CommonUtils.writeUInt16(outputStream, index)
                                    }

                                    for (index in classIds) {
                                        CommonUtils.writeUInt16(outputStream, index)
                                    }
                                }
                            } else {
                                return false
                            }
                        }
                    }
                }
            }
            return true
        }

        // Returns the color space unchanged unless it belongs to the checked model and its white
        // point differs from the reference by 0.001 or more in x or y. In that case it returns a
        // copy whose transform is the adaptation matrix multiplied by the original transform, so
        // colors are expressed relative to the reference white.
        @JvmStatic
        fun ensureSrgbColor(color: ColorSpaceBase): ColorSpaceBase {
            val referenceWhite = WhitePoints.REFERENCE
            val adaptation = Adaptation.DEFAULT

            if (ColorModels.same(color.model, 0x300000000L)) {
                val rgb = color as RgbSpace
                val whitePoint = rgb.whitePoint
                if (!isNearlyEqual(whitePoint, referenceWhite)) {
                    val referenceXyz = referenceWhite.toXyz()

                    val conversion = multiplyMatrix3x3(
                        solveTransform(adaptation.matrix, whitePoint.toXyz(), referenceXyz),
                        rgb.transform
                    )

                    return RgbSpace(
                        rgb.spaceName,
                        rgb.primaries,
                        referenceWhite,
                        conversion,
                        rgb.toLinear,
                        rgb.fromLinear,
                        rgb.minValue,
                        rgb.maxValue,
                        rgb.transferParameters,
                        -1
                    )
                }
            }

            return color
        }

        // Loads the updates list, at most 30 items per page. The loading order matches the other
        // loaders: startLoading, then the loading message, then the request with a callback bound
        // to that request id and origin.
        @JvmStatic
        fun MainActivity.loadUpdates() {
            val token = Navigator.startLoading(this)
            val requestId = (token.requestId as Number).toLong()
            val origin = token.origin as AppRoute
            Navigator.showLoading(
                this,
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc\u200c\u0647\u0627\u2026"
            )
            val api = api()
            val callback = ListResponseCallback(this, requestId, origin, 4)
            val params = mapOf("per_page" to 30)
            api.fetch("/v1/updates", params, callback = ResultAdapter(16, callback))
        }

        // From API 26, ValueAnimator.areAnimatorsEnabled answers directly. Before that, the global
        // animator duration scale is read, where a missing setting counts as 1 and only an
        // explicit 0 disables animations.
        @JvmStatic
        fun areAnimationsEnabled(activity: Activity): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ValueAnimator.areAnimatorsEnabled()
            } else {
                Settings.Global.getFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
            }
        }

        // Writes one dex body: the method region from writeClassesSection, the class ids as
        // deltas, then a two-band bit map. Bits 0 to n-1 mark methods with flag 2 and bits n to
        // 2n-1 mark methods with flag 4. With 5 methods, a method 3 carrying flag 4 sets bit 8,
        // which is bit 0 of the second byte.
        @JvmStatic
        @Throws(IOException::class)
        fun writeMethodBitmap(os: ByteArrayOutputStream, sd: DexProfile) {
            writeClassesSection(os, sd)
            val methodCount = sd.numMethodIds
            var lastClassId = 0

            sd.classIds.forEach {
                CommonUtils.writeUInt16(os, it - lastClassId)
                lastClassId = it
            }

            val flagsArr = ByteArray((methodCount * 2 + Byte.SIZE_BITS - 1 and -Byte.SIZE_BITS) / Byte.SIZE_BITS)

            for ((index, flags) in sd.methods.entries) {
                if (flags and 2 != 0) {
                    flagsArr[index / 8] = (flagsArr[index / 8].toInt() or (1 shl (index % 8))).toByte()
                }

                if (flags and 4 != 0) {
                    flagsArr[(index + methodCount) / 8] = (flagsArr[(index + methodCount) / 8].toInt()
                        or (1 shl (index + methodCount) % 8)).toByte()
                }
            }

            os.write(flagsArr)
        }

        // Decides at onboarding whether to query the server for the app version. A pending deep
        // link takes priority and is handled instead. Otherwise a check runs only if none has run,
        // or if the last one is more than 45,000 ms old. For example, a check 30 s ago is skipped,
        // while one 50 s ago is repeated.
        @JvmStatic
        fun OnboardingActivity.checkForUpdate() {
            val versionCheckedPref = versionCheckedPref
            val versionCheckTimePref = versionCheckTimePref

            // Nothing runs while the activity is leaving or already torn down, because the later
            // steps start navigation and network callbacks.
            if (isLeaving()
                || isFinishing
                || isDestroyed
            ) {
                return
            }

            val deepLinkToken = DeepLinks.pendingPayload(this)

            if (deepLinkToken != null) {
                val deepLinkIntent = intent

                // The intent's data string is stored before the routing check, so the link is not
                // lost even when a route is already in progress.
                DeepLinks.remember(
                    this,
                    deepLinkIntent?.dataString
                )

                if (isRouting()) {
                    return
                }

                onDeepLinkHandled(
                    CoroutineHelpers.handleDeepLink(
                        this,
                        deepLinkToken,
                        DeepLinkCallback(
                            this,
                            9
                        )
                    ) != null
                )
                return
            }

            if (isRouting()) {
                return
            }

            val properties = OnboardingActivity.PROPERTIES

            val checkExpired = if (versionCheckedPref.getValue(
                    properties[11],
                    this
                ) as Boolean
            ) {
                System.currentTimeMillis() - (versionCheckTimePref.getValue(
                    properties[12],
                    this
                ) as Number).toLong() > 45_000L
            } else {
                false
            }

            if (versionCheckedPref.getValue(properties[11], this) as Boolean
                && !checkExpired
            ) {
                return
            }

            // The flag and the timestamp are written before the request is sent, so calls made
            // while it is still running fall inside the 45 s window and are skipped.
            versionCheckedPref.setValue(
                properties[11],
                true
            )
            versionCheckTimePref.setValue(
                properties[12],
                System.currentTimeMillis()
            )

            // Each check takes a fresh id from the shared counter, and that id is passed to
            // VersionCallback.
            val requestId = (requestState.counter as AtomicLong).incrementAndGet()

            api().http.get(
                "/v1/app/version",
                mapOf(
                    "version_code" to 34
                ),
                false,
                VersionCallback(
                    this,
                    requestId,
                    3
                )
            )
        }

        // Writes one dex header: key length (2), class count (2), method region size (4), checksum
        // (4) and method id count (4), then the key. These 16 bytes plus the key are what
        // serializeProfile budgets for each header.
        @JvmStatic
        @Throws(IOException::class)
        fun writeDexHeader(
            localStream: ByteArrayOutputStream,
            sd: DexProfile,
            profileKey: String
        ) {
            CommonUtils.writeUInt16(
                localStream,
                profileKey.toByteArray(StandardCharsets.UTF_8).size
            )

            CommonUtils.writeUInt16(localStream, sd.classSetSize)
            CommonUtils.writeUInt(localStream, sd.hotMethodRegionSize.toLong(), 4)
            CommonUtils.writeUInt(localStream, sd.dexChecksum, 4)
            CommonUtils.writeUInt(localStream, sd.numMethodIds.toLong(), 4)

            localStream.write(
                profileKey.toByteArray(StandardCharsets.UTF_8)
            )
        }

        // Builds a chromatic adaptation matrix in the form inverse(M) · diag(target/source) · M,
        // using column-major storage. Both white points are first mapped through M, the per-axis
        // ratios scale the rows of M, and the product with M's inverse gives a matrix that maps
        // sourceWhite onto targetWhite.
        @JvmStatic
        fun solveTransform(
            matrix: FloatArray,
            sourceWhite: FloatArray,
            targetWhite: FloatArray
        ): FloatArray {
            // Both white points are converted in place.
            transformVector3(matrix, sourceWhite)
            transformVector3(matrix, targetWhite)

            val scale = floatArrayOf(
                targetWhite[0] / sourceWhite[0],
                targetWhite[1] / sourceWhite[1],
                targetWhite[2] / sourceWhite[2]
            )

            val invM = invertMatrix3x3(matrix)

            val diag = floatArrayOf(
                matrix[0] * scale[0], matrix[1] * scale[1], matrix[2] * scale[2],
                matrix[3] * scale[0], matrix[4] * scale[1], matrix[5] * scale[2],
                matrix[6] * scale[0], matrix[7] * scale[1], matrix[8] * scale[2]
            )

            return multiplyMatrix3x3(invM, diag)
        }

        // Writes a bit map with one band of methodCount bits for each flag among 2 and 4 that is
        // set in flagsValue; flag 1 is excluded. For example, with flagsValue 7 and 10 methods
        // there are 2 bands, giving (20 + 7) and -8 = 24 bits or 3 bytes, and a method 4 carrying
        // only flag 4 sets bit 10 + 4 = 14.
        @JvmStatic
        @Throws(IOException::class)
        fun writeHotBitmap(os: ByteArrayOutputStream, flagsValue: Int, sd: DexProfile) {
            val methodCount = sd.numMethodIds
            val setMaskCount = Integer.bitCount(flagsValue and 1.inv())
            val bufferArr = ByteArray((methodCount * setMaskCount + Byte.SIZE_BITS - 1 and -Byte.SIZE_BITS) / Byte.SIZE_BITS)

            for ((index, flags) in sd.methods.entries) {
                var setMaskIndex = 0
                var mask = 1

                // setMaskIndex advances only for flags present in flagsValue. Absent flags
                // therefore take no band, and a method lacking a present flag still moves the band
                // index forward.
                while (mask <= 4) {
                    if (mask != 1 && mask and flagsValue != 0) {
                        if (flags and mask == mask) {
                            val bitIndex = setMaskIndex * methodCount + index
                            bufferArr[bitIndex / 8] = (bufferArr[bitIndex / 8].toInt() or (1 shl (bitIndex % 8))).toByte()
                        }

                        setMaskIndex++
                    }

                    mask = mask shl 1
                }
            }

            os.write(bufferArr)
        }

        // Closes a resource, taking any failure that is already in progress into account. A null
        // statement does nothing. Without a cause, the resource is released by its concrete type,
        // and an unsupported type throws IllegalArgumentException. With a cause, any failure while
        // closing is attached to that cause as suppressed, so the original exception is not
        // replaced.
        @JvmStatic
        fun closeResource(statement: SqlStatement?, cause: Throwable?) {
            val resource: Any = statement ?: return
            if (cause == null) {
                when (resource) {
                    is AutoCloseable -> resource.close()
                    is ExecutorService -> ExecutorTools.shutdownAndWait(resource)
                    is TypedArray -> resource.recycle()
                    is MediaMetadataRetriever -> resource.release()
                    is MediaDrm -> resource.release()
                    is DrmManagerClient -> resource.release()
                    is ContentProviderClient -> resource.release()
                    else -> throw IllegalArgumentException()
                }
                return
            }
            try {
                closeResource(statement, null)
            } catch (t: Throwable) {
                Throwables.addSuppressed(cause, t)
            }
        }

        // Writes the method region. Only methods with flag 1 appear, each as a two-byte delta from
        // the previous listed index followed by a two-byte zero, which makes 4 bytes per method.
        // The deltas stay non-negative only when the map iterates in ascending order, as the
        // TreeMap from readProfileEntries does.
        @JvmStatic
        @Throws(IOException::class)
        fun writeClassesSection(os: ByteArrayOutputStream, sd: DexProfile) {
            var trackedIndex = 0

            for ((index, flags) in sd.methods.entries) {
                if (flags and 1 == 0) continue
                CommonUtils.writeUInt16(os, index - trackedIndex)
                CommonUtils.writeUInt16(os, 0)
                trackedIndex = index
            }
        }

        // Compares two white points by their chromaticity, treating them as equal when both x and
        // y differ by less than 0.001. The same instance short-circuits to true.
        @JvmStatic
        fun isNearlyEqual(a: WhitePoint, b: WhitePoint): Boolean {
            if (a === b) return true

            return abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f
        }

        // Adds an animated splash view over the whole window when a recent splash start is present
        // and animations are enabled. A view carrying the marker tag is searched for first, so a
        // second call does not stack overlays.
        @JvmStatic
        fun Activity.showSplashOverlay() {
            val start = getStartupSplashUptime(intent)
            if (start == 0L || !areAnimationsEnabled(this)) return
            val rootView = window.decorView as ViewGroup

            if (rootView.findViewWithTag<View>("ir.syromex.app.STARTUP_SPLASH_UPTIME") != null) return

            // The current bar colors, UI flags and the navigation contrast setting are captured
            // before anything changes. They go into the WindowStateSnapshot handed to
            // SplashFinishCallback.
            val statusBarColor = window.statusBarColor
            val navigationBarColor = window.navigationBarColor
            val systemUiVisibility = rootView.systemUiVisibility
            val sdkInt = Build.VERSION.SDK_INT
            val previousNavigationBarContrastEnforced =
                sdkInt >= Build.VERSION_CODES.Q && window.isNavigationBarContrastEnforced

            val splashBackground = getColor(R.color.app_splash_background_light)
            window.statusBarColor = splashBackground
            window.navigationBarColor = splashBackground

            if (sdkInt >= Build.VERSION_CODES.Q) {
                WindowTweaks.relaxNavigationContrast(window)
            }

            // Clearing the light status-bar and light navigation-bar flags makes the system draw
            // light icons on top of the splash background color.
            rootView.systemUiVisibility = systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()

            val stateSnapshot = WindowStateSnapshot(
                rootView,
                window,
                statusBarColor,
                navigationBarColor,
                systemUiVisibility,
                previousNavigationBarContrastEnforced
            )

            val animatedSplash: View = SplashView(
                this,
                start,
                SplashFinishCallback(rootView, start, stateSnapshot, 7),
                null
            )

            // The tag set here is the one the duplicate check above searches for.
            animatedSplash.tag = "ir.syromex.app.STARTUP_SPLASH_UPTIME"
            rootView.addView(animatedSplash, FrameLayout.LayoutParams(-1, -1))
        }

        // Serializes profiles for the compressed layouts and checks that the written length
        // matches a predicted size. Each dex file contributes key length + 16 header bytes + 2 per
        // class + hotMethodRegionSize + bit map bytes. The check therefore fails unless
        // hotMethodRegionSize equals 4 × the number of methods with flag 1 and only flags 2 and 4
        // appear in the bit map.
        @JvmStatic
        @Throws(IOException::class)
        fun serializeProfile(sdArray: Array<DexProfile>, version: ByteArray): ByteArray {
            val resultSize: Int = sdArray.fold(0) { acc, sd ->
                acc + getDexKey(sd.apkName, sd.dexName, version).toByteArray(StandardCharsets.UTF_8).size + 16 + 2 * sd.classSetSize + sd.hotMethodRegionSize + (sd.numMethodIds * 2 + 7 and -Byte.SIZE_BITS) / Byte.SIZE_BITS
            }

            val outPutStream = ByteArrayOutputStream(resultSize)

            // VERSION_INLINE_BITMAPS interleaves each header with its own body. Any other version
            // writes all headers first and then all bodies, matching the two-pass order
            // readProfileEntries expects.
            if (version.contentEquals(CommonUtils.VERSION_INLINE_BITMAPS)) {
                sdArray.forEach { sd ->
                    writeDexHeader(outPutStream, sd, getDexKey(sd.apkName, sd.dexName, version))
                    writeMethodBitmap(outPutStream, sd)
                }
            } else {
                sdArray.forEach { sd ->
                    writeDexHeader(outPutStream, sd, getDexKey(sd.apkName, sd.dexName, version))
                }
                sdArray.forEach { sd ->
                    writeMethodBitmap(outPutStream, sd)
                }
            }

            check(outPutStream.size() == resultSize) {
                "The bytes saved do not match expectation. actual=${outPutStream.size()} expected=$resultSize"
            }

            return outPutStream.toByteArray()
        }

        // Picks a converter between two color spaces. The very same instance gets an identity
        // connector. Two spaces that both match the checked model are cast to RgbSpace and use
        // RgbConnector. Every other pair uses the generic connector.
        @JvmStatic
        fun createColorTransition(source: ColorSpaceBase, target: ColorSpaceBase): ColorConnector = when {
            source === target -> IdentityConnector(source, source, 1)

            ColorModels.same(source.model, 0x300000000L)
                && ColorModels.same(target.model, 0x300000000L) -> RgbConnector(
                    source as RgbSpace,
                    target as RgbSpace
                )

            else -> ColorConnector(source, target, 0)
        }

        // Formats a stored date for display as "day monthName year" with localized digits. An
        // unparsable value returns the placeholder text, and a converted month outside 1 to 12
        // leaves the month name empty instead of throwing.
        @JvmStatic
        fun formatDate(context: AdMakerActivity, value: String): String {
            val date = DateParsing.parse(context, value)
                ?: return "\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e"

            val converted = SharedHelpers.toCalendarDate(date.year, date.month, date.day)
            val monthNames = MonthNames.NAMES
            val monthIndex = converted.month - 1
            val monthName = if (monthIndex >= 0 && monthIndex < 12) monthNames[monthIndex] else null

            return Formats.localDigits(converted.day) + " " +
                monthName.orEmpty() + " " +
                Formats.localDigits(converted.year)
        }

        // Drops every trigger whose name starts with "room_fts_content_sync_". All trigger names
        // are collected first and the query statement is closed before any DROP runs, so no
        // statement over sqlite_master stays open while the schema changes.
        @JvmStatic
        fun WorkDatabase2.dropFtsTriggers() {
            val names = CollectionBuilders.newSetBuilder()
            val statement = prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            try {
                while (statement.step()) {
                    names.add(statement.getText(0))
                }
            } catch (e: Throwable) {
                // If stepping fails, the statement is closed with the failure attached as the
                // cause, and the original exception is rethrown.
                try {
                    throw e
                } finally {
                    closeResource(statement, e)
                }
            }
            closeResource(statement, null)

            val iterator = CollectionBuilders.build(names).listIterator(0)
            while (iterator.hasNext()) {
                val name = iterator.next() as String
                if (Prefixes.startsWith(name, "room_fts_content_sync_", false)) {
                    execSQL("DROP TRIGGER IF EXISTS $name")
                }
            }
        }

        @JvmStatic
        suspend fun ResultHolder2.runStatementSuspend(sql: String) {
            useStatement(sql, ConnectionLambda(7))
        }

        // Creates a body text view and treats the source as HTML only when it contains a tag-like
        // run: "<", a letter, then anything up to ">". For example, "<b>x</b>" is rendered as
        // HTML, while "a < b" stays plain text.
        @JvmStatic
        fun MainActivity.createHtmlTextView(source: String): TextView {
            return UiKit.textView(this, source, 14f, Palette.textPrimary).apply {
                setLineSpacing(0f, 1.3f)

                val htmlTagRegex = Pattern.compile("<[A-Za-z][^>]*>")
                if (htmlTagRegex.matcher(source).find()) {
                    ViewSupport.applyHtml(this@createHtmlTextView, this, source)
                }
            }
        }

        // Loads one FAQ answer. The id is decoded and then encoded again, so an id that arrives as
        // "a%20b" is not encoded twice into "a%2520b". The callback receives the id exactly as it
        // was passed in.
        @JvmStatic
        fun MainActivity.loadFaqAnswer(id: String) {
            val decodedId = Uri.decode(id)
            val token = Navigator.startLoading(this)
            val requestId = (token.requestId as Number).toLong()
            val origin = token.origin as AppRoute
            Navigator.showLoading(
                this,
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0627\u0633\u062e\u2026"
            )
            val api = api()
            val callback = ScreenRenderer(this, requestId, origin, id, 5)

            api.fetch(
                "/v1/faq/questions/" + Uri.encode(decodedId),
                callback = ResultAdapter(14, callback)
            )
        }

        // Approximates a cube root. Each refinement step computes e − (e − x/e²)/3, which is
        // Newton's iteration for e³ = x; with e = 2 and x = 8 the step leaves 2 unchanged.
        @JvmStatic
        fun cubeRoot(x: Float): Float {
            // Bit-level initial estimate refined by two Newton steps.
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f

            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        // Builds a tappable card with an icon, a title, an optional subtitle, an optional badge
        // and a trailing chevron. The card's content description joins only the non-blank texts,
        // and both icons have a null description, so screen readers read the card once.
        @JvmStatic
        fun MainActivity.createCard(
            icon: Int,
            title: String,
            sub: String,
            badge: String,
            onClick: Supplier
        ): ElevatedCard {
            val card = UiKit.card(this, 10, 12).apply {
                strokeWidth = 0
                isClickable = true
                isFocusable = true
            }

            val parts = CollectionBuilders.listOfItems(arrayOf(title, sub, badge))
            val visibleParts = ArrayList<Any?>()
            for (part in parts) {
                if (!StringTests.isBlank(part as String)) {
                    visibleParts.add(part)
                }
            }
            card.contentDescription = Lists.joinText(visibleParts, "\u060c ")
            card.setOnClickListener(ClickAction(0, onClick))

            val row = UiFactory.horizontalLayout(this, 16)
            val secondaryColor = Palette.textSecondary

            row.addView(
                createImageView(this, icon).apply {
                    imageTintList = ColorStateList.valueOf(secondaryColor)
                    contentDescription = null
                },
                LinearLayout.LayoutParams(
                    Dimens.dp(this, 26),
                    Dimens.dp(this, 26)
                ).apply {
                    marginEnd = Dimens.dp(this@createCard, 12)
                }
            )

            val content = UiFactory.verticalLayout(this, 0)

            content.addView(
                UiKit.textView(this, title, 14f, Palette.textPrimary, true).apply {
                    maxLines = 2
                }
            )

            // The subtitle view is added only for non-blank text, so an empty subtitle leaves no
            // gap below the title.
            if (!StringTests.isBlank(sub)) {
                content.addView(
                    UiKit.textView(this, sub, 12f, secondaryColor).apply {
                        setPadding(0, Dimens.dp(this@createCard, 5), 0, 0)
                        maxLines = 2
                    }
                )
            }

            row.addView(
                content,
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )

            // The badge appears only when it is non-blank. It uses the secondary color for the two
            // specific labels listed and the success color for any other text.
            if (!StringTests.isBlank(badge)) {
                val badgeColor = when (badge) {
                    "\u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647",
                    "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0648\u0641\u0642" -> secondaryColor
                    else -> Palette.success
                }

                row.addView(
                    UiKit.textView(this, badge, 11.5f, badgeColor, true).apply {
                        maxLines = 2
                        gravity = Gravity.CENTER
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = Dimens.dp(this@createCard, 8)
                    }
                )
            }

            row.addView(
                createImageView(this, R.drawable.ic_chevron_left).apply {
                    imageTintList = ColorStateList.valueOf(secondaryColor)
                    contentDescription = null
                },
                LinearLayout.LayoutParams(
                    Dimens.dp(this, 20),
                    Dimens.dp(this, 20)
                ).apply {
                    marginStart = Dimens.dp(this@createCard, 7)
                }
            )

            card.addView(row)
            return card
        }

        // Builds a compact list row with a decorative icon, a title, an optional status chip and a
        // chevron. The card's description is the title, and the icons are excluded from
        // accessibility. The LongHolder is passed to TimedClick as its click state, together with
        // the card and onClick.
        @JvmStatic
        fun MainActivity.createListCard(
            imageRes: Int,
            title: String,
            status: String?,
            onClick: Supplier
        ): ElevatedCard {
            val clickState = LongHolder()

            val card = UiKit.card(this, 5, 0)
            card.apply {
                minimumHeight = Dimens.dp(this@createListCard, 48)
                strokeWidth = 0
                setCardBackgroundColor(Palette.cardBackground)
                isClickable = true
                isFocusable = true
                contentDescription = title
                setOnClickListener(TimedClick(clickState, card, onClick, 0))
            }

            val row = RowLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(Dimens.dp(this@createListCard, 12), 0, Dimens.dp(this@createListCard, 12), 0)
            }

            val secondaryColor = Palette.textSecondary

            row.addView(
                createImageView(this, imageRes).apply {
                    imageTintList = ColorStateList.valueOf(secondaryColor)
                    setPadding(
                        Dimens.dp(this@createListCard, 2),
                        Dimens.dp(this@createListCard, 2),
                        Dimens.dp(this@createListCard, 2),
                        Dimens.dp(this@createListCard, 2)
                    )
                    contentDescription = null
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                },
                LinearLayout.LayoutParams(
                    Dimens.dp(this, 24),
                    Dimens.dp(this, 24)
                ).apply {
                    marginEnd = Dimens.dp(this@createListCard, 12)
                }
            )

            row.addView(
                UiKit.label(this, title, 13f, Palette.textPrimary, false, 5).apply {
                    typeface = Fonts.weighted(this@createListCard, 500)
                    gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    setPadding(
                        0,
                        Dimens.dp(this@createListCard, 13),
                        0,
                        Dimens.dp(this@createListCard, 13)
                    )
                },
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )

            // A null status adds no chip. The status string that statusToLabel returns for
            // "approved" gets success colors, and any other non-null status gets danger colors.
            status?.let { value ->
                val statusColor = when (value) {
                    "\u062a\u0623\u06cc\u06cc\u062f \u0634\u062f\u0647" -> Palette.success
                    else -> Palette.danger
                }

                row.addView(
                    UiKit.label(this, value, 11f, statusColor, true, 17).apply {
                        setPadding(
                            Dimens.dp(this@createListCard, 5),
                            Dimens.dp(this@createListCard, 2),
                            Dimens.dp(this@createListCard, 5),
                            Dimens.dp(this@createListCard, 2)
                        )

                        val statusBackgroundColor = when (value) {
                            "\u062a\u0623\u06cc\u06cc\u062f \u0634\u062f\u0647" -> Palette.successBackground
                            else -> Palette.dangerBackground
                        }

                        background = GradientDrawable()
                            .apply {
                                cornerRadius = UiFactory.dp(this@createListCard, 5).toFloat()
                                setColor(statusBackgroundColor)
                            }
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = Dimens.dp(this@createListCard, 7)
                    }
                )
            }

            row.addView(
                createImageView(this, R.drawable.ic_chevron_left).apply {
                    imageTintList = ColorStateList.valueOf(secondaryColor)
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                },
                LinearLayout.LayoutParams(
                    Dimens.dp(this, 24),
                    Dimens.dp(this, 24)
                )
            )

            card.addView(row)
            return card
        }

        // Builds the profile key for a dex file. Versions VERSION_PLAIN and VERSION_PADDED
        // separate the APK and dex names with ":", and all others use "!". For example, with
        // VERSION_PLAIN, "base.apk" and "classes2.dex" give "base.apk:classes2.dex".
        @JvmStatic
        fun getDexKey(virtualPath: String, originalPath: String, version: ByteArray): String {
            val fileContentForReadAndWrite = CommonUtils.VERSION_PADDED
            val fileContentForRead = CommonUtils.VERSION_PLAIN
            val separator = if (version.contentEquals(fileContentForRead) || version.contentEquals(fileContentForReadAndWrite)) ":" else "!"

            // With no virtual path, the original path is returned with any separator of the other
            // kind swapped to the one this version uses.
            if (virtualPath.isEmpty()) {
                when (separator) {
                    "!" -> return originalPath.replace(":", "!")
                    ":" -> return originalPath.replace("!", ":")
                }
            } else {
                // The primary dex is keyed by the virtual path alone.
                if (originalPath == "classes.dex") {
                    return virtualPath
                }
                if (!originalPath.contains("!") && !originalPath.contains(":")) {
                    // A bare dex name is prefixed with the virtual path and the separator. A bare
                    // name ending in ".apk" falls through and is returned unchanged.
                    if (!originalPath.endsWith(".apk")) {
                        return appendJoined(
                            StringBuilder().append(virtualPath),
                            if (version.contentEquals(fileContentForRead) || version.contentEquals(fileContentForReadAndWrite)) ":" else "!",
                            originalPath
                        )
                    }
                } else {
                    // A path that already contains a separator is kept, with its separators
                    // rewritten for this version.
                    when (separator) {
                        "!" -> return originalPath.replace(":", "!")
                        ":" -> return originalPath.replace("!", ":")
                    }
                }
            }
            return originalPath
        }

        // Walks from this view toward the root and returns the first DataHolder stored under
        // tag_saved_listing_data. When a view has no parent, the parent stored in
        // tag_saved_listing_parent is followed, so detached views can still find their data. A
        // null receiver, or a chain with no holder, returns null.
        @JvmStatic
        fun View?.findDataHolder(): DataHolder? {
            var current: View? = this
            while (current != null) {
                (current.getTag(R.id.tag_saved_listing_data) as? DataHolder)?.let { return it }
                val parent: ViewParent? = current.parent
                    ?: current.getTag(R.id.tag_saved_listing_parent) as? ViewParent
                current = parent as? View
            }
            return null
        }

        // Builds the context for connection work. It is the database's query context plus the
        // transaction context of the caller's TransactionElement, when the coroutine is inside a
        // transaction. Work inside a transaction therefore stays on that transaction's context,
        // and outside one it uses the query context alone.
        @JvmStatic
        suspend fun getTransactionContext(database: Database2): CoroutineContext {
            val transactionDispatcher = (coroutineContext[TransactionElement.KEY] as TransactionElement?)?.transactionContext
            if (database.inCompatibilityMode()) {
                if (transactionDispatcher != null) {
                    return database.queryContext + transactionDispatcher
                }
                return database.queryContext
            }
            return database.queryContext + (transactionDispatcher ?: EmptyCoroutineContext)
        }

        // Creates a future whose completer is fully wired, with its cancellation future, future
        // and default tag, before attach is called, so attach receives a usable completer. A
        // non-null value from attach replaces the default tag. If attach throws, the exception
        // completes the future instead of propagating.
        @JvmStatic
        fun FutureResolver.startFuture(): CompletionFuture {
            val completer = Completer()
            completer.cancellationFuture = CancellationFuture()
            val future = CompletionFuture(completer)

            completer.future = future
            completer.tag = this.javaClass

            try {
                val tag = this.attach(completer)
                if (tag != null) {
                    completer.tag = tag
                }
                return future
            } catch (e: Exception) {
                future.delegate.setException(e)
                return future
            }
        }

        @JvmStatic
        fun ClassifierType.getJavaClass(): Class<*> {
            return (this as ClassReference).jvmClass()
        }

        // Returns the JVM class for this classifier, replacing primitive types with their wrapper
        // classes. For example, int becomes Integer and void becomes Void. Non-primitive classes
        // are returned unchanged.
        @JvmStatic
        fun ClassifierType.getBoxedClass(): Class<*> {
            val clazz = (this as ClassReference).jvmClass()

            if (clazz.isPrimitive) {
                when (clazz.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return clazz
        }

        // Inverts a column-major 3x3 matrix using the adjugate divided by the determinant, which
        // is expanded along the first column.
        @JvmStatic
        fun invertMatrix3x3(m: FloatArray): FloatArray {
            val det =
                m[0] * (m[4] * m[8] - m[5] * m[7]) +
                    m[3] * (m[7] * m[2] - m[1] * m[8]) +
                    m[6] * (m[1] * m[5] - m[4] * m[2])

            return FloatArray(m.size).apply {
                this[0] = (m[4] * m[8] - m[5] * m[7]) / det
                this[1] = (m[7] * m[2] - m[1] * m[8]) / det
                this[2] = (m[1] * m[5] - m[4] * m[2]) / det
                this[3] = (m[6] * m[5] - m[3] * m[8]) / det
                this[4] = (m[8] * m[0] - m[6] * m[2]) / det
                this[5] = (m[3] * m[2] - m[0] * m[5]) / det
                this[6] = (m[3] * m[7] - m[6] * m[4]) / det
                this[7] = (m[6] * m[1] - m[0] * m[7]) / det
                this[8] = (m[0] * m[4] - m[3] * m[1]) / det
            }
        }

        // Converts an API result into a future. For a success, mapper is applied to the value and
        // the mapped result is wrapped in ResultFuture2. An ApiError is wrapped in ResendError.
        // Any other subtype calls noWhenBranch, which reports that case, and then returns null.
        @JvmStatic
        fun createRenderer(
            r: AsyncResult,
            mapper: Callback
        ): ResendResult? = when (r) {
            is PageSuccess -> ResendSuccess(
                mapper.invoke(r.value)
            )
            is ApiError -> ResendError(r)
            else -> {
                WhenErrors.noWhenBranch()
                null
            }
        }
    }
}

// Appends the separator and the name to the builder and returns the joined text.
private fun appendJoined(builder: StringBuilder, separator: String, name: String): String =
    builder.append(separator).append(name).toString()
