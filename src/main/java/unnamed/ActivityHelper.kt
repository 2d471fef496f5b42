package unnamed

import kotlin.Unit
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement

import ir.syromex.app.AccountActivity
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.BannerMakerActivity
import ir.syromex.app.MainActivity
import ir.syromex.app.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.coroutineContext
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Helpers for the account, login, ad maker and banner maker screens, plus file and layout utilities.
 */
abstract class FormScreens {

    open fun onFlagChanged(flag: Boolean) {}

    abstract fun applyFlag(flag: Boolean)

    abstract fun refresh()

    abstract fun start()

    abstract fun isActive(): Boolean

    companion object {
        /**
         * A scale whose density and font scale are both 1, in the same argument order that
         * obtainTextLayoutCache uses when it builds a DensityScale.
         */
        val unitSize = DensityScale(1f, 1f)

        val fontCache = FontCache<String, Typeface?>(24)

        val sharedLock = SharedLock()

        val singlePool = SinglePool(1)

        val requestIdGenerator = RequestIdGenerator()

        fun requestAccountDeletion(
            activity: AccountActivity,
            statusView: TextView,
            button: ActionButton
        ) {
            // Each call takes the next value from the activity's shared AtomicLong, so overlapping
            // deletion requests carry distinct ids into their callbacks.
            val requestId = (activity.requestTracker.counter as AtomicLong).incrementAndGet()
            // The button is disabled before the request goes out so it cannot start a second
            // request while this one is pending; nothing in this method turns it back on.
            button.isEnabled = false
            val api = activity.api()
            val callback = AccountRequestCallback(activity, requestId, button, statusView, 1)
            api.client.request("/v1/me/deletion-request", emptyMap<String, Any>(), true, callback)
        }

        /**
         * Maps the whole content read-only and returns null when the resolver gives no descriptor
         * or an IOException is thrown. Under java.nio rules a mapping stays valid after its
         * channel and stream are closed, so both `use` blocks can close them before the buffer is
         * read. Other exceptions, such as a SecurityException from the resolver, are not caught.
         */
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use {
                    val fileDescriptor = it.fileDescriptor
                    FileInputStream(fileDescriptor).use { fileInputStream ->
                        val channel = fileInputStream.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        fun showOtpDialog(
            activity: MainActivity,
            mobile: String,
            code: String,
            expiresAt: Long,
            names: String
        ) {
            val formLayout = UiFactory.verticalLayout(activity, 16)
            formLayout.addView(UiFactory.text(activity, "کد تأیید", 22f, Colors.heading, true, 17))
            formLayout.addView(
                UiFactory.text(
                    activity,
                    "کد ارسال‌شده به ${AppHelper.formatPhone(mobile)} را وارد کنید.",
                    13.5f,
                    Colors.muted,
                    false,
                    17
                ).also { text -> text.setPadding(0, AppUtils.dp(activity, 8), 0, AppUtils.dp(activity, 16)) }
            )

            val otpField = UiFactory.inputField(2, 8, activity, "کد ۶ رقمی")
            val otpLayout = otpField.first as FieldLayout
            val otpEdit = otpField.second as FieldEditText
            // Replaces any existing input filters with this single OTP filter, so no length or
            // other filters set up by inputField remain on the field.
            otpEdit.filters = arrayOf<InputFilter>(OtpInputFilter(0))
            otpEdit.contentDescription = "کد تأیید شش رقمی"
            // setAutofillHints exists only from API 26, so older devices simply get no SMS-code
            // autofill hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                otpEdit.setAutofillHints("smsOTPCode")
            }

            // Restores a code typed earlier, so rebuilding this screen (for example when auth
            // reopens it) does not lose the user's input.
            val savedOtp = activity.getOtpState().otpCode
            if (!savedOtp.isBlank()) {
                otpEdit.setText(savedOtp)
            }
            otpEdit.addTextChangedListener(MultiTextWatcher(6, activity))

            UiFactory.addWithSpacing(formLayout, otpLayout, 0, 10, 4)
            val verifyButton = UiFactory.primaryButton(
                activity,
                "تأیید و ورود",
                OtpVerifyClick(otpEdit, expiresAt, otpLayout, activity, mobile, code)
            )
            UiFactory.addWithSpacing(formLayout, verifyButton, 0, 10, 4)

            val sendAgainButton = UiFactory.outlinedButton(
                activity,
                "ارسال دوباره",
                OtpResendClick(activity, mobile, 9)
            )
            // Resend starts disabled; only the expired branch below enables it here, and otherwise
            // the countdown receives the button.
            sendAgainButton.isEnabled = false
            UiFactory.addWithSpacing(formLayout, sendAgainButton, 0, 8, 4)

            val timerText = UiFactory.text(activity, "", 12.5f, Colors.muted, false, 17)
            // A value of 1 is View.ACCESSIBILITY_LIVE_REGION_POLITE, so screen readers announce
            // countdown updates without interrupting other speech.
            timerText.accessibilityLiveRegion = 1
            formLayout.addView(timerText)

            Screens.show(activity, UiFactory.scrollable(activity, formLayout, 0, 12))

            // Any countdown from an earlier showing is cancelled first, so two timers never write
            // into different timer views or buttons.
            activity.countDownTimer?.cancel()

            // Remaining time is clamped at zero. For example, with expiresAt 90 000 ms ahead of
            // now the timer runs for 90 000 ms; with expiresAt already past the value is 0 and the
            // screen goes straight to the expired state with verify disabled and resend enabled.
            val timeRemaining = (expiresAt - System.currentTimeMillis()).coerceAtLeast(0L)
            if (timeRemaining == 0L) {
                timerText.text = "کد منقضی شده است؛ کد جدید دریافت کنید."
                verifyButton.isEnabled = false
                sendAgainButton.isEnabled = true
            } else {
                activity.countDownTimer = OtpCountdown(timeRemaining, timerText, verifyButton, sendAgainButton, 0).start()
            }
        }

        /**
         * Returns the pair from inputField unchanged after switching the layout's end icon mode,
         * so callers take the layout from first and the edit text from second, as
         * showChangePasswordDialog does.
         */
        fun createPasswordField(
            activity: AccountActivity,
            label: String
        ): ValuePair {
            val passwordField = UiFactory.inputField(
                129,
                8,
                activity,
                label
            )
            val passwordLayout = passwordField.first as FieldLayout
            passwordLayout.endIconMode = 1
            return passwordField
        }

        fun checkPaymentStatus(
            requestId: Int,
            deadlineAt: Long,
            buttonView: TextView,
            activity: MainActivity,
            orderId: String
        ) {
            // Three guards stop the poll when it is stale: the deadline must still be the guard's
            // current one, the orders tab must be visible, and the visible item must still be this
            // order. A status check left over from a screen the user has already left therefore
            // sends nothing.
            if (!activity.requestGuard.isCurrent(deadlineAt)) return
            if (activity.currentScreen().tab != CartTab.ORDERS) return
            if (activity.currentScreen().itemId != orderId) return

            val api = activity.getApiClient()
            // Uri.encode escapes every character except letters, digits and a few unreserved
            // marks, so an id such as "a/b" becomes "a%2Fb" and cannot add path segments.
            val encodedId = Uri.encode(orderId).toString()
            val path = "/v1/payments/$encodedId/status"
            val callback = PaymentStatusCallback(requestId, deadlineAt, buttonView, activity, orderId)
            api.client.request(path, emptyMap<String, Any>(), true, callback)
        }

        fun readTableInfo(tableName: String, db: DbConnection): TableSchema {
            val columns: Map<String, ColumnSchema> = db.prepare("PRAGMA table_info(`$tableName`)").use { columnsCursor ->
                if (columnsCursor.step()) {
                    val nameIndex = MiscHelpers.columnIndexOf(columnsCursor, "name")
                    val typeIndex = MiscHelpers.columnIndexOf(columnsCursor, "type")
                    val notNullIndex = MiscHelpers.columnIndexOf(columnsCursor, "notnull")
                    val pkIndex = MiscHelpers.columnIndexOf(columnsCursor, "pk")
                    val defaultValueIndex = MiscHelpers.columnIndexOf(columnsCursor, "dflt_value")

                    buildMap {
                        do {
                            val name = columnsCursor.getText(nameIndex)
                            put(
                                name,
                                ColumnSchema(
                                    name,
                                    columnsCursor.getText(typeIndex),
                                    columnsCursor.getLong(notNullIndex) != 0L,
                                    columnsCursor.getLong(pkIndex).toInt(),
                                    if (columnsCursor.isNull(defaultValueIndex)) {
                                        null
                                    } else {
                                        columnsCursor.getText(defaultValueIndex)
                                    },
                                    2
                                )
                            )
                        } while (columnsCursor.step())
                    }
                } else {
                    emptyMap()
                }
            }

            val foreignKeys: Set<ForeignKeySchema> = db.prepare("PRAGMA foreign_key_list(`$tableName`)").use { foreignKeysCursor ->
                val idIndex = MiscHelpers.columnIndexOf(foreignKeysCursor, "id")
                val seqIndex = MiscHelpers.columnIndexOf(foreignKeysCursor, "seq")
                val tableIndex = MiscHelpers.columnIndexOf(foreignKeysCursor, "table")
                val onDeleteIndex = MiscHelpers.columnIndexOf(foreignKeysCursor, "on_delete")
                val onUpdateIndex = MiscHelpers.columnIndexOf(foreignKeysCursor, "on_update")

                // The helper reads the cursor to collect every (id, from, to) row, so the cursor
                // is reset afterwards to walk the same rows again.
                val foreignKeysById = SupportUtils.readForeignKeyRefs(foreignKeysCursor)
                foreignKeysCursor.reset()

                buildSet {
                    while (foreignKeysCursor.step()) {
                        // A composite foreign key appears as several rows sharing one id, with seq
                        // 0, 1, ... . Only the seq 0 row builds a schema, and its columns come
                        // from all references with that id. Example: rows (id 0, seq 0, a→x) and
                        // (id 0, seq 1, b→y) give one ForeignKeySchema with columns [a, b] and
                        // referenced columns [x, y].
                        if (foreignKeysCursor.getLong(seqIndex) != 0L) {
                            continue
                        }

                        val id = foreignKeysCursor.getLong(idIndex).toInt()
                        val columns = ArrayList<String>()
                        val referencedColumns = ArrayList<String>()

                        for (match in foreignKeysById.filter { it.id == id }) {
                            columns.add(match.from)
                            referencedColumns.add(match.to)
                        }

                        val referencedTable = foreignKeysCursor.getText(tableIndex)
                        val deleteAction = foreignKeysCursor.getText(onDeleteIndex)
                        val updateAction = foreignKeysCursor.getText(onUpdateIndex)

                        add(
                            ForeignKeySchema(
                                referencedTable,
                                deleteAction,
                                updateAction,
                                columns,
                                referencedColumns
                            )
                        )
                    }
                }
            }

            val indices: Set<IndexSchema>? = db.prepare("PRAGMA index_list(`$tableName`)").use { indexCursor ->
                val nameIndex = MiscHelpers.columnIndexOf(indexCursor, "name")
                val originIndex = MiscHelpers.columnIndexOf(indexCursor, "origin")
                val uniqueIndex = MiscHelpers.columnIndexOf(indexCursor, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    null
                } else {
                    buildSet {
                        while (indexCursor.step()) {
                            // SQLite reports origin "c" for indexes made by CREATE INDEX, "u" for
                            // UNIQUE constraints and "pk" for primary keys; only the first kind is
                            // read.
                            if (!"c".equals(indexCursor.getText(originIndex))) {
                                continue
                            }

                            // One unreadable index makes the whole index list unknown.
                            val indexInfo = SupportUtils.readIndex(
                                db,
                                indexCursor.getText(nameIndex),
                                indexCursor.getLong(uniqueIndex) == 1L
                            ) ?: return@use null
                            add(indexInfo)
                        }
                    }
                }
            }

            // Columns are keyed by name, foreign keys and indexes are sets, and a null index set
            // means the indexes could not be read.
            return TableSchema(tableName, columns, foreignKeys, indices)
        }

        fun readFileToString(file: File): String {
            // Reads in 8192-character chunks until read returns -1, so an empty file yields an
            // empty string. Both the reader and the file stream are closed by `use`, even when
            // decoding fails.
            return InputStreamReader(FileInputStream(file), TextCharsets.DEFAULT).use { reader ->
                StringWriter().use { writer ->
                    val buffer = CharArray(8192)
                    var read = reader.read(buffer)
                    while (read >= 0) {
                        writer.write(buffer, 0, read)
                        read = reader.read(buffer)
                    }
                    writer.toString()
                }
            }
        }

        fun sendOtpCode(
            activity: MainActivity,
            mobile: String
        ) {
            // beginRequest returns a pair whose number and handle are passed straight to the send
            // callback; the loading view replaces the form while the request is in flight.
            val request = DialogUtils.beginRequest(activity)
            val expiresAt = (request.first as Number).toLong()
            val ref = request.second as AppRoute
            Screens.show(
                activity,
                SupportUtils.loadingView(
                    activity,
                    "در حال ارسال کد تأیید…"
                )
            )

            (activity.otpSenderLazy.value as AuthRequestSender).sendAuthRequest(
                OtpRequest(mobile),
                OtpSendCallback(
                    activity,
                    expiresAt,
                    ref,
                    mobile,
                    6
                )
            )
        }

        fun createServiceTile(
            context: Context,
            item: ServiceItem,
            compact: Boolean,
            onClick: () -> Unit
        ): ViewGroup {
            val iconUrl = item.iconUrl
            val iconRes = item.iconRes
            val title = item.title
            // Three layouts are chosen. A compact tile with a drawable id renders through Compose.
            // A compact tile without one builds a small view card with a remote image. A
            // non-compact tile builds a larger card with a 76 dp image and an optional
            // description.
            if (compact && iconRes != 0) {
                val body = ServiceTileBody(3, item, onClick)
                return ComposeKit.hostView(context, "compose-service-tile", ComposableBody(857179670, true, body))
            }
            if (compact) {
                val card = UiKit.card(context, 11, 4)
                card.minimumHeight = AppUtils.dp(context, 76)
                card.strokeWidth = 0
                card.setCardElevation(AppUtils.dp(context, 1).toFloat())
                card.setMaxCardElevation(AppUtils.dp(context, 1).toFloat())
                card.isClickable = true
                card.isFocusable = true
                card.contentDescription = title
                AppUtils.setClickAction(card, TileClickAction(3, onClick))
                val content = UiFactory.verticalLayout(context, 0)
                // Gravity 17 is CENTER, so the icon and title sit centered in the card.
                content.gravity = 17
                val icon: ImageView
                if (iconRes != 0) {
                    icon = ImageView(context)
                    icon.setImageResource(iconRes)
                    icon.imageTintList = ColorStateList.valueOf(BrandColors.iconTint)
                    icon.setBackgroundColor(0)
                    icon.setPadding(
                        AppUtils.dp(context, 2),
                        AppUtils.dp(context, 2),
                        AppUtils.dp(context, 2),
                        AppUtils.dp(context, 2)
                    )
                    icon.scaleType = ImageView.ScaleType.FIT_CENTER
                    // The icon is marked not important for accessibility (2) with no description,
                    // because the card itself carries the title as its content description.
                    icon.contentDescription = null
                    icon.importantForAccessibility = 2
                } else {
                    // A remote image is used when there is no drawable id; it gets the same 38×34
                    // dp size that the layout params below apply to both kinds of icon.
                    icon = UiFactory.createRoundedImageFromUrl(context, iconUrl, 38, 34, 0)
                    icon.scaleType = ImageView.ScaleType.FIT_CENTER
                    icon.setBackgroundColor(0)
                }
                val iconParams = LinearLayout.LayoutParams(AppUtils.dp(context, 38), AppUtils.dp(context, 34))
                // Gravity 1 is CENTER_HORIZONTAL inside the vertical layout.
                iconParams.gravity = 1
                content.addView(icon, iconParams)
                val titleView = UiFactory.text(context, title, 12f, Colors.onSurface, false, 17)
                titleView.setPadding(AppUtils.dp(context, 2), AppUtils.dp(context, 4), AppUtils.dp(context, 2), 0)
                titleView.typeface = Fonts.weighted(context, 500)
                titleView.maxLines = 1
                titleView.ellipsize = TextUtils.TruncateAt.END
                // The title is one line, ellipsized, at full width in a fixed 22 dp row, so
                // compact tiles keep the same height whatever their title length.
                content.addView(titleView, LinearLayout.LayoutParams(-1, AppUtils.dp(context, 22)))
                card.addView(content)
                return card
            }
            val card = UiKit.card(context, 10, 12)
            val content = UiFactory.verticalLayout(context, 0)
            content.gravity = 17
            content.addView(UiFactory.createRoundedImageFromUrl(context, iconUrl, 76, 76, 10))
            val titleView = UiFactory.text(context, title, 14f, Colors.onSurface, true, 17)
            titleView.setPadding(0, AppUtils.dp(context, 10), 0, 0)
            titleView.maxLines = 2
            content.addView(titleView)
            val description = item.description
            // The description row is added only when the text is not blank, so tiles without one
            // are shorter.
            if (!description.isBlank()) {
                val descriptionView = UiFactory.text(context, description, 12f, Colors.muted, false, 17)
                descriptionView.setPadding(0, AppUtils.dp(context, 7), 0, 0)
                descriptionView.maxLines = 3
                descriptionView.ellipsize = TextUtils.TruncateAt.END
                content.addView(descriptionView)
            }
            card.addView(content)
            card.contentDescription = title
            card.isClickable = true
            card.isFocusable = true
            card.setOnClickListener(TileClickListener(3, onClick))
            return card
        }

        fun showBannerPreviewSkeleton(activity: BannerMakerActivity, show: Boolean) {
            // The tag lookup makes this idempotent: showing twice adds only one skeleton, and
            // hiding when none exists does nothing.
            val existing = activity.getCanvasHost().findViewWithTag<View>("banner-preview-skeleton")
            if (show && existing == null) {
                val container = activity.getCanvasHost()
                val skeleton: View = SkeletonView(activity, 12)
                skeleton.tag = "banner-preview-skeleton"
                container.addView(skeleton, FrameLayout.LayoutParams(-1, -1))
                return
            }
            if (!show && existing != null) {
                activity.getCanvasHost().removeView(existing)
            }
        }

        fun showBannerFieldSkeletons(activity: BannerMakerActivity, template: JSONObject?) {
            // The container and the activity's list of field views are both cleared before the
            // placeholders go in, so stale real fields never stay next to skeletons.
            activity.textInputsContainer().removeAllViews()
            activity.textInputs.clear()
            val texts = template?.let { BannerTemplates.resolve(activity, it) }?.optJSONObject("texts")
            val fieldKeys = listOf(
                "group1ComboBox",
                "banner_template_txt1",
                "banner_template_txt2",
                "banner_template_txt3",
                "group2ComboBox"
            ).filter { key ->
                // Without template texts every field but the second group is shown; otherwise only filled ones.
                if (texts == null && key != "group2ComboBox") {
                    true
                } else {
                    // With template texts, a key is kept only if its trimmed content is non-empty
                    // and not the literal text "null". Example: txt1 content "Sale" and txt2
                    // content "  " give a single skeleton for txt1. Without texts, group2ComboBox
                    // also lands here and is dropped because its content is null.
                    val content = texts?.optJSONObject(key)?.optString("content")?.trim()?.toString()
                    content != null && content.isNotEmpty() && !content.equals("null", ignoreCase = true)
                }
            }
            for (key in fieldKeys) {
                // The first and third text fields get 31 dp placeholders and the rest 25 dp, each
                // with a 12 dp bottom margin.
                val tall = key == "banner_template_txt1" || key == "banner_template_txt3"
                val container = activity.textInputsContainer()
                val skeleton: View = SkeletonView(activity, 15)
                skeleton.tag = "banner-field-skeleton-$key"
                val params = LinearLayout.LayoutParams(-1, AppUtils.dp(activity, if (tall) 31 else 25))
                params.bottomMargin = AppUtils.dp(activity, 12)
                container.addView(skeleton, params)
            }
        }

        fun showDeleteAccountDialog(activity: AccountActivity) {
            val content: ViewGroup = UiFactory.verticalLayout(activity, 12)
            // 131073 is TYPE_CLASS_TEXT combined with TYPE_TEXT_FLAG_MULTI_LINE, giving a
            // multi-line free-text reason.
            val reasonField = UiFactory.createMultilineTextInput(131073, 4, activity, "دلیل درخواست (اختیاری)")
            content.addView(reasonField.first as View)
            val builder = DialogBuilder(activity)
            val params = builder.params as DialogParams
            params.title = "درخواست حذف حساب"
            params.message =
                "این درخواست می\u200cتواند منجر به حذف اطلاعات حساب شود. پس از ثبت، نشست\u200cهای فعال بسته می\u200cشوند."
            params.customView = content
            builder.setNegativeButton("انصراف", null)
            // Both buttons get null listeners here. The show listener receives the dialog, the
            // activity and the reason field, so the positive action is wired once the dialog is on
            // screen.
            builder.setPositiveButton("ثبت درخواست", null)
            val dialog = builder.create()
            dialog.setOnShowListener(DeletionDialogShowListener(dialog, activity, reasonField, 0))
            dialog.show()
        }

        fun showChangePasswordDialog(activity: AccountActivity) {
            val content = LinearLayout(activity)
            // Orientation 1 is vertical, layout direction 1 is RTL and gravity 48 is TOP.
            content.orientation = 1
            content.layoutDirection = 1
            content.gravity = 48
            content.setPadding(
                AppUtils.dp(activity, 16),
                AppUtils.dp(activity, 16),
                AppUtils.dp(activity, 16),
                AppUtils.dp(activity, 16)
            )
            val currentField = createPasswordField(activity, "رمز فعلی (اگر قبلاً تنظیم کرده\u200cاید)")
            val newField = createPasswordField(activity, "رمز جدید")
            val repeatField = createPasswordField(activity, "تکرار رمز جدید")
            val newLayout = newField.first
            (newLayout as FieldLayout).helperText =
                "۸ تا ۱۲۸ کاراکتر، شامل حرف بزرگ و کوچک انگلیسی، عدد و نماد"
            // The fields are added in a fixed order (current, new, repeat), each at full width
            // with an 8 dp bottom margin; the show listener receives the three pairs in that same
            // order.
            for (fieldLayout in listOf(currentField.first as FieldLayout, newLayout, repeatField.first as FieldLayout)) {
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-1, -2)
                params.setMargins(0, ViewUnits.dp(content, 0), 0, ViewUnits.dp(content, 8))
                content.addView(fieldLayout, params)
            }
            val builder = DialogBuilder(activity)
            val params = builder.params as DialogParams
            params.title = "تغییر رمز عبور"
            params.customView = UiFactory.scrollable(activity, content, 0, 12)
            builder.setNegativeButton("انصراف", null)
            builder.setPositiveButton("تغییر", null)
            val dialog = builder.create()
            dialog.setOnShowListener(PasswordDialogShowListener(dialog, currentField, newField, repeatField, activity, 0))
            dialog.show()
        }

        fun writeString(stream: FileOutputStream, text: String, charset: Charset) {
            // Text shorter than 16384 characters is encoded in one call. Longer text goes through
            // fixed 8192-character buffers, so memory stays bounded whatever the length.
            if (text.length < 16384) {
                val bytes = text.toByteArray(charset)
                stream.write(bytes)
                return
            }
            // Malformed or unmappable characters are replaced rather than reported, so encoding
            // only stops through the underflow check below.
            val action = CodingErrorAction.REPLACE
            val encoder = charset.newEncoder().onMalformedInput(action).onUnmappableCharacter(action)
            val charBuffer = CharBuffer.allocate(8192)
            // The byte buffer holds the worst case for a full char chunk: for UTF-8,
            // maxBytesPerChar is 3.0, giving 8192 × 3 = 24576 bytes.
            val byteBuffer = ByteBuffer.allocate(8192 * ceil(encoder.maxBytesPerChar()).toInt())
            // Number of characters carried over from the previous chunk (a split surrogate pair).
            var carried = 0
            var start = 0
            while (start < text.length) {
                // When one character was carried over it already sits at index 0, so the chunk
                // reads one fewer character from the text and is copied in starting at index 1.
                val count = minOf(8192 - carried, text.length - start)
                val end = start + count
                text.toCharArray(charBuffer.array(), carried, start, end)
                (charBuffer as Buffer).limit(count + carried)
                // carried is set to 1 ahead of time and reset to 0 below when the encoder used
                // every character.
                carried = 1
                // endOfInput is true only for the last chunk. Example: 20000 plain characters make
                // chunks of 8192, 8192 and 3616, and only the third passes true. Any result other
                // than underflow makes check throw IllegalStateException.
                check(encoder.encode(charBuffer, byteBuffer, end == text.length).isUnderflow)
                stream.write(byteBuffer.array(), 0, byteBuffer.position())
                // A leftover character, such as a high surrogate whose low half starts the next
                // chunk, is moved to index 0 so the next pass encodes the pair together.
                if (charBuffer.position() != charBuffer.limit()) {
                    charBuffer.put(0, charBuffer.get())
                } else {
                    carried = 0
                }
                (charBuffer as Buffer).clear()
                (byteBuffer as Buffer).clear()
                start = end
            }
        }

        /**
         * Compose body of a compact service tile: an icon above a single-line title inside a rounded, shadowed row.
         */
        fun ServiceTileContent(
            item: ServiceItem,
            modifier: UiModifier,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            // Opens a restartable group so Compose can rerun only this function when its inputs
            // change; the matching endRestartGroup is at the bottom.
            composer.startRestartGroup(-1354370787)
            // Each parameter gets three bits: item at bits 1–3 (4 changed, 2 unchanged), modifier
            // at bits 4–6 (32 or 16), onClick at bits 7–9 (256 or 128), ORed with the caller's own
            // flags.
            val dirty = (if (composer.changed(item)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            // Masking with 0x93 keeps the low "unchanged" bit of each parameter plus bit 0. A
            // result of 146 means all three are unchanged and the group can be skipped; bit 0
            // forces execution.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.consume(Locals.context) as Context
                // The font family is built once, on the first composition, and reused from the
                // slot table afterwards, so Fonts.weighted is not called on every recomposition.
                var fontValue = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (fontValue === empty) {
                    val typeface = Fonts.weighted(context, 500)
                    val holder = TaggedValue(6, typeface)
                    val family = TypefaceFamily(holder)
                    composer.updateRememberedValue(family)
                    fontValue = family
                }
                val fontFamily = fontValue as FontFamilyRef
                val elevation = ComposeKit.scaledDp(1, composer)
                val radius = ComposeKit.scaledDp(11, composer)
                val corner = CornerSize(radius)
                val shape = CornerShape(corner, corner, corner, corner)
                val black = ColorValues.black
                val ambientColor = ColorValues.withAlpha(black, 0.08f)
                val spotColor = ColorValues.withAlpha(black, 0.08f)
                // clip is true only for a positive elevation, so the shadow layer is added with
                // clipping whenever there is elevation and skipped entirely at zero or below.
                val clip = elevation.compareTo(0f) > 0
                val shadowed = if (elevation.compareTo(0f) <= 0 && !clip) {
                    modifier
                } else {
                    modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor))
                }
                val backgroundColor = AppUtils.argbColor(4294310648L)
                val backgroundCorner = CornerSize(ComposeKit.scaledDp(11, composer))
                val withBackground = androidx.compose.foundation.a.a(
                    shadowed,
                    backgroundColor,
                    CornerShape(backgroundCorner, backgroundCorner, backgroundCorner, backgroundCorner)
                )
                // onClickBits equal to 256 means onClick changed; only then, or on first
                // composition, is a new forwarder remembered, so an unchanged lambda keeps the
                // same click wrapper.
                val onClickBits = dirty and 0x380
                var clickValue = composer.rememberedValue()
                if (onClickBits == 256 || clickValue === empty) {
                    clickValue = ClickForwarder(0, onClick)
                    composer.updateRememberedValue(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val clickable = androidx.compose.foundation.a.b(withBackground, clickValue as () -> Unit)
                // The semantics lambda depends on both item and onClick, so it is rebuilt when
                // either flag shows a change.
                val semanticsChanged = (dirty and 0xe) == 4 || onClickBits == 256
                var semanticsValue = composer.rememberedValue()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = CallbackAdapter(13, item, onClick)
                    composer.updateRememberedValue(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = semanticsValue as (Any?) -> Unit
                // Semantics are cleared and replaced on the clickable modifier before the 4 dp
                // padding is applied, so the whole row is read as one element.
                val rowModifier = androidx.compose.foundation.layout.a.b(
                    clickable.then(ClearAndSetSemanticsElement(semantics)),
                    ComposeKit.scaledDp(4, composer)
                )

                // Row node
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, UiFactory.centerVertically, composer, 54)
                // The compound key hash is 64-bit; XORing its high half into its low half and
                // truncating gives the int key stored on the node.
                val rowHash = composer.compoundKeyHash
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierSupport.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                NodeUpdater.set(composer, setPolicy, rowPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, setLocals, rowLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when the node is new or the remembered key differs,
                // which avoids node updates on ordinary recompositions.
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    composer.updateRememberedValue(rowKey)
                    composer.apply(setKeyHash, rowKey)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, setModifier, rowMaterialized)
                // The icon gets the same 38×34 dp size, 2 dp padding and tint as the view-based
                // compact tile, so both versions look alike.
                ComposeKit.tintedIcon(
                    item.iconRes,
                    BrandColors.iconTint,
                    androidx.compose.foundation.layout.a.b(
                        androidx.compose.foundation.layout.a.a(
                            androidx.compose.foundation.layout.a.f(ComposeKit.scaledDp(38, composer)),
                            ComposeKit.scaledDp(34, composer)
                        ),
                        ComposeKit.scaledDp(2, composer)
                    ),
                    composer,
                    48
                )

                // Box node holding the title
                val labelHeight = ComposeKit.scaledDp(22, composer)
                // The title box is 22 dp tall and padded 2 dp at the sides and 4 dp on top,
                // matching the TextView title in the view-based tile.
                val sized = androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.a.a, labelHeight)
                val padStart = ComposeKit.scaledDp(2, composer)
                val padEnd = ComposeKit.scaledDp(2, composer)
                val boxModifier = androidx.compose.foundation.layout.a.d(
                    sized,
                    padStart,
                    ComposeKit.scaledDp(4, composer),
                    padEnd,
                    8
                )
                val boxPolicy = BoxPolicies.boxPolicy(UiFactory.centerAlignment)
                val boxHash = composer.compoundKeyHash
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.currentLocals()
                val boxMaterialized = ModifierSupport.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, boxPolicy)
                NodeUpdater.set(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    composer.updateRememberedValue(boxKey)
                    composer.apply(setKeyHash, boxKey)
                }
                NodeUpdater.set(composer, setModifier, boxMaterialized)
                ComposeKit.label(item.title, 12.0f, 0, false, null, true, 1, fontFamily, composer, 14352432, 28)
                // The first endNode closes the title box and the second closes the row, in reverse
                // order of how they were opened.
                composer.endNode(true)
                composer.endNode(true)
            } else {
                // When nothing changed, the whole body is skipped and the previous nodes stay as
                // they are.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the same arguments so Compose can rerun this function
                // alone when it is invalidated.
                scope.block = ServiceTileRestart(item, modifier, onClick, changed)
            }
        }

