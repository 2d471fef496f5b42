/*
 * Groups unrelated helpers in one stateless singleton. One part checks an ad draft and, only if
 * every check passes, hands the render to a background executor. Another draws a placeholder
 * wallet screen and starts three requests tied to one generation number. Others parse, copy and
 * compare path-data strings, do arithmetic on longs packed as two ints or a float with flag bits,
 * check indexes, move group and slot records between two tables, read a content page from JSON,
 * and fill unset text-style fields with defaults. All mutable state lives in the objects passed
 * in, so calls can come in any order. The required order is inside prepareAdImage and showWallet.
 */
package unnamed

import android.content.Context
import ir.syromex.app.AccountActivity
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import ir.syromex.app.AdMakerActivity
import ir.syromex.app.SyromexApplication
import ir.syromex.app.MainActivity
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

object MiscUtils {
    /** The wallet screen (WALLET route). */
    @JvmStatic
    fun render(activity: MainActivity) = showWallet(activity)

    /**
     * Long.MIN_VALUE marks an unset long, so every real value compares greater than it.
     */
    @JvmField
    val UNSET_LONG: Long = Long.MIN_VALUE

    @JvmField
    val DEFAULT_INT: Int = 0

    /**
     * These five markers all come from pp1 with the same first argument and differ only in their
     * name string. Each is one instance, created when the object first loads.
     */
    @JvmField
    val COMPLETING_ALREADY = pp1(9, "COMPLETING_ALREADY")

    @JvmField
    val COMPLETING_WAITING_CHILDREN = pp1(9, "COMPLETING_WAITING_CHILDREN")

    @JvmField
    val COMPLETING_RETRY = pp1(9, "COMPLETING_RETRY")

    @JvmField
    val TOO_LATE_TO_CANCEL = pp1(9, "TOO_LATE_TO_CANCEL")

    @JvmField
    val SEALED = pp1(9, "SEALED")

    /**
     * Two shared cj0 instances, built once, that differ only in the boolean passed in.
     */
    @JvmField
    val EMPTY_INACTIVE = cj0(false)

    @JvmField
    val EMPTY_ACTIVE = cj0(true)

