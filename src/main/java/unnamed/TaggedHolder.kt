/*
 * Acts as a single holder whose constructor-chosen tag decides what object sits in element, and
 * each method casts element to the one type it needs. A method only works on a holder built with
 * the matching tag; on any other holder the cast fails at runtime. The jobs range widely: tracking
 * service bindings, wrapping a content-provider client and a ContentInfo builder, applying window
 * insets, scaling text sizes, adjusting a packed drawing size and origin, updating a progress
 * state by compare-and-set, and calling and parsing a deceased-search endpoint. The companion
 * object keeps a lazily created tag-1 singleton and a batch loader that keeps at most four loads
 * running.
 */
package unnamed

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Several interfaces are implemented at once, but only the members whose element type matches the
 * tag given at construction can run without a ClassCastException.
 */
class TaggedHolder : ac1,
    PointerInputEventHandler,
    pj1,
    j40,
    tk0,
    lp0 {
    /**
     * Set once in every constructor and never changed afterwards; toString and g branch on it.
     */
    @JvmField
    val tag: Int

    /**
     * The single mutable slot that every method casts without checking, so it must hold the type
     * that the called method expects.
     */
    @JvmField
    var element: Any? = null

    /**
     * Any tag not listed here, 0 included, gets a HashSet, which is what getItems expects. Tag 2
     * passes this holder, still partly built, to s1 on API 26 and above and to r1 below that.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            1 -> element = ConcurrentHashMap<ServiceConnection, ServiceConnection>()
            2 -> element = if (Build.VERSION.SDK_INT >= 26) {
                s1(this)
            } else {
                r1(this)
            }
            4 -> element = WeakHashMap<View, Any?>()
            7 -> element = AtomicReference<Any?>(null)
            14 -> element = n51.a(IdleProgress)
            16 -> element = kw.h(Looper.getMainLooper())
            17 -> element = na2(n11.c)
            27 -> element = xi1.c(16, kr.DROP_OLDEST)
            29 -> element = z32(AuthUiState(AuthStep.LOGIN, "", "", "", 0L, "", "", "", false, false, false, false, 0L))
            else -> element = HashSet<Any?>()
        }
    }

    /**
     * Leaves element null, so the owner must assign the public field before calling any method
     * that reads it.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(client: ApiClient) {
        this.tag = 15
        this.element = client
    }

    constructor(owner: LoaderOwner, loader: ItemLoader) {
        this.tag = 24
        this.element = loader
    }

    /**
     * Links output back to this holder through output.a before returning, so the two objects refer
     * to each other from the start.
     */
    constructor(output: fy) {
        this.tag = 10
        c21.a(output, "output")
        this.element = output
        output.a = this
    }

    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.element = value
    }

    constructor(value: Boolean) {
        this.tag = 6
        this.element = AtomicBoolean(value)
    }

    constructor(view: TextView) {
        this.tag = 21
        this.element = yi0(view)
    }

    constructor(editText: EditText) {
        this.tag = 20
        this.element = TaggedPair(editText, 12)
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider serves the uri; close and
     * d both treat a null element as having nothing to do.
     */
    constructor(context: Context, uri: Uri) {
        this.tag = 23
        this.element = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(data: ClipData, flags: Int) {
        this.tag = 11
        this.element = q7.e(data, flags)
    }

    /**
     * A connection that is not a k03 and is present in the map is unbound through its stored
     * value, and the entry is removed in finally, so it is dropped even when unbinding throws. Any
     * other connection is passed straight to the context.
     */
    fun unbindService(context: Context, connection: ServiceConnection) {
        val connections = element as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        if (connection !is k03 && connections.containsKey(connection)) {
            try {
                val tracked = connections[connection]
                // Failures while unbinding are ignored.
                try {
                    context.unbindService(tracked as ServiceConnection)
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalStateException) {
                } catch (e: NoSuchElementException) {
                }
            } finally {
                connections.remove(connection)
            }
            return
        }
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    /**
     * The message body is written through schema between two calls to output.B on the same field
     * number, with 3 before it and 4 after it. This order must be kept.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: u32) {
        val output = element as fy
        val message = value as a0
        output.B(fieldNumber, 3)
        schema.g(message, output.a)
        output.B(fieldNumber, 4)
    }

    /**
     * Refuses to bind when the target package is marked stopped, and records every connection that
     * is not a k03 so that unbindService can find it later. It returns false without a record when
     * binding fails.
     */
    fun bindService(
        context: Context,
        caller: String?,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val connections = element as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        val component = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            // 0x200000 is ApplicationInfo.FLAG_STOPPED.
            val stopped = try {
                (bx2.a(context).a.packageManager.getApplicationInfo(packageName, 0).flags and 0x200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that cannot be found counts as not stopped, so the bind is still
                // attempted and the platform decides the outcome.
                false
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                return false
            }
        }
        val bound: Boolean
        if (connection !is k03) {
            // putIfAbsent keeps the first instance for equal keys; an equal but different object
            // is only logged, and the bind still goes ahead.
            val existing = connections.putIfAbsent(connection, connection)
            if (existing != null && connection !== existing) {
                Log.w(
                    "ConnectionTracker",
                    String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        connection,
                        caller,
                        intent.action
                    )
                )
            }
            // remove(connection, connection) drops the entry only when it maps to this exact
            // object, so an earlier registration of an equal connection stays in the map when this
            // bind throws or returns false.
            val result = try {
                // The executor overload is used only on API 29 and above with a non-null executor;
                // otherwise the executor is ignored and the classic overload runs callbacks as
                // usual.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    context.bindService(intent, flags, executor, connection)
                } else {
                    context.bindService(intent, connection, flags)
                }
            } catch (t: Throwable) {
                connections.remove(connection, connection)
                throw t
            }
            if (!result) {
                connections.remove(connection, connection)
                return false
            }
            bound = result
        } else {
            // k03 connections skip the map entirely, which matches unbindService sending them
            // straight to the context.
            bound = if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, flags, executor, connection)
            } else {
                context.bindService(intent, connection, flags)
            }
        }
        return bound
    }

    /**
     * For tag 11, where element is a ContentInfo.Builder; a, c and setExtras pass their arguments
     * through q7 helpers, and build wraps the result.
     */
    override fun a(uri: Uri) {
        q7.w(
            element as ContentInfo.Builder,
            uri
        )
    }

    /**
     * The node must satisfy B() before insertion; otherwise q01.b is called with the message
     * before add runs.
     */
    fun addNode(node: z41) {
        if (!node.B()) {
            q01.b("DepthSortedSet.add called on an unattached node")
        }
        (element as na2).add(node)
    }

    override fun build(): m40 {
        return m40(TaggedValue((element as ContentInfo.Builder).build()))
    }

    override fun c(flags: Int) {
        q7.v(
            element as ContentInfo.Builder,
            flags
        )
    }

    /**
     * ContentProviderClient implements AutoCloseable from API 24, so close() is used there and
     * release() on older platforms. A null client does nothing.
     */
    override fun close() {
        val client: ContentProviderClient? = element as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                e1.x(client)
                return
            }
            client.release()
        }
    }

    override fun d(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client: ContentProviderClient = element as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed as "query = ?", so selectionArgs must supply exactly the
            // value for that placeholder. Callers must handle the null returned for a missing
            // client or a RemoteException.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * The entries of toolbar.J.g are checked in order, and the first whose a.o() is true consumes
     * the click before the toolbar's L listener is reached. The method returns false when the view
     * has no listener C, or when no entry consumed the click and L is null.
     */
    override fun e(menu: cc1, menuItem: MenuItem): Boolean {
        val listener: f5? = (element as ActionMenuView).C
        if (listener != null) {
            val toolbar = (listener as TaggedListener).element as Toolbar
            for (provider in toolbar.J.g as CopyOnWriteArrayList<br0>) {
                if (provider.a.o()) {
                    return true
                }
            }
            val clickListener: yi2? = toolbar.L
            if (clickListener != null) {
                clickListener.onMenuItemClick(menuItem)
                return true
            }
        }
        return false
    }

    fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: q1?, extraDataKey: String?, arguments: Bundle?) {
    }

    override fun g(view: View, insets: ju2): ju2 {
        when (tag) {
            8 -> {
                val dialog = element as pq
                val previous: oq? = dialog.q
                if (previous != null) {
                    // The previous callback is removed before the new one is built, so the list W
                    // never keeps a callback tied to old insets. The contains check below stops a
                    // second copy from being added.
                    dialog.j.W.remove(previous)
                }
                val callback = oq(dialog.m, insets)
                dialog.q = callback
                callback.e(dialog.window)
                val behavior = dialog.j
                val current = dialog.q
                val callbacks = behavior.W
                if (!callbacks.contains(current)) {
                    callbacks.add(current)
                }
                return insets
            }
            else -> {
                val impl: gu2 = insets.a
                val coordinatorLayout = element as CoordinatorLayout

                // Objects.equals also covers a null previous value, and equal insets skip the
                // whole update, including requestLayout.
                if (!Objects.equals(coordinatorLayout.q, insets)) {
                    coordinatorLayout.q = insets
                    // willNotDraw is cleared when d() is positive or a background exists, so the
                    // layout's onDraw still runs in either case.
                    val hasTopInset: Boolean = insets.d() > 0
                    coordinatorLayout.r = hasTopInset
                    coordinatorLayout.setWillNotDraw(
                        !hasTopInset && coordinatorLayout.background == null
                    )

                    if (!impl.r()) {
                        val childCount: Int = coordinatorLayout.childCount
                        var i = 0
                        while (i < childCount) {
                            val child: View = coordinatorLayout.getChildAt(i)
                            if (child.fitsSystemWindows) {
                                val lp: k50 = child.layoutParams as k50
                                if (lp.a != null) {
                                    // If the view has a behavior and it's handling the insets, we
                                    // can stop here
                                    if (impl.r()) {
                                        break
                                    }
                                }
                            }
                            i++
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun get(): Any? {
        // Used as the tag-22 provider that createComponent builds, so element is a qv1 supplying
        // the application Context. A null package name is reported through Errors.error, and null
        // is returned.
        val packageName = ((element as qv1).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        Errors.error("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    /**
     * The first size seen for each TextView is cached as its base, so repeated calls scale from
     * that base instead of compounding. For example, with a 40px base and scale 1.5, the text
     * becomes 60px, and a second call at 1.5 stays at 60px rather than 90px. The weak map lets
     * discarded views be collected.
     */
    fun scaleTextSize(view: View, scale: Float) {
        if (view is TextView) {
            val baseSizes = element as WeakHashMap<View, Any?>
            var baseSize = baseSizes[view]
            if (baseSize == null) {
                baseSize = view.textSize
                baseSizes[view] = baseSize
            }
            val target = (baseSize as Float) * scale
            // The 0.1px tolerance skips setTextSize calls that would only change float noise yet
            // still trigger relayout; unit 0 is pixels.
            if (Math.abs(view.textSize - target) > 0.1f) {
                view.setTextSize(0, target)
            }
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                scaleTextSize(child, scale)
            }
        }
    }

    override fun i(menu: cc1) {
        val callback: TaggedCallback? = (element as ActionMenuView).x
        if (callback != null) {
            callback.i(menu)
        }
    }

    override suspend fun is1.invoke() {
        ps2.d(this, k9(element as l9, null))
    }

    /**
     * Requires element to be a non-null Context. Later providers read fields such as e, g and h
     * that earlier lines set, so reordering these steps would pass null dependencies into the
     * constructors below.
     */
    fun createComponent(): h70 {
        val context = element as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = h70()
        component.d = xf0.a(ez1.a)
        val contextFactory = TaggedValue(29, context)
        component.e = contextFactory
        val creationFactory = TaggedValue(15, contextFactory)
        component.f = xf0.a(TaggedPair(19, contextFactory, creationFactory, false))
        val appContext = component.e
        component.g = TaggedCallback(12, appContext)
        // This holder's get() turns the Context provider into the package name that store
        // receives.
        val packageNameProvider: qv1 = xf0.a(TaggedHolder(22, appContext))
        val schema = component.g
        val store: qv1 = xf0.a(TaggedLink(1, schema, packageNameProvider))
        component.h = store
        val clock = TaggedSupplier(29)
        val appContext2 = component.e
        val scheduler = TaggedTriple(appContext2, store, clock, 19)
        val executor: qv1 = component.d
        val creationContext: qv1 = component.f
        val defaultScheduler = gc0(executor, creationContext, scheduler, store, store)
        val uploader = gj2(appContext2, creationContext, store, scheduler, executor, store, store)
        val initializer = v62(executor, store, scheduler, store)
        component.i = xf0.a(TaggedTriple(defaultScheduler, uploader, initializer, 26))
        return component
    }

    fun m(virtualViewId: Int): q1? {
        return null
    }

    suspend fun emit(value: AppEvent) {
        (element as c82).l(value)
    }

    fun o(focus: Int): q1? {
        return null
    }

    /**
     * For tag 14, where element starts at n51.a(IdleProgress); the cast assumes that only
     * ProgressState values are ever stored.
     */
    fun currentProgress(): ProgressState {
        return (element as qb2).value as ProgressState
    }

    /**
     * unmodifiableSet returns a read-only view, not a copy, so later additions show through it.
     * The lock covers only creating the view, not iterating it.
     */
    fun getItems(): Set<Any?> {
        synchronized(element as HashSet<Any?>) {
            return Collections.unmodifiableSet(element as HashSet<Any?>)
        }
    }

    /**
     * Sizes are packed as two float bit patterns in one Long, width in the high 32 bits and height
     * in the low 32 bits. The new size is the old size minus the edge amounts, and the origin then
     * moves by left and top. For example, 100×50 with 10, 5, 10, 5 becomes 80×40 and is translated
     * by (10, 5). A negative or NaN result fails the >= 0 check and goes to p01.a.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = element as TaggedTriple
        val canvas: ws = drawContext.o()
        val width: Float = Float.fromBits((drawContext.u() shr 32).toInt()) - (right + left)
        val height: Float = Float.fromBits((drawContext.u() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val size = (width.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xFFFFFFFFL)
        if (!(Float.fromBits((size shr 32).toInt()) >= 0f) ||
            !(Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0f)
        ) {
            p01.a("Width and height must be greater than or equal to zero")
        }
        drawContext.N(size)
        canvas.f(left, top)
    }

    override fun setExtras(extras: Bundle?) {
        q7.x(
            element as ContentInfo.Builder,
            extras
        )
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Tag 17 shows the contents of the na2 set; every other tag uses the default identity string.
     */
    override fun toString(): String {
        return when (tag) {
            17 -> (element as na2).toString()
            else -> super.toString()
        }
    }

    fun removeNode(node: z41): Boolean {
        if (!node.B()) {
            q01.b("DepthSortedSet.remove called on an unattached node")
        }
        // Returns the set's own answer, so false means the node was not present.
        return (element as na2).remove(node)
    }

    /**
     * pivot uses the same high/low float packing as setBounds. Translating to the pivot, scaling,
     * and translating back makes the scale happen about that point; with pivot (50, 20) and scale
     * 2, the point (50, 20) stays in place.
     */
    fun setOrigin(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas: ws = (element as TaggedTriple).o()
        val pivotX = (pivot shr 32).toInt()
        val pivotY = (pivot and 0xFFFFFFFFL).toInt()
        canvas.f(Float.fromBits(pivotX), Float.fromBits(pivotY))
        canvas.b(scaleX, scaleY)
        canvas.f(-Float.fromBits(pivotX), -Float.fromBits(pivotY))
    }

    /**
     * name and fatherName are trimmed, but deathDate is sent unchanged, and pages are requested 20
     * items at a time.
     */
    suspend fun search(query: DeceasedQuery, page: Int): Any {
        val client = element as ApiClient
        val params = mapOf(
            "search_version" to 2,
            "q" to query.name.trim(),
            "father_name" to query.fatherName.trim(),
            "death_date" to query.deathDate,
            "page" to page,
            "per_page" to 20
        )
        val result = ApiRequests.fetch(client, "/v1/deceased/search", params, false)
        return when (result) {
            is ApiFailure -> SearchFailed(result.error)
            is ApiSuccess -> {
                val json = result.body as? JSONObject
                // Any other shape of response, including a missing items array or a version other
                // than 2, falls through to InvalidResponse.
                if (json != null && json.optInt("search_version") == 2 && json.optJSONArray("items") != null) {
                    val items = json.getJSONArray("items")
                    val objects = ArrayList<JSONObject>()
                    for (index in 0 until items.length()) {
                        val item = items.optJSONObject(index)
                        if (item != null) {
                            objects.add(item)
                        }
                    }
                    // Every entry must be an object with positive ids.
                    if (objects.size == items.length() &&
                        objects.all { it.optLong("id") > 0L && it.optLong("last_ad_id") > 0L }
                    ) {
                        val pagination = json.optJSONObject("pagination") ?: JSONObject()
                        // optString gives an empty string for a missing key, so absent text fields
                        // become empty rather than null.
                        val results = objects.map { item ->
                            DeceasedItem(
                                item.optLong("id"),
                                item.optLong("last_ad_id"),
                                item.optString("mot_flname"),
                                item.optString("mot_fathername"),
                                item.optString("mot_die_date"),
                                item.optString("thumbnail_url"),
                                item.optString("image_url"),
                                item.optString("last_ceremony_date"),
                                item.optString("city_name")
                            )
                        }
                        val total = pagination.optInt("total")
                        // total defaults to 0; total_pages defaults to 1 and is raised to at least
                        // 1, so a reported 0 becomes 1.
                        val totalPages = pagination.optInt("total_pages", 1)
                        return SearchResults(results, total, if (totalPages >= 1) totalPages else 1)
                    }
                }
                InvalidResponse
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun translate(left: Float, top: Float) {
        (element as TaggedTriple).o().f(left, top)
    }

    fun enqueue(event: AppEvent) {
        (element as c82).q(event)
    }

    /**
     * Works as a compare-and-set loop: h(current, next) only succeeds when the value is still
     * current, so a concurrent change makes the loop read it again. Idle and cleared states are
     * always replaced. An active state is replaced only by a strictly higher level, so level 2
     * stays when level 1 or 2 arrives and gives way to 3. A completed state is never replaced.
     */
    fun updateProgress(state: ProgressState) {
        val flow = element as qb2
        var current: Any?
        var next: ProgressState
        do {
            current = flow.value
            next = current as ProgressState
            // Idle and cleared states are always replaced; an active state only by a higher level.
            if (!(next is ClearedProgress || next == IdleProgress)) {
                if (next !is ActiveProgress) {
                    if (next is CompletedProgress) {
                        // continue jumps to the loop condition with next equal to current, so h
                        // stores the same value and the loop ends unless another writer got there
                        // first.
                        continue
                    }
                    // Any ProgressState subtype not handled above throws instead of being silently
                    // kept.
                    throw NoWhenBranchMatchedException()
                }
                if (state.level <= next.level) {
                    continue
                }
            }
            next = state
        } while (!flow.h(current, next))
    }

    /**
     * instance is volatile, so the double-checked creation in getInstance publishes a fully built
     * holder. cachedInstance is not touched in this companion object.
     */
    companion object {
        @JvmField
        @Volatile
        var cachedInstance: TaggedHolder? = null

        @JvmField
        @Volatile
        var instance: TaggedHolder? = null

        @JvmField
        val lock = Any()

        // Starts loads until four are running or the list is exhausted.
        @JvmStatic
        fun launchNext(
            request: LoadRequest,
            holder: TaggedHolder,
            flag1: nx1,
            flag2: nx1,
            flag3: nx1,
            flag4: nx1,
            active: px1,
            nextIndex: px1,
            counter: px1,
            ref1: LongRef,
            ref2: LongRef,
            ref3: LongRef,
            list: List<*>
        ) {
            // nextIndex and active are advanced before load is called, so a callback that runs
            // synchronously already sees the updated counters. holder must be the tag-24 form
            // whose element is the ItemLoader, and list entries must be Numbers, which toInt
            // truncates.
            while (active.value < 4 && nextIndex.value < list.size) {
                val id = (list[nextIndex.value++] as Number).toInt()
                active.value++
                (holder.element as ItemLoader).load(
                    id,
                    ItemLoadCallback(
                        request, holder, flag1, flag2, flag3, flag4,
                        active, counter, nextIndex, ref1, ref2, ref3, list
                    )
                )
            }
        }

        @JvmStatic
        fun intOrNull(value: Long, valid: Boolean): Int? {
            var boxed: Long? = value
            // Only values in 0 until 2^31 with valid set survive: 5 gives 5, while -1 and
            // 2147483648 give null.
            if (!valid || 0L > value || value >= 2147483648L) {
                boxed = null
            }
            if (boxed != null) {
                return boxed.toInt()
            }
            return null
        }

        // The names CityStatsStep calls launchNext and intOrNull by.
        @JvmStatic
        fun drainPending(
            request: LoadRequest, holder: TaggedHolder, flag1: nx1, flag2: nx1, flag3: nx1, flag4: nx1,
            active: px1, nextIndex: px1, counter: px1, ref1: LongRef, ref2: LongRef, ref3: LongRef, list: List<*>
        ) = launchNext(request, holder, flag1, flag2, flag3, flag4, active, nextIndex, counter, ref1, ref2, ref3, list)

        @JvmStatic
        fun toIntOrNull(value: Long, valid: Boolean): Int? = intOrNull(value, valid)

        @JvmStatic
        fun getInstance(): TaggedHolder {
            // The second null check inside the lock stops two threads from each creating a holder.
            // The created holder uses tag 1, whose element is the ServiceConnection map that
            // bindService and unbindService share.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = TaggedHolder(1)
                    }
                }
            }
            val current = instance
            FrameHelpers.n(current)
            return current!!
        }
    }
}