        fun getAlignmentLine(
            call: LayoutCoordinator,
            line: AlignmentLineKey
        ): Int {
            // The wrapped child is required; a null child goes to LayoutChecks.fail before any
            // lookup.
            val parent = call.wrapped()
            if (parent == null) {
                LayoutChecks.fail("Child of $call cannot be null when calculating alignment line")
            }

            // An alignment line from this node's own measure result is used first, with
            // Int.MIN_VALUE standing for "no line" when the map entry is null. Otherwise the child
            // is asked, and its value is shifted by the child's position.
            return if (line in call.measureResult().alignmentLines()) {
                call.measureResult().alignmentLines()[line] ?: Int.MIN_VALUE
            } else {
                val child = parent!!
                val position = child.calculateAlignmentLine(line)
                if (position == Int.MIN_VALUE) {
                    Int.MIN_VALUE
                } else {
                    // Both flags are set only around replace(), so the shallow placement runs
                    // while the child is marked as placing for alignment; both are cleared again
                    // before the position is returned.
                    child.isPlacingForAlignment = true
                    call.isShallowPlacing = true
                    call.replace()
                    child.isPlacingForAlignment = false
                    call.isShallowPlacing = false
                    position + if (line is AlignmentLineKey) (child.position() and 4294967295L).toInt() else (child.position() shr 32).toInt()
                }
            }
        }