    /** Validates the ad maker input and, when everything is complete, starts rendering the image. */
    fun prepareAdImage(activity: AdMakerActivity) {
        // An operation already in progress is resumed and validation is skipped, so a repeated
        // call doesn't start a second render.
        val operation = activity.activeOperation
        if (operation != null) {
            operation.resume()
            return
        }
        // An ad that already has a positive saved id goes to AdUpdater.start and skips every draft
        // check below.
        if (activity.getPendingCreatedAdId() > 0L) {
            activity.setSubmitting(false)
            AdUpdater.start(activity)
            return
        }
        activity.setSubmitting(false)
        val uri: Uri? = activity.getImageUri()
        val kind = activity.getAdType()
        val hasDigital = activity.hasDigitalOption()
        // hasAttachment is false only when the attachment id is not positive and hc2.s0 accepts
        // the attachment name.
        val hasAttachment = !(activity.attachmentId() <= 0 && hc2.s0(activity.attachmentName()))
        var frameCount = activity.digitalFrameCount()
        // Frames count only for kind "digital" with the digital option on, an attachment, and a
        // positive count. If any of these fails, frameCount becomes 0. Example: digital, option
        // on, attachment id 5, count 3 gives 3; the same with any other kind gives 0.
        if (kind != "digital" || !hasDigital || !hasAttachment || frameCount <= 0) {
            frameCount = 0
        }
        // With no image uri and no frames there is nothing to render, so the user only gets a
        // message.
        if (uri == null && frameCount <= 0) {
            UiHelpers.showMessage(
                activity,
                "\u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a."
            )
            return
        }
        // Stops when hc2.s0 rejects the attachment input while no positive attachment id exists.
        // The message comes from a string resource.
        if (!hc2.s0(activity.attachmentInput()) && activity.attachmentId() <= 0) {
            val message = activity.getString(2131820782)
            UiHelpers.showMessage(activity, message)
            return
        }
        // The draft is saved and the ceremony list is synced to the announcement type before the
        // count is read, so the size check compares against the synced list.
        DraftStore.saveInputs(activity)
        syncCeremonies(activity, currentCategory(activity), false)
        val expectedCount = ceremonyCount(activity, currentCategory(activity))
        // On a count mismatch the user is sent back to page 1, step 0, and the screen is redrawn.
        if (activity.ceremonyForm().ceremonies.size != expectedCount) {
            UiHelpers.showMessage(
                activity,
                "\u062a\u0639\u062f\u0627\u062f \u0645\u0631\u0627\u062d\u0644 \u0645\u0631\u0627\u0633\u0645 \u0628\u0627 \u0646\u0648\u0639 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0647\u0645\u0627\u0647\u0646\u06af \u0646\u06cc\u0633\u062a\u061b \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0627\u0633\u0645 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."
            )
            activity.setStep(1)
            activity.setCeremonyIndex(0)
            AdMakerHelpers2.renderAdMaker(activity)
            return
        }
        val ceremonies = activity.ceremonyForm().ceremonies
        val size = ceremonies.size
        // Index of the first ceremony whose details are incomplete, or -1.
        var incompleteIndex = -1
        // Start and end are normalized before the checks, so the checks see defaulted values. The
        // loop stops at the first failing ceremony, so only that one is reported.
        for (index in 0 until size) {
            val ceremony = ceremonies[index] as Ceremony
            val type = ceremonyTypeOf(activity, ceremony)
            CeremonyDefaults.normalizeStart(activity, ceremony)
            CeremonyDefaults.normalizeEnd(activity, ceremony)
            // A missing type id fails only when the announcement type offers at least one real
            // type (id > 0). If it offers none, a ceremony without a type passes.
            if (ceremony.typeId <= 0) {
                val types = CeremonyTypes.forAnnouncement(currentCategory(activity))
                if (types.any { (it as CeremonyType).id > 0 }) {
                    incompleteIndex = index
                    break
                }
            }
            // A ceremony fails on any validator error, on a place id that can't be found, or when
            // its kind needs a time and the start time isn't valid.
            if (CeremonyValidator.findError(activity, ceremony) != null
                || UiHelpers.findPlace(activity, ceremony.placeId) == null
                || shouldShowStartTime(activity, type, ceremony.kind) && !RestoreHelper.isValidTime(activity, ceremony.startTime)
            ) {
                incompleteIndex = index
                break
            }
            // When a range is required, both times must parse and the end must be strictly later.
            // Example: start 10:00 with end 10:00 marks the ceremony incomplete.
            if (shouldShowEndTime(activity, type, ceremony.kind)) {
                val start = TextParsing.parseTime(ceremony.startTime)
                if (start == null) {
                    incompleteIndex = index
                    break
                }
                val end = TextParsing.parseTime(ceremony.endTime)
                if (end == null || end <= start) {
                    incompleteIndex = index
                    break
                }
            }
        }
        // The ordinal is 1-based, so index 0 is reported as the first ceremony. The user lands on
        // page 1 at that ceremony's step, with focus moved there.
        if (incompleteIndex >= 0) {
            UiHelpers.showMessage(
                activity,
                "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0627\u0633\u0645 " + TextParsing.formatOrdinal(incompleteIndex + 1)
                    + " \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a."
            )
            activity.setStep(1)
            activity.setCeremonyIndex(incompleteIndex)
            DraftStore.focusCurrentStep(activity)
            AdMakerHelpers2.renderAdMaker(activity)
            return
        }
        // With gender code 2 and person info not skipped, marital status must be 1 or 2. A value
        // of 0, or 3 and above, sends the user back to page 0.
        if (!activity.isPersonInfoSkipped() && activity.getGenderId() == 2) {
            val status = activity.getMaritalStatusId()
            if (1 > status || status >= 3) {
                UiHelpers.showMessage(
                    activity,
                    "\u0648\u0636\u0639\u06cc\u062a \u062a\u0623\u0647\u0644 \u0645\u0631\u062d\u0648\u0645\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."
                )
                activity.setStep(0)
                AdMakerHelpers2.renderAdMaker(activity)
                return
            }
        }
        // Status 2 also needs a spouse name of at least two characters.
        if (!activity.isPersonInfoSkipped() && activity.getGenderId() == 2 && activity.getMaritalStatusId() == 2
            && activity.getSpouseName().length < 2
        ) {
            UiHelpers.showMessage(
                activity,
                "\u0646\u0627\u0645 \u0647\u0645\u0633\u0631 \u0645\u0631\u062d\u0648\u0645\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
            )
            activity.setStep(0)
            AdMakerHelpers2.renderAdMaker(activity)
            return
        }
        // The submitting flag is set and the UI is redrawn before the task is queued, so the
        // screen shows the busy state while rendering runs.
        activity.setSubmitting(true)
        AdMakerHelpers2.renderAdMaker(activity)
        Toast.makeText(
            activity,
            "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u062a\u0635\u0648\u06cc\u0631\u2026",
            Toast.LENGTH_SHORT
        ).show()
        // Each render increments the shared atomic counter and passes the new value to its task,
        // so a later call always carries a higher number than an earlier one.
        val generation = (activity.asyncTaskD.counter as AtomicLong).incrementAndGet()
        activity.backgroundExecutor.execute(RenderImageTask(frameCount, activity, uri, generation))
    }

    /**
     * The high 32 bits and the low 32 bits are each read as a signed int. Example:
     * 0x0000000300000004 gives "(3, 4)", and a low half of 0xFFFFFFFF prints as -1.
     */
    fun packedToString(packed: Long): String {
        return StringHelpers.appendAndClose(
            StringBuilder("(").append((packed shr 32).toInt()).append(", "),
            (packed and 0xffffffffL).toInt(),
            ')'
        )
    }

    /**
     * A d01 with a non-null `a` gives back that inner value. Any other value, null, or a d01 whose
     * `a` is null is returned unchanged.
     */
    fun unboxState(state: Any?): Any? {
        val box = state as? d01
        if (box != null) {
            val inner = box.a
            if (inner != null) {
                return inner
            }
        }
        return state
    }