        suspend fun performScroll(target: ScrollTarget, delta: Long): OffsetResult {
            // The holder is filled in by the scroll step as the scroll runs, and its final value
            // is turned into the returned offset.
            val consumed = ValueHolder()
            target.scroll(MutationPriority.Default, ScrollStep(target, delta, consumed, null, 1))
            return OffsetResult(target.offsetOf(consumed.value))
        }

        fun auth(activity: MainActivity) {
            // If a phone number and a challenge token are both still pending, the OTP screen is
            // shown again instead of the form, so returning to login keeps the user's place.
            if (!activity.otpMobile.isBlank() && !activity.getOtpState().challengeId.isBlank()) {
                showOtpDialog(activity, activity.otpMobile, activity.getOtpState().challengeId, activity.otpExpiresAt, "")
                return
            }
            // Otherwise all pending OTP state is cleared, so the OTP screen cannot later resume
            // with a stale phone, token, code or expiry.
            activity.otpMobile = ""
            activity.getOtpState().challengeId = ""
            activity.getOtpState().otpCode = ""
            activity.otpExpiresAt = 0L

            val formLayout = UiFactory.verticalLayout(activity, 20).apply {
                setBackgroundColor(Colors.surface)
            }
            formLayout.addView(
                ImageView(activity).apply {
                    setImageResource(2131165644)
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    contentDescription = "آوانگار"
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.dp(activity, 112)
                )
            )
            formLayout.addView(
                UiFactory.text(
                    activity,
                    "مرحله ۱ از ۲ • ورود",
                    13f,
                    Colors.accent,
                    true,
                    17
                ).also { text -> text.setPadding(0, AppUtils.dp(activity, 10), 0, AppUtils.dp(activity, 4)) }
            )
            formLayout.addView(
                UiFactory.text(
                    activity,
                    "ورود با شماره موبایل",
                    20f,
                    Colors.heading,
                    true,
                    17
                ).also { text -> text.setPadding(0, AppUtils.dp(activity, 4), 0, AppUtils.dp(activity, 4)) }
            )
            formLayout.addView(
                UiFactory.text(
                    activity,
                    "بعد از ورود، شهر خود را انتخاب می‌کنید تا محتوای مرتبط نمایش داده شود.",
                    13f,
                    Colors.muted,
                    false,
                    17
                ).also { text -> text.setPadding(AppUtils.dp(activity, 12), 0, AppUtils.dp(activity, 12), AppUtils.dp(activity, 14)) }
            )

            val mobileField = UiFactory.inputField(2, 8, activity, "شماره موبایل")
            val mobileLayout = mobileField.first as FieldLayout
            val mobileInput = mobileField.second as FieldEditText
            // The key listener accepts Latin, Persian and Arabic-Indic digits, so numbers typed
            // from any of these keyboards are allowed.
            mobileInput.keyListener = DigitsKeyListener.getInstance("0123456789۰۱۲۳۴۵۶۷۸۹٠١٢٣٤٥٦٧٨٩")
            // Input type 2 (TYPE_CLASS_NUMBER) brings up a numeric keyboard; the key listener
            // above still decides which characters are kept.
            mobileInput.setRawInputType(2)
            // Text direction 3 is LTR, so the number reads left to right inside the otherwise RTL
            // form.
            mobileInput.textDirection = 3
            mobileInput.transformationMethod = DigitsTransformation.instance
            UiFactory.addWithSpacing(formLayout, mobileLayout, 0, 10, 4)
            UiFactory.addWithSpacing(
                formLayout,
                UiFactory.primaryButton(
                    activity,
                    "دریافت کد تأیید",
                    SendOtpClick(mobileInput, mobileLayout, activity, 1)
                ),
                0,
                12,
                4
            )
            formLayout.addView(UiFactory.divider(activity))
            formLayout.addView(
                UiFactory.text(
                    activity,
                    "یا ورود با رمز ثابت",
                    14f,
                    Colors.muted,
                    true,
                    17
                ).also { text -> text.setPadding(0, AppUtils.dp(activity, 8), 0, AppUtils.dp(activity, 10)) }
            )

            val identifierField = UiFactory.inputField(
                0,
                12,
                activity,
                "شماره موبایل یا ایمیل"
            )
            val identifierLayout = identifierField.first as FieldLayout
            val identifierInput = identifierField.second as FieldEditText

            val passwordField = UiFactory.inputField(129, 8, activity, "رمز عبور")
            val passwordLayout = passwordField.first as FieldLayout
            val passwordInput = passwordField.second as FieldEditText
            passwordLayout.endIconMode = 1
            UiFactory.addWithSpacing(formLayout, identifierLayout, 0, 8, 4)
            UiFactory.addWithSpacing(formLayout, passwordLayout, 0, 10, 4)
            UiFactory.addWithSpacing(
                formLayout,
                UiFactory.outlinedButton(
                    activity,
                    "ورود با رمز عبور",
                    PasswordLoginClick(activity, identifierInput, passwordInput, 6)
                ),
                0,
                8,
                4
            )
            // The forgot-password action receives the identifier input, so it can use whatever the
            // user has typed there.
            UiFactory.addWithSpacing(
                formLayout,
                UiFactory.outlinedButton(
                    activity,
                    "فراموشی رمز عبور",
                    CallbackAdapter(22, activity, identifierInput)
                ),
                0,
                12,
                4
            )

            formLayout.addView(
                UiFactory.text(
                    activity,
                    "با ورود، قوانین و حریم خصوصی آوانگار را می‌پذیرید.",
                    12.5f,
                    Colors.muted,
                    false,
                    17
                ).also { terms ->
                    terms.setOnClickListener(TermsClick(activity, 8))
                    terms.setPadding(0, AppUtils.dp(activity, 12), 0, AppUtils.dp(activity, 24))
                }
            )

            Screens.show(activity, UiFactory.scrollable(activity, formLayout, Colors.surface, 8))
        }

        fun buildAdRegistrationView(activity: AdMakerActivity) {
            // The ad maker uses either this fixed header or the toolbar from buildAdToolbar; each
            // builder nulls the other's view reference so only one is ever set.
            activity.toolbar = null
            val root = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                setBackgroundColor(Colors.background)
                InsetHelpers.applySystemBars(this, false, 3)
            }
            activity.shell = root

            val header = FrameLayout(activity).apply {
                setBackgroundColor(Colors.surface)
                // The back icon is 50×50 dp, placed at the start and centered vertically over the
                // full-size title; in RTL the start is the right side.
                elevation = 0f
                activity.titleView = TextViews.create(activity, "ثبت اعلامیه", 15f, Colors.onSurface, true, Gravity.CENTER)
                addView(
                    activity.titleView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    )
                )
                addView(
                    ImageView(activity).apply {
                        setImageResource(2131165465)
                        setPadding(AppUtils.dp(activity, 13), AppUtils.dp(activity, 13), AppUtils.dp(activity, 13), AppUtils.dp(activity, 13))
                        contentDescription = "بازگشت"
                        isClickable = true
                        isFocusable = true
                        setOnClickListener(BackClick(activity, 1))
                    },
                    FrameLayout.LayoutParams(
                        AppUtils.dp(activity, 50),
                        AppUtils.dp(activity, 50),
                        Gravity.START or Gravity.CENTER_VERTICAL
                    )
                )
            }
            activity.getShell().addView(header, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AppUtils.dp(activity, 50)
            ))
            // Insets are applied after the header is added, to the root that the activity now
            // holds.
            SupportUtils.applyRootInsets(activity, activity.getShell(), true)
        }

        fun buildAdToolbar(activity: AdMakerActivity) {
            // The mirror of buildAdRegistrationView: this clears the title view and installs a
            // toolbar of the same 50 dp height.
            activity.titleView = null
            val root = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                setBackgroundColor(Colors.background)
                InsetHelpers.applySystemBars(this, false, 3)
            }
            activity.shell = root
            val toolbar = AppToolbar(activity, 0).apply {
                InsetHelpers.applyToolbarInsets(this)
                setTitleTextColor(Colors.onSurface)
                setBackgroundColor(Colors.surface)
                navigationIcon = activity.getDrawable(2131165465)
                navigationContentDescription = "بازگشت"
                setNavigationOnClickListener(BackClick(activity, 0))
            }
            activity.toolbar = toolbar
            activity.getShell().addView(toolbar, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AppUtils.dp(activity, 50)
            ))
            SupportUtils.applyRootInsets(activity, activity.getShell(), true)
        }

        /**
         * True only when there is a current account and the resolved flow contains both the type
         * step and the location step.
         */
        fun isValidForSubmit(activity: AdMakerActivity, draft: AdDraft): Boolean {
            val flowStep = findAdById(activity, draft)
            if (currentCategory(activity) != null) {
                val hasType = shouldShowMaleAddress(activity, flowStep, draft.category)
                val hasLocation = shouldShowFemaleAddress(activity, flowStep, draft.category)
                if (hasType && hasLocation) {
                    return true
                }
            }
            return false
        }

        fun isNotStepThree(activity: AdMakerActivity, draft: AdDraft): Boolean {
            val flowStep = findAdById(activity, draft)
            val savedStep = draft.savedStep
            val hasType = shouldShowMaleAddress(activity, flowStep, draft.category)
            val hasLocation = shouldShowFemaleAddress(activity, flowStep, draft.category)
            if (hasType) {
                // When both steps exist, a saved step from 1 to 3 is restored and anything else
                // falls back to 1. Examples: type only → null → true; both with savedStep 3 →
                // false; both with savedStep 7 → 1 → true; no type step → false.
                val restoredStep: Int? = if (hasType && hasLocation) {
                    savedStep.takeIf { it in 1..3 } ?: 1
                } else {
                    null
                }
                if (restoredStep == null || restoredStep != 3) {
                    return true
                }
            }
            return false
        }

        fun isNotStepTwo(activity: AdMakerActivity, draft: AdDraft): Boolean {
            val flowStep = findAdById(activity, draft)
            val savedStep = draft.savedStep
            val hasType = shouldShowMaleAddress(activity, flowStep, draft.category)
            val hasLocation = shouldShowFemaleAddress(activity, flowStep, draft.category)
            if (hasLocation) {
                // Same rule as isNotStepThree but gated on the location step and compared with 2.
                // Example: location only → null → true; both with savedStep 2 → false.
                val restoredStep: Int? = if (hasType && hasLocation) {
                    savedStep.takeIf { it in 1..3 } ?: 1
                } else {
                    null
                }
                if (restoredStep == null || restoredStep != 2) {
                    return true
                }
            }
            return false
        }

        fun checkTrue(message: String, condition: Boolean) {
            if (!condition) {
                ArgumentChecks.fail(message)
            }
        }

        @Throws(IllegalStateException::class)
        fun ensureHandlerThread(handler: Handler) {
            // A thread without a looper gives null, which never equals the handler's looper, so
            // the call throws with the message "null current looper".
            val currentLooper = Looper.myLooper()
            if (currentLooper != handler.looper) {
                val currentThreadName = if (currentLooper != null) currentLooper.thread.name else "null current looper"
                val handlerThreadName = handler.looper.thread.name
                throw IllegalStateException(
                    "Must be called on $handlerThreadName thread, but got $currentThreadName."
                )
            }
        }

        fun checkNotEmpty(value: String?) {
            // TextUtils.isEmpty is true for null or zero length, so a string of only spaces
            // passes.
            if (TextUtils.isEmpty(value)) {
                ArgumentChecks.fail("Given String is empty or null")
            }
        }

        fun checkNotEmptyWithMessage(value: String?, errorMessage: String) {
            if (TextUtils.isEmpty(value)) {
                ArgumentChecks.fail(errorMessage)
            }
        }

        fun checkNotNull(finding: Any?) {
            if (finding == null) {
                NullChecks.fail("null reference")
            }
        }

        fun checkNotNullWithMessage(finding: Any?, errorMessage: String) {
            if (finding == null) {
                NullChecks.fail(errorMessage)
            }
        }

        suspend fun withTransaction(db: DatabaseCore, block: suspend () -> Any?): Any? {
            // A database in compatibility mode that is open and already inside a transaction runs
            // the block inline, without starting another one.
            if (db.inCompatibilityMode() && db.`isOpenInternal$room_runtime`() && db.inTransaction()) {
                return block()
            }
            val transactionBlock: suspend CoroutineScope.() -> Any? = { block() }
            // When the context carries a transaction dispatcher, the block runs there; otherwise
            // it is submitted to the transaction executor below.
            val dispatcherContext = coroutineContext[TransactionDispatcher.Key]?.context
            if (dispatcherContext != null) {
                return withContext(dispatcherContext, transactionBlock)
            }
            return suspendCancellableCoroutine { continuation ->
                try {
                    db.transactionExecutor.execute(TransactionRunnable(continuation, db, transactionBlock, 1))
                } catch (e: RejectedExecutionException) {
                    // If the executor rejects the work, the continuation is cancelled with an
                    // IllegalStateException that wraps the rejection, so the caller sees a failure
                    // instead of hanging.
                    continuation.cancel(
                        IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
                    )
                }
            }
        }

        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var resourceStream: InputStream? = null
            return try {
                // Errors from openRawResource are not caught here; copy failures come back as
                // false from copyStreamToFile, and the stream is closed in every case, with close
                // errors ignored.
                resourceStream = resources.openRawResource(id)
                copyStreamToFile(file, resourceStream)
            } finally {
                try {
                    resourceStream?.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        fun copyStreamToFile(file: File, input: InputStream): Boolean {
            // Disk writes are allowed on this thread for the duration of the copy, and the old
            // policy is restored in finally whether the copy succeeds or not.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // append is false, so an existing file is overwritten from the start.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead = input.read(buffer)
                    if (bytesRead == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
                // Only IOException becomes false (after logging); other exceptions propagate,
                // though the stream is still closed and the policy restored.
                return false
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    // ignored
                }
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        fun createRenewDeceasedCard(
            context: Context,
            record: DeceasedRecord,
            onRenew: (DeceasedRecord) -> Unit
        ): TileCard {
            val content = UiFactory.verticalLayout(context, 0)
            val row = UiFactory.horizontalLayout(context, 16)
            val name = record.fullName
            // The portrait keeps its rounded placeholder background while the loader tries the
            // listed URLs, photo first and then thumbnail.
            val portrait: ImageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = context.getString(R.string.renew_deceased_photo_cd, name)
                background = GradientDrawable().apply {
                    setColor(Colors.placeholder)
                    cornerRadius = AppUtils.dp(context, 10).toFloat()
                }
            }
            row.addView(
                portrait,
                LinearLayout.LayoutParams(
                    AppUtils.dp(context, 92),
                    AppUtils.dp(context, 124)
                ).apply {
                    marginEnd = AppUtils.dp(context, 12)
                }
            )
            ImageLoader.loadFirst(portrait, listOf(record.photoUrl, record.thumbnailUrl), 0, 12)

            val textColumn = UiFactory.verticalLayout(context, 0)
            row.addView(
                textColumn,
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
            UiFactory.addWithSpacing(
                textColumn,
                UiFactory.text(
                    context,
                    record.fullName,
                    16f,
                    Colors.title,
                    true,
                    32
                ),
                0,
                8,
                4
            )

            // Each optional line is shown only when its value is non-blank and not the literal
            // text "null"; a record with none of them shows just the name.
            val burialDate = record.burialDate.takeIf { !it.isBlank() && it != "null" }
            if (burialDate != null) {
                UiFactory.addWithSpacing(
                    textColumn,
                    UiFactory.text(
                        context,
                        context.getString(R.string.burial_date, burialDate),
                        13f,
                        Colors.muted,
                        false,
                        Gravity.TOP
                    ),
                    0,
                    4,
                    4
                )
            }

            val plotDetails = record.plotDetails.takeIf { !it.isBlank() && it != "null" }
            if (plotDetails != null) {
                UiFactory.addWithSpacing(
                    textColumn,
                    UiFactory.text(
                        context,
                        context.getString(R.string.cemetery_plot, TextFormats.localize(plotDetails)),
                        13f,
                        Colors.muted,
                        false,
                        Gravity.TOP
                    ),
                    0,
                    4,
                    4
                )
            }

            val burialSite = record.burialSite.takeIf { !it.isBlank() && it != "null" }
            if (burialSite != null) {
                UiFactory.addWithSpacing(
                    textColumn,
                    UiFactory.text(
                        context,
                        context.getString(R.string.burial_site, TextFormats.localize(burialSite)),
                        13f,
                        Colors.muted,
                        false,
                        Gravity.TOP
                    ),
                    0,
                    4,
                    4
                )
            }

            val caretaker = record.caretaker.takeIf { !it.isBlank() && it != "null" }
            if (caretaker != null) {
                UiFactory.addWithSpacing(
                    textColumn,
                    UiFactory.text(
                        context,
                        context.getString(R.string.burial_caretaker, caretaker),
                        13f,
                        Colors.muted,
                        false,
                        Gravity.TOP
                    ),
                    0,
                    4,
                    4
                )
            }

            content.addView(row)
            val renewButton = UiFactory.primaryButton(
                context,
                context.getString(R.string.renew_memorial),
                RenewClick(12, onRenew, record)
            ).apply {
                // The tag includes the record id, so each renew button can be found per record;
                // the click handler receives the record and the callback.
                tag = "renew_deceased_${record.id}"
                contentDescription = context.getString(R.string.renew_memorial_cd, name)
                minHeight = AppUtils.dp(context, 52)
                setIconResource(2131165462)
                iconTint = ColorStateList.valueOf(Color.WHITE)
                iconGravity = 2
            }
            // The card uses 16 dp on both of its size arguments, and the content column sits
            // inside it with the button below the row.
            UiFactory.addWithSpacing(content, renewButton, 12, 0, 8)
            return UiKit.card(context, 16, 16).apply { addView(content) }
        }

        fun createLabeledInput(
            context: Context,
            label: String,
            hint: String
        ): ValuePair {
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                gravity = Gravity.TOP
            }
            val editText = FormEditText(context, null, 0).apply {
                // A generated id is needed so the label's labelFor below refers to a real view and
                // screen readers pair the label with the input.
                id = View.generateViewId()
                this.hint = hint
                contentDescription = label
                // 8193 is TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_CAP_WORDS, so each word starts
                // capitalized.
                inputType = 8193
                isSingleLine = true
                textSize = 13f
                typeface = FontLoader2.load(context, 2131230726)
                setTextColor(FormStyles.textColor)
                setHintTextColor(FormStyles.hintColor)
                textDirection = View.TEXT_DIRECTION_RTL
                // Gravity 21 is RIGHT combined with CENTER_VERTICAL, matching the RTL text
                // direction.
                gravity = 21
                includeFontPadding = false
                background = null
                minHeight = AppUtils.dp(context, 48)
                setPadding(AppUtils.dp(context, 6), 0, AppUtils.dp(context, 6), 0)
            }
            val labelView = FormStyles.label(
                context,
                label,
                12f,
                0,
                24
            ).apply {
                labelFor = editText.id
            }
            container.addView(
                labelView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = AppUtils.dp(context, 7)
                }
            )
            val inputWrap = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                gravity = Gravity.CENTER_VERTICAL
                background = FormStyles.roundedBackground(context, -1, 6).apply {
                    setStroke(AppUtils.dp(context, 1), Color.rgb(151, 151, 151))
                }
                setPadding(AppUtils.dp(context, 8), 0, AppUtils.dp(context, 8), 0)
            }
            val iconView = FormStyles.icon(context, 2131165483, FormStyles.hintColor)
            inputWrap.addView(
                iconView,
                LinearLayout.LayoutParams(
                    AppUtils.dp(context, 18),
                    AppUtils.dp(context, 18)
                )
            )
            inputWrap.addView(
                editText,
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
            // Focus changes are passed to the outer wrap rather than the edit text, so the
            // highlight applies to the whole bordered row including the icon.
            editText.setOnFocusChangeListener(FocusHighlighter(inputWrap, context))
            container.addView(inputWrap)
            // Returns the whole labeled container as first and the edit text as second.
            return ValuePair(container, editText)
        }

        fun obtainTextLayoutCache(
            previous: TextLayoutCache?,
            direction: LayoutDirectionKey,
            style: TextStyleSpec,
            densitySource: DensitySource,
            fontResolver: FontResolver
        ): TextLayoutCache {
            // The cache is reused at two levels: first the caller's previous instance, then the
            // process-wide last one, and a new one is built only when both differ. Direction and
            // font resolver are compared by identity, the resolved style by equality and the
            // density by value.
            return if (previous == null ||
                direction !== previous.direction ||
                StyleResolver.resolve(style, direction) != previous.style ||
                densitySource.density() != previous.density.density ||
                fontResolver !== previous.fontResolver
            ) {
                val cachedLayout = TextLayoutCache.last
                if (cachedLayout == null ||
                    direction !== cachedLayout.direction ||
                    StyleResolver.resolve(style, direction) != cachedLayout.style ||
                    densitySource.density() != cachedLayout.density.density ||
                    fontResolver !== cachedLayout.fontResolver
                ) {
                    val resolvedStyle = StyleResolver.resolve(style, direction)
                    val density = densitySource.density()
                    val fontScale = densitySource.fontScale()
                    val resolvedDensity = DensityScale(density, fontScale)
                    val layoutCache = TextLayoutCache(direction, resolvedStyle, resolvedDensity, fontResolver)
                    // The new cache is stored as the last one, so the next caller with the same
                    // inputs but no previous instance gets it back.
                    TextLayoutCache.last = layoutCache
                    layoutCache
                } else {
                    cachedLayout
                }
            } else {
                previous
            }
        }

        fun createTempFontFile(context: Context): File? {
            // Names look like ".font<pid>-<tid>-0" up to "-99". createNewFile returns false when
            // the file exists, so the first name created wins; null comes back if the cache dir is
            // null or all 100 attempts fail.
            return context.cacheDir?.let { cacheDir ->
                val prefix = ".font${Process.myPid()}-${Process.myTid()}-"
                (0..99).asSequence()
                    .map { index -> File(cacheDir, prefix + index) }
                    .firstNotNullOfOrNull { candidate ->
                        try {
                            candidate.takeIf { it.createNewFile() }
                        } catch (e: IOException) {
                            null
                        }
                    }
            }
        }

        /**
         * Entry point to persist tokens and move the user into the authenticated shell.
         */
        fun handleAuthResult(activity: MainActivity, result: ApiResult) {
            val appHelper = AppHelper.instance
            if (result is ApiFailure) {
                DialogUtils.showRetry(activity, result.message) { auth(activity) }
                return
            }
            val successValue = (result as ApiSuccess).data
            // A success whose data is not a JSONObject is treated as an empty object, which then
            // fails the token check below and shows the retry dialog.
            val response = successValue as? JSONObject ?: JSONObject()
            // Tokens may sit under a "tokens" object or at the top level, and each has two
            // accepted key names. Both must be non-blank, or the user is sent back to auth.
            val tokens = response.optJSONObject("tokens") ?: response
            val access = SupportUtils.optFirstString(tokens, arrayOf("access_token", "access"), "")
            val refresh = SupportUtils.optFirstString(tokens, arrayOf("refresh_token", "refresh"), "")
            val user = response.optJSONObject("user")?.toString()
            if (!access.isBlank() && !refresh.isBlank()) {
                // Failing to query the storage kind counts as not secure, and that result is still
                // recorded before the tokens are saved.
                val secureStorage = runCatching {
                    AppServices.sessionStore().isSecureStorage()
                }.getOrDefault(false)
                appHelper.recordSecureStorage(activity, secureStorage)
                val persistenceFailure = runCatching {
                    AppServices.sessionStore().saveTokens(access, refresh, user)
                }.exceptionOrNull()

                // A save failure shows a retry that leads back to auth, so no navigation happens
                // without stored tokens.
                if (persistenceFailure != null) {
                    DialogUtils.showRetry(
                        activity,
                        "ورود روی این دستگاه ذخیره نشد. فضای خالی دستگاه را بررسی و دوباره تلاش کنید."
                    ) { auth(activity) }
                } else if (ActivityHelper.needsProfileGate(activity)) {
                    HomeNavigator.open(activity)
                } else {
                    runCatching {
                        activity.getSharedPreferences("syromex_ui", Context.MODE_PRIVATE)
                            .edit()
                            .remove("profile_gate_version")
                            .apply()
                    }
                    // Pending tasks, cached entries and the profile-gate flag are reset so nothing
                    // from a previous session carries over into this one.
                    MainActivity.pendingTasks().clear()
                    AppServices.cacheStore().entries().clear()
                    activity.profileGateChecked = false
                    DialogUtils.showSuccess(activity, "با موفقیت وارد شدید.")
                    // Push registration failures are reported and otherwise ignored, so they never
                    // block login.
                    val pushFailure = runCatching {
                        PushRegistrar.instance.register(activity.applicationContext)
                    }.exceptionOrNull()
                    if (pushFailure != null) {
                        ErrorLog.report(activity, "push-after-login", pushFailure)
                    }
                    activity.openSection(null)
                    // Pending OTP state is cleared only after a successful save, so auth will not
                    // resume the OTP screen afterwards.
                    activity.otpMobile = ""
                    activity.getOtpState().challengeId = ""
                    activity.getOtpState().otpCode = ""
                    activity.otpExpiresAt = 0L
                    HomeNavigator.open(activity)
                }
            } else {
                DialogUtils.showRetry(
                    activity,
                    "ورود کامل نشد. دوباره کد تأیید را دریافت کنید."
                ) { auth(activity) }
            }
        }

        fun wrapInContainer(
            activity: MainActivity,
            outerTileContent: ViewGroup,
            id: Int
        ): InsetFrame {
            val container = InsetFrame(activity, id)
            // The content spans the container's width and wraps its height.
            container.addView(
                outerTileContent,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            return container
        }
    }
}