    /** Shows a loading skeleton for the wallet and requests wallet, limits and transactions. */
    @JvmStatic
    fun showWallet(activity: MainActivity) {
        // With the feature flag off, only a notice is shown and no request is made.
        if (!FeatureFlags.isEnabled(activity, "wallet")) {
            WalletScreens.showNotice(
                activity,
                "\u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0645\u0648\u0642\u062a\u0627\u064b \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a.",
                ActivityCallback(activity, 19)
            )
            return
        }
        val application = SyromexApplication.instance
        // A user who isn't logged in is sent to login with a request aimed at the wallet
        // destination, and the method stops.
        if (!SessionManager.getInstance().isLoggedIn()) {
            WalletScreens.requireLogin(activity, AppRoute(Destination.WALLET, null, null, 6))
            return
        }
        // The pending request's id and its login request are kept for the completion callback
        // built below.
        val pending = WalletScreens.pendingRequest(activity)
        val requestId = (pending.id as Number).toLong()
        val loginRequest = pending.request as AppRoute
        val layout = ViewFactory.verticalLayout(activity, 10)
        layout.setBackgroundColor(AppColors.background)
        // The same tag key is set to true on both the skeleton layout and the scroll container
        // that wraps it.
        layout.setTag(2131296669, true)
        layout.setContentDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u06cc\u0641 \u067e\u0648\u0644")
        // Live region 1 is polite, so the "loading" description is announced. The placeholder
        // groups below use importance 2 (no), which keeps the skeleton shapes out of
        // accessibility.
        layout.setAccessibilityLiveRegion(1)
        val header = ViewFactory.horizontalRow(activity, 16)
        val factory = ViewFactory.shared
        val cardColor = AppColors.card
        header.setBackground(ViewFactory.roundedBackground(factory, activity, cardColor, 15, null, 24))
        header.setPadding(ViewUtils.dp(activity, 16), 0, ViewUtils.dp(activity, 16), 0)
        header.setImportantForAccessibility(2)
        header.addView(ViewFactory.placeholder(activity, 66, 14, 7))
        // A zero-width view with weight 1 pushes the two placeholders to opposite ends of the row.
        header.addView(View(activity), LinearLayout.LayoutParams(0, 1, 1.0f))
        header.addView(ViewFactory.placeholder(activity, 112, 15, 7))
        // In these layout params, -1 means match parent and -2 means wrap content.
        layout.addView(header, LinearLayout.LayoutParams(-1, ViewUtils.dp(activity, 62)))
        val balance = ViewFactory.placeholder(activity, -1, 40, 8)
        val balanceParams = LinearLayout.LayoutParams(-1, ViewUtils.dp(activity, 40))
        balanceParams.topMargin = ViewUtils.dp(activity, 10)
        balanceParams.bottomMargin = ViewUtils.dp(activity, 10)
        layout.addView(balance, balanceParams)
        val card = ViewFactory.verticalLayout(activity, 12)
        card.setBackground(ViewFactory.roundedBackground(factory, activity, cardColor, 15, null, 24))
        card.setImportantForAccessibility(2)
        val cardHeader: ViewGroup = ViewFactory.horizontalRow(activity, 16)
        cardHeader.addView(ViewFactory.placeholder(activity, 20, 20, 10))
        cardHeader.addView(View(activity), LinearLayout.LayoutParams(0, 1, 1.0f))
        cardHeader.addView(ViewFactory.placeholder(activity, 126, 14, 7))
        card.addView(cardHeader, LinearLayout.LayoutParams(-1, ViewUtils.dp(activity, 34)))
        val cardTitle = ViewFactory.placeholder(activity, -1, 25, 8)
        val cardTitleParams = LinearLayout.LayoutParams(-1, ViewUtils.dp(activity, 25))
        cardTitleParams.bottomMargin = ViewUtils.dp(activity, 4)
        card.addView(cardTitle, cardTitleParams)
        // Builds four rows of four weighted cells (1.25, 0.85, 1.0, 0.9). A divider is added only
        // after rows 0 to 2, so there are three dividers.
        for (row in 0 until 4) {
            val rowGroup: ViewGroup = ViewFactory.horizontalRow(activity, 16)
            rowGroup.addView(
                ViewFactory.placeholder(activity, 78, 12, 6),
                LinearLayout.LayoutParams(0, ViewUtils.dp(activity, 12), 1.25f)
            )
            val second = ViewFactory.placeholder(activity, 54, 12, 6)
            val secondParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(0, ViewUtils.dp(activity, 12), 0.85f)
            secondParams.setMarginStart(ViewUtils.dp(activity, 8))
            rowGroup.addView(second, secondParams)
            val third = ViewFactory.placeholder(activity, 60, 12, 6)
            val thirdParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(0, ViewUtils.dp(activity, 12), 1.0f)
            thirdParams.setMarginStart(ViewUtils.dp(activity, 8))
            rowGroup.addView(third, thirdParams)
            val fourth = ViewFactory.placeholder(activity, 56, 12, 6)
            val fourthParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(0, ViewUtils.dp(activity, 12), 0.9f)
            fourthParams.setMarginStart(ViewUtils.dp(activity, 8))
            rowGroup.addView(fourth, fourthParams)
            card.addView(rowGroup, LinearLayout.LayoutParams(-1, ViewUtils.dp(activity, 62)))
            if (row < 3) {
                val divider = View(activity)
                divider.setBackgroundColor(AppColors.divider)
                card.addView(divider, LinearLayout.LayoutParams(-1, ViewUtils.dp(activity, 1)))
            }
        }
        layout.addView(card, LinearLayout.LayoutParams(-1, -2))
        val content = ViewFactory.wrapScrollable(activity, layout, AppColors.background, 8)
        content.setTag(2131296669, true)
        NavigationHelper.showContentView(activity, content)
        // Every call still held is cancelled and the list is cleared before the generation is
        // incremented. As a result, each call to showWallet abandons the previous batch, and the
        // three new handlers all capture the same new generation.
        val viewModel = activity.walletViewModel.value as WalletViewModel
        val callback = WalletLoadedCallback(activity, requestId, loginRequest, 18)
        val api = viewModel.api
        val calls = viewModel.calls
        val size = calls.size
        var index = 0
        while (index < size) {
            val call = calls[index]
            index++
            (call as ApiCall).cancel()
        }
        calls.clear()
        viewModel.generation += 1L
        val generation = viewModel.generation
        // Each handler gets its own ref first, then the other two, plus its index (0 wallet, 1
        // limits, 2 transactions). This way every handler holds all three refs.
        val walletRef = rx1()
        val limitsRef = rx1()
        val transactionsRef = rx1()
        val walletHandler = WalletResultHandler(walletRef, generation, viewModel, limitsRef, transactionsRef, callback, 0)
        calls.add(RegexUtils.enqueue(api.client, "/v1/wallet", null, true, ResponseCallback(17, walletHandler), 2))
        val limitsHandler = WalletResultHandler(limitsRef, generation, viewModel, walletRef, transactionsRef, callback, 1)
        calls.add(RegexUtils.enqueue(api.client, "/v1/wallet/limits", null, true, ResponseCallback(19, limitsHandler), 2))
        val transactionsHandler = WalletResultHandler(transactionsRef, generation, viewModel, walletRef, limitsRef, callback, 2)
        val client = api.client
        // Transactions go through client.get with a per_page of 20 rather than RegexUtils.enqueue.
        // All three returned calls are stored in calls so a later showWallet can cancel them.
        val query = Collections.singletonMap("per_page", 20)
        calls.add(client.get("/v1/wallet/transactions", query, true, ResponseCallback(18, transactionsHandler)))
    }

    /**
     * threadState is installed into context before the block runs and the previous value is
     * restored in finally, so the restore also happens when the block throws.
     */
    @JvmStatic
    fun callWithContext(context: s50, value: Any?, threadState: Any?, block: BinaryFunction, continuation: e50): Any? {
        val previous = RestoreHelper.updateContext(context, threadState)
        val result: Any?
        try {
            val completion = ya2(continuation, context)
            // Blocks that RegexUtils.isPlainFunction rejects start through
            // NavigationHelper.startDirect. The others are checked for arity 2 and then called
            // directly with the value and the wrapped continuation.
            result = if (!RegexUtils.isPlainFunction(block)) {
                NavigationHelper.startDirect(block, value, completion)
            } else {
                AdMakerHelpers2.checkArity(2, block)
                block.invoke(value, completion)
            }
        } finally {
            RestoreHelper.restoreContext(context, previous)
        }
        return result
    }

    fun createDensity(context: Context): fd0 {
        val fontScale = context.resources.configuration.fontScale
        // The third argument is aq0.a(fontScale). When that returns null, a new q61 for the same
        // scale is used instead.
        return fd0(context.resources.displayMetrics.density, fontScale, aq0.a(fontScale) ?: q61(fontScale))
    }

    /**
     * Walks only when the first node (impl.d.i) has a mask bit in its g field. It then follows i
     * links and returns the first node whose f shares a bit with mask, stopping with null at a
     * node whose f has bit 2. Example, mask 4: f values 1, 4 return the second node; f values 1,
     * 2, 4 return null.
     */
    fun findNodeWithFlag(key: qc0, mask: Int): sd1? {
        val impl = key as sd1
        var node: sd1? = impl.d.i
        if (node != null && (node.g and mask) != 0) {
            var cur: sd1? = node
            while (cur != null) {
                val kind = cur.f
                if ((kind and 2) != 0) break
                if ((kind and mask) != 0) return cur
                cur = cur.i
            }
        }
        return null
    }

    /** Keeps awaiting events while any change of the latest event still has its `d` flag set. */
    suspend fun cancel(scope: wd2, pass: bs1) {
        // An empty list counts as unflagged, so the method returns at once. Each new round passes
        // the same `pass` to scope.c.
        var changes: List<*> = scope.i.v.a
        while (true) {
            var flagged = false
            for (index in 0 until changes.size) {
                if ((changes[index] as es1).pressed) {
                    flagged = true
                    break
                }
            }
            if (!flagged) return
            changes = scope.c(pass).a
        }
    }

    /**
     * The cancellable is wrapped around the intercepted continuation and x() is called on it
     * before the scope is built. Registering the scope in node.w and starting the block both
     * happen under node.x, so the two steps stay together for other holders of that lock.
     */
    fun awaitWithLock(input: is1, block: BinaryFunction, continuation: SnapshotSource): Any? {
        val context = continuation.d()
        val scopeBlock = iq0(context, block, null)
        val node = input as xd2
        val cancellable = ts(1, NavigationHelper.interceptContinuation(continuation))
        cancellable.x()
        val scope = wd2(node, cancellable)
        synchronized(node.x) {
            node.w.b(scope)
            val started = NavigationHelper.interceptContinuation(NavigationHelper.createContinuation(scope, scope, scopeBlock))
            h22(started).f(kotlin.Unit)
        }
        cancellable.z(b7(20, scope))
        val result = cancellable.v()
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends. Any other result
        // becomes kotlin.Unit.
        if (result === c60.COROUTINE_SUSPENDED) {
            return result
        }
        return kotlin.Unit
    }

    /**
     * Compares structure only: the same node count, the same command letter and the same number of
     * values at each index. The numbers themselves may differ, so "M0,0L1,1" and "M5,5L2,2" match.
     * A null on either side, including both, gives false.
     */
    @JvmStatic
    fun pathsMatch(fromNodes: Array<op1>?, toNodes: Array<op1>?): Boolean {
        if (fromNodes != null && toNodes != null) {
            if (fromNodes.size != toNodes.size) return false
            for (index in fromNodes.indices) {
                if (fromNodes[index].type != toNodes[index].type) return false
                if (fromNodes[index].params.size != toNodes[index].params.size) return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * A valid index runs from 0 to size-1. checkPositionIndex below also accepts size itself, so
     * with size 3 an index of 3 fails here but passes there.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) ErrorThrower.indexOutOfBounds(StringHelpers.concatPair(index, size, "index: ", ", size: "))
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) ErrorThrower.indexOutOfBounds(StringHelpers.concatPair(index, size, "index: ", ", size: "))
    }

    /**
     * The bounds check runs before the order check. (-1, 5, 3) throws IndexOutOfBoundsException,
     * while (2, 1, 3) reaches ArgumentChecks.fail.
     */
    @JvmStatic
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        if (start < 0 || end > size) throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
        if (start > end) ArgumentChecks.fail(StringHelpers.concatPair(start, end, "fromIndex: ", " > toIndex: "))
    }

    /**
     * Bit 0 wins first: a value with it set sorts before one without it, whatever the floats are.
     * Next, if both floats are non-negative, bit 1 decides. Example: float 2 with bit 1 against
     * float 1 without gives -1. Otherwise the sign of the float difference decides, and NaN gives
     * 0.
     */
    fun compareFloatPair(a: Long, b: Long): Int {
        val firstA = hasFirstFlag(a)
        if (firstA != hasFirstFlag(b)) return if (firstA) -1 else 1
        val d = Math.signum(unpackFloat(a) - unpackFloat(b)).toInt()
        if (Math.min(unpackFloat(a), unpackFloat(b)) >= 0.0f && hasSecondFlag(a) != hasSecondFlag(b)) {
            return if (hasSecondFlag(a)) -1 else 1
        }
        return d
    }

    /**
     * Copies min(newSize, length) floats and leaves the rest zero. Example: [1,2,3] with newSize 2
     * gives [1,2]; with 5 it gives [1,2,3,0,0]. A negative newSize throws.
     */
    fun copyFloats(data: FloatArray, newSize: Int): FloatArray {
        if (newSize < 0) throw IllegalArgumentException()
        val length = data.size
        if (length < 0) throw ArrayIndexOutOfBoundsException()
        val copy = FloatArray(newSize)
        data.copyInto(copy, 0, 0, minOf(newSize, length))
        return copy
    }

    fun createStateHandle(bundle: Bundle?, fallback: Bundle?): w22 {
        // bundle takes priority over fallback. With neither, the handle wraps ij0.d.
        val source = bundle ?: fallback
        if (source == null) {
            val handle = w22()
            handle.a = gc0(ij0.d)
            return handle
        }
        // The class loader is set before any values are read, so Bundle.get can unparcel the app's
        // own classes. Every key is then copied into a builder sized by the bundle.
        source.classLoader = w22::class.java.classLoader
        val builder = z91(source.size())
        for (key in source.keySet()) {
            builder.put(key, source.get(key))
        }
        val map = builder.b()
        val handle = w22()
        handle.a = gc0(map)
        return handle
    }

    fun parsePathData(pathData: String): Array<op1> {
        var start = 0
        var end = 1
        val list = ArrayList<op1>()
        // Each token runs from one command letter up to the next letter. 'e' and 'E' don't split
        // tokens, so an exponent such as 1e-3 stays inside its number.
        while (end < pathData.length) {
            // Advance to the next command letter; 'e'/'E' belong to exponents.
            while (end < pathData.length) {
                val c = pathData[end]
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') break
                end++
            }
            // Characters up to and including space are trimmed. A token that is empty after
            // trimming adds no node.
            val token = pathData.substring(start, end).trim { it <= ' ' }
            if (token.isNotEmpty()) {
                val values: FloatArray
                if (token[0] != 'z' && token[0] != 'Z') {
                    try {
                        // The token length is an upper bound on how many numbers it holds.
                        // copyFloats later cuts the array to the real count.
                        val floats = FloatArray(token.length)
                        val length = token.length
                        var count = 0
                        var elementStart = 1
                        // Numbers are split at a space or comma, at a '-' that isn't first and
                        // doesn't follow an exponent, and at a second '.'. In the last two cases
                        // the next number starts at that character. Example: "M10-5.5.5" gives
                        // [10, -5.5, 0.5].
                        while (elementStart < length) {
                            var afterE = false
                            var containsPeriod = false
                            var endFound = false
                            var nextStartsHere = false
                            var elementEnd = elementStart
                            while (elementEnd < token.length) {
                                when (token[elementEnd]) {
                                    ' ' -> {
                                        afterE = false
                                        endFound = true
                                    }
                                    'E', 'e' -> afterE = true
                                    ',' -> {
                                        afterE = false
                                        endFound = true
                                    }
                                    '-' -> {
                                        // A minus sign starts a new number unless it follows an exponent.
                                        if (elementEnd != elementStart && !afterE) {
                                            endFound = true
                                            nextStartsHere = true
                                        }
                                        afterE = false
                                    }
                                    '.' -> {
                                        if (!containsPeriod) {
                                            containsPeriod = true
                                        } else {
                                            endFound = true
                                            nextStartsHere = true
                                        }
                                        afterE = false
                                    }
                                    else -> afterE = false
                                }
                                if (endFound) break
                                elementEnd++
                            }
                            // Consecutive separators leave an empty span, which is skipped instead
                            // of being parsed.
                            if (elementStart < elementEnd) {
                                floats[count] = token.substring(elementStart, elementEnd).toFloat()
                                count++
                            }
                            elementStart = if (nextStartsHere) elementEnd else elementEnd + 1
                        }
                        values = copyFloats(floats, count)
                    } catch (nfe: NumberFormatException) {
                        // A number that won't parse aborts the whole parse with the offending
                        // token in the message.
                        throw RuntimeException(RegexUtils.concat3("error in parsing \"", token, "\""), nfe)
                    }
                } else {
                    values = FloatArray(0)
                }
                list.add(op1(token[0], values))
            }
            start = end
            end++
        }
        // A final lone letter, such as a trailing "z", is never tokenized inside the loop and is
        // added here. A path ending in a digit doesn't meet start < length, so nothing extra is
        // added.
        if (end - start == 1 && start < pathData.length) {
            list.add(op1(pathData[start], FloatArray(0)))
        }
        return list.toTypedArray()
    }

    @JvmStatic
    fun copyPathData(nodes: Array<op1>): Array<op1> {
        // Each element is a new op1 built from the old one, so the returned array is never the
        // input array.
        val copy = Array(nodes.size) { i -> op1(nodes[i]) }
        return copy
    }

    /** Deletes the files inside [file] (recursively) or [file] itself when it is not a directory. */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            // When listFiles returns null, the result is false and nothing is deleted.
            val files = file.listFiles() ?: return false
            var success = true
            for (child in files) {
                // The recursive call comes before &&, so every child is still attempted after an
                // earlier failure.
                success = deleteRecursively(child) && success
            }
            return success
        }
        file.delete()
        return true
    }

    fun valuesEqual(first: Long, second: Long): Boolean = first == second

    fun packedEquals(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun createActionButton(activity: MainActivity, text: String, enabled: Boolean, onClick: ds0): TextView {
        // When disabled, the button gets muted text, a flat fill, no click, no focus and no click
        // action. When enabled, it gets a left-to-right gradient with an 8dp radius and the click
        // action.
        val textColor = if (enabled) BrandColors.onPrimary else AppColors.textMuted
        val view = TextView(activity)
        view.text = text
        RegexUtils.styleText(14.0f, view, textColor, 17, 4)
        view.typeface = Fonts.typeface(activity, true)
        view.includeFontPadding = false
        view.setLineSpacing(0.0f, 1.34f)
        view.letterSpacing = 0.0f
        // Gravity 17 is center.
        view.gravity = 17
        view.minHeight = ViewUtils.dp(activity, 40)
        val drawable: GradientDrawable
        if (enabled) {
            drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(BrandColors.gradientStart, BrandColors.gradientEnd)
            )
            drawable.setCornerRadius(ViewUtils.dp(activity, 8).toFloat())
        } else {
            val fill = AppColors.disabledFill
            drawable = GradientDrawable()
            drawable.setCornerRadius(ViewFactory.dpFloat(activity, 8))
            drawable.setColor(fill)
        }
        view.background = drawable
        view.isEnabled = enabled
        view.isClickable = enabled
        view.isFocusable = enabled
        view.contentDescription = text
        if (enabled) {
            ViewUtils.setClickAction(view, ClickAction(7, onClick))
        }
        return view
    }

    /** Reads the float stored in the high 32 bits of [packed]. */
    fun unpackFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun initNotificationDelegation(context: Context) {
        // Returns at once when the stored preference flag is already true.
        if (xv2.m(context).getBoolean("proxy_notification_initialized", false)) return

        // An absent metadata bundle, an absent key, or a NameNotFoundException all count as
        // enabled. Only an explicit false in the manifest metadata turns delegation off.
        val enabled = try {
            val applicationContext = context.applicationContext
            val info = applicationContext.packageManager?.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            info?.metaData?.let {
                if (it.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    it.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else true
            } ?: true
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }

        // From Android Q on, tv1 runs with the resolved flag and a new if2. Below Q, gy1.s(null)
        // is called instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val completion = if2()
            tv1(context, enabled, completion).run()
        } else {
            gy1.s(null)
        }
    }

    /**
     * The two flag bits sit in the low bits, apart from the float that unpackFloat reads from the
     * high 32 bits. compareFloatPair uses both.
     */
    fun hasSecondFlag(packed: Long): Boolean = (packed and 2L) != 0L

    fun hasFirstFlag(packed: Long): Boolean = (packed and 1L) != 0L

    /** Subtracts two pairs of ints packed into longs (high and low 32 bits) component-wise. */
    fun subtractPacked(long: Long, other: Long): Long {
        // Each half wraps as its own 32-bit int. The low half is masked so a negative result
        // doesn't spill into the high half. Example: (5,1) - (2,3) gives (3,-2), with the low word
        // stored as 0xFFFFFFFE.
        val high = (long shr 32).toInt() - (other shr 32).toInt()
        val low = (long and 0xffffffffL).toInt() - (other and 0xffffffffL).toInt()
        return (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
    }

    fun moveNodes(
        src: k92,
        startGroup: Int,
        dest: k92,
        removeSourceGroups: Boolean,
        updateFromSlot: Boolean,
        invalidateAnchors: Boolean
    ): List<*> {
        // Works on the groups startGroup until startGroup+len and on the slots firstSlot until
        // nextSlot. hasMarks reads the 0xc000000 bits of the first group's word at offset 1.
        val len = src.s(startGroup)
        val end = startGroup + len
        val firstSlot = src.f(startGroup)
        val nextSlot = src.f(end)
        val slotsSize = nextSlot - firstSlot
        val hasMarks = startGroup >= 0 && (src.b[src.q(startGroup) * 5 + 1] and 0xc000000) != 0
        dest.u(len)
        dest.v(slotsSize, dest.t)
        if (src.g < end) src.y(end)
        if (src.k < nextSlot) src.z(nextSlot, end)
        val groups = dest.b
        val destStart = dest.t
        val sourceGroups = src.b
        val destOffset = destStart * 5
        // Each group is five ints. They are copied from startGroup*5 until end*5 into dest at
        // dest.t*5, and the slot values are copied to dest.i.
        ArrayUtils2.copyRange(destOffset, startGroup * 5, end * 5, sourceGroups, groups)
        val slots = dest.c
        val destSlot = dest.i
        System.arraycopy(src.c, firstSlot, slots, destSlot, slotsSize)
        val parent = dest.v
        // The first moved group's field 2 is set to dest.v. The loop adds groupGap to field 2 of
        // every other moved group. Example: moving groups 10 to 12 to dest index 4 gives a gap of
        // -6, so a stored 10 becomes 4.
        groups[destOffset + 2] = parent
        val groupGap = destStart - startGroup
        val destEnd = destStart + len
        val slotGap = destSlot - dest.g(groups, destStart)
        var oldAnchor = dest.m
        val destAnchor = dest.l
        val newSlotsSize = slots.size
        // Field 4 is rebuilt by k92.i from the group's slot index shifted by slotGap. dest.k is
        // passed as gapLength only while the index hasn't passed oldAnchor. Because oldAnchor
        // moves up by one each time the index reaches it, a run that starts at dest.m keeps
        // dest.k.
        for (index in destStart until destEnd) {
            if (index != destStart) groups[index * 5 + 2] += groupGap
            val slotIndex = dest.g(groups, index) + slotGap
            val gapLength = if (oldAnchor < index) 0 else dest.k
            groups[index * 5 + 4] = k92.i(slotIndex, gapLength, destAnchor, newSlotsSize)
            if (index == oldAnchor) oldAnchor++
        }
        dest.m = oldAnchor
        // Source anchors in the half-open range [startGroup, end) are shifted by groupGap and
        // inserted into dest.d at the point found for dest.t. They are then removed from src.d.
        // With no anchors in range, the shared hj0.d is returned.
        val sourceAnchorStart = j92.a(src.d, startGroup, src.o())
        val sourceAnchorEnd = j92.a(src.d, end, src.o())
        val movedAnchors: List<*>
        if (sourceAnchorStart < sourceAnchorEnd) {
            val sourceAnchors = src.d
            val movedAnchorsTemp = ArrayList<Anchor>(sourceAnchorEnd - sourceAnchorStart)
            movedAnchors = movedAnchorsTemp
            for (index in sourceAnchorStart until sourceAnchorEnd) {
                val anchor = sourceAnchors[index] as Anchor
                anchor.a += groupGap
                movedAnchorsTemp.add(anchor)
            }
            val insertAt = j92.a(dest.d, dest.t, dest.o())
            dest.d.addAll(insertAt, movedAnchorsTemp)
            sourceAnchors.subList(sourceAnchorStart, sourceAnchorEnd).clear()
        } else {
            movedAnchors = hj0.d
        }
        if (!movedAnchors.isEmpty()) {
            val sourceData = src.e
            val destData = dest.e
            if (sourceData != null && destData != null) {
                val size = movedAnchors.size
                for (index in 0 until size) {
                    val anchorData = sourceData[movedAnchors[index] as Anchor] as GroupSourceInformation?
                    if (anchorData != null) {
                        sourceData.remove(movedAnchors[index] as Anchor)
                        destData[movedAnchors[index] as Anchor] = anchorData
                    }
                }
            }
        }
        dest.L(parent)
        val parentAnchor = src.B(src.b, startGroup)
        val anchorsRemoved: Boolean
        // When invalidateAnchors is false, nothing is removed from src. With removeSourceGroups,
        // the M, a, J and j calls are paired around the parent anchor only when it is 0 or more.
        if (!invalidateAnchors) {
            anchorsRemoved = false
        } else if (removeSourceGroups) {
            val hasParent = parentAnchor >= 0
            if (hasParent) {
                src.M()
                src.a(parentAnchor - src.t)
                src.M()
            }
            src.a(startGroup - src.t)
            anchorsRemoved = src.E()
            if (hasParent) {
                src.J()
                src.j()
                src.J()
                src.j()
            }
        } else {
            anchorsRemoved = src.F(startGroup, len)
            src.G(firstSlot, slotsSize, startGroup - 1)
        }
        // If the removal reports that anchors were removed, w10.c is called with a message.
        if (anchorsRemoved) w10.c("Unexpectedly removed anchors")
        val nodeCount = dest.o
        val flags = groups[destOffset + 1]
        // Adds 1 when bit 0x40000000 of the first moved group's word is set, and otherwise adds
        // its low 26 bits. Example: a word of 3 adds 3, and 0x40000005 adds 1.
        dest.o = nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
        // dest.t and dest.i move past the copied groups and slots only when updateFromSlot is
        // true.
        if (updateFromSlot) {
            dest.t = destEnd
            dest.i = destSlot + slotsSize
        }
        if (hasMarks) {
            dest.Q(parent)
        }
        return movedAnchors
    }

    fun parseContentPage(json: JSONObject?): ContentPage? {
        var page: ContentPage? = null
        var sections: Iterable<*>? = null
        // A null json gives null. Otherwise a page is always returned, with "" for missing strings
        // and an empty list when "sections" is absent.
        if (json != null) {
            val title = JsonHelpers.firstString(json, arrayOf("title", "name"), "")
            val array = json.optJSONArray("sections")
            if (array != null) {
                sections = JsonHelpers.objects(array)
            }
            if (sections == null) {
                sections = hj0.d
            }
            val list = ArrayList<ContentSection>(jy.c0(sections))
            // Each section item is cast to JSONObject. Its heading is taken from "title" or
            // "heading", and its text from "text", "content" or "description".
            for (item in sections) {
                val section = item as JSONObject
                list.add(
                    ContentSection(
                        JsonHelpers.firstString(section, arrayOf("title", "heading"), ""),
                        JsonHelpers.firstString(section, arrayOf("text", "content", "description"), "")
                    )
                )
            }
            val body = JsonHelpers.firstString(json, arrayOf("content", "body", "description"), "")
            page = ContentPage(title, body, list)
        }
        return page
    }

    /** Adds two pairs of ints packed into longs (high and low 32 bits) component-wise. */
    @JvmStatic
    fun addPacked(long: Long, other: Long): Long {
        val high = (long shr 32).toInt() + (other shr 32).toInt()
        val low = (long and 0xffffffffL).toInt() + (other and 0xffffffffL).toInt()
        return (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
    }

    /** Replaces unset values of both styles in [start] with their defaults. */
    @JvmStatic
    fun mergeTextStyle(start: hh2, layoutDirection: o41): hh2? {
        val span = start.a
        val color = span.a.d(u22(3))
        // A value whose bits 32 to 39 (mask 0xff00000000) are all zero counts as unset and is
        // replaced, here with qa2.a. letterSpacing and lineHeight below follow the same rule.
        val fontSize = if ((span.b and 0xff00000000L) == 0L) qa2.a else span.b
        val weight = span.c ?: eq0.f
        // A null style falls back to 0 and a null synthesis to 65535. Every other null span field
        // takes the default object named beside it.
        val style = cq0(span.d?.a ?: 0)
        val synthesis = dq0(span.e?.a ?: 65535)
        val family = span.f ?: fp0.a
        val featureSettings = span.g ?: ""
        val letterSpacing = if ((span.h and 0xff00000000L) == 0L) qa2.b else span.h
        val baselineShift = ep(span.i?.a ?: 0.0f)
        val transform = span.j ?: mg2.c
        var locales = span.k
        if (locales == null) {
            locales = ur1.a.h()
        }
        // A background of exactly 16L is replaced by qa2.c. Any other value is kept.
        val background = if (span.l == 16L) qa2.c else span.l
        val decoration = span.m ?: eg2.b
        val shadow = span.n ?: j72.d
        val drawStyle = span.o ?: dm0.p
        val resolvedSpan = pa2(
            color, fontSize, weight, style, synthesis, family, featureSettings, letterSpacing,
            baselineShift, transform, locales, background, decoration, shadow, drawStyle
        )
        val paragraph = start.b
        var alignment = paragraph.a
        // An alignment of Int.MIN_VALUE becomes 5.
        if (alignment == Int.MIN_VALUE) {
            alignment = 5
        }
        var direction = paragraph.b
        // Direction 3 becomes 4 or 5, and Int.MIN_VALUE becomes 1 or 2, chosen by whether the
        // layout direction ordinal is 0 or 1. Any other ordinal reports an unexpected branch and
        // returns null. All other direction values pass through unchanged.
        if (direction == 3) {
            direction = when (layoutDirection.ordinal) {
                0 -> 4
                1 -> 5
                else -> {
                    ArgumentChecks.unexpectedBranch()
                    return null
                }
            }
        } else if (direction == Int.MIN_VALUE) {
            direction = when (layoutDirection.ordinal) {
                0 -> 1
                1 -> 2
                else -> {
                    ArgumentChecks.unexpectedBranch()
                    return null
                }
            }
        }
        val lineHeight = if ((paragraph.c and 0xff00000000L) == 0L) yn1.a else paragraph.c
        val indent = paragraph.d ?: ng2.c
        val platformStyle = paragraph.e
        val lineHeightStyle = paragraph.f
        // A lineBreak of 0 becomes 66305 and hyphens of Int.MIN_VALUE becomes 1. The two platform
        // style fields and start.c are carried over unchanged.
        val lineBreak = if (paragraph.g == 0) 66305 else paragraph.g
        val hyphens = if (paragraph.h == Int.MIN_VALUE) 1 else paragraph.h
        val motion = paragraph.i ?: ch2.c
        val resolvedParagraph = xn1(
            alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion
        )
        return hh2(resolvedSpan, resolvedParagraph, start.c)
    }

    // Further names the Java callers use for the helpers above.
    @JvmField
    val initValue: Int = DEFAULT_INT

    @JvmStatic fun areLongsEqual(first: Long, second: Long): Boolean = valuesEqual(first, second)
    @JvmStatic fun parseSections(json: JSONObject?): ContentPage? = parseContentPage(json)
    @JvmStatic fun resolveStyle(style: hh2, layoutDirection: o41): hh2? = mergeTextStyle(style, layoutDirection)
    @JvmStatic fun submitImage(activity: AdMakerActivity) = prepareAdImage(activity)
    @JvmStatic fun showWalletPage(activity: MainActivity) = showWallet(activity)
    @JvmStatic fun unwrapValue(state: Any?): Any? = unboxState(state)
    /** AccountActivity's posted task for its "open_password" extra: the change-password dialog (as its row does). */
    @JvmStatic fun refreshAccount(activity: AccountActivity) = ActivityHelper.openPicker(activity)

    /** The file behind uri mapped read-only into memory, or null when it cannot be opened. */
    @JvmStatic
    fun mapFile(context: Context, uri: android.net.Uri): java.nio.MappedByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            java.io.FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size())
            }
        }
    } catch (e: java.io.IOException) {
        null
    }
}
