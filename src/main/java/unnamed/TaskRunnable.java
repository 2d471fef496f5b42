/*
 * Dispatches one deferred unit of work, picked by an integer code, over two untyped references
 * that each case casts to the types it needs. The cases cover UI callbacks, completion of pending
 * results, listener notification, thread setup and a long media-catalog refresh. The catalog
 * refresh loads a cached JSON catalog, fetches a newer one and prunes the disk and memory image
 * caches. No instance state changes after construction, so an instance can be posted to any
 * executor or handler and run once. Any throwable from a case leaves run() unwrapped, including
 * checked ones.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.StrictMode;
import android.util.AtomicFile;
import android.util.LongSparseArray;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.GraveProfileActivity;
import ir.syromex.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

// Runs one of several small deferred tasks, chosen by taskType.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 28 have their own case and every other value,
     * negative ones included, falls to the default fade-out branch.
     */
    public final int taskType;
    /**
     * Whatever the chosen case casts it to; a value of the wrong type fails with
     * ClassCastException when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Second argument of the chosen case, cast the same way as target; some cases read fields from
     * it and others call it.
     */
    public final Object payload;

    /**
     * Stores the three values as given; nothing checks that the objects match what the case for
     * taskType expects.
     */
    public TaskRunnable(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /** The work processor's spec lookup (kind 1), run by WorkDatabase.runInTransaction: extra is the work spec id. */
    public Object extra;
    public int callKind;

    public TaskRunnable(Object target, Object payload, Object extra, int kind) {
        this(-1, target, payload);
        this.extra = extra;
        this.callKind = kind;
    }

    /** Kind 1: adds the spec's tags to the list in payload and returns its work spec (null when unknown). */
    public Object call() {
        WorkProcessor processor = (WorkProcessor) this.target;
        String id = (String) this.extra;
        ((List) this.payload).addAll(processor.workDatabase.h().getTagsForWorkSpecId(id));
        return processor.workDatabase.g().findById(id);
    }

    /**
     * Always builds a type 11 task: target is the controller and payload is the raw JSON reply
     * that case 11 parses; the bridge argument is not stored.
     */
    public TaskRunnable(DigitalObituaryController target, RenderedCallbackBridge bridge, String payload) {
        this.taskType = 11;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Hands a supplier to a set that may not be resolved yet; holding the set's monitor keeps this
     * check consistent with whatever code resolves the set under the same lock.
     */
    private final void deliverResult() {
        DeferredSetSupplier set = (DeferredSetSupplier) this.target;
        ValueSupplier supplier = (ValueSupplier) this.payload;
        synchronized (set) {
            // A null resolved collection means results are not being accepted yet, so the supplier
            // is queued in pending for later; otherwise get() is called now and its value added.
            if (set.resolved == null) {
                set.pending.add(supplier);
            } else {
                set.resolved.add(supplier.get());
            }
        }
    }

    /**
     * Tells every registered ExecutionListener that the given work id has executed, passing false
     * as the second argument.
     */
    private final void notifyListeners() {
        WorkProcessor processor = (WorkProcessor) this.target;
        WorkGenerationalId id = (WorkGenerationalId) this.payload;
        // The list is read and walked while holding processor.lock, so other code that locks it
        // cannot change listeners during the walk.
        synchronized (processor.lock) {
            ArrayList listeners = processor.listeners;
            // Size is read once before the loop, so the walk covers exactly the listeners present
            // when it started.
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((ExecutionListener) listener).onExecuted(id, false);
            }
        }
    }

    @Override
    public final void run() {
        try {
            // The locals below are shared scratch: okResult and none are used only by case 26,
            // status by cases 11, 15 and 19, and ok is the constant 1.
            int type = this.taskType;
            OkResult okResult = null;
            Object none = null;
            // Starts at 0, which equals View.VISIBLE; case 11 passes it to setVisibility, case 15
            // uses it as a loop index, and case 19 uses it to record whether the catalog was
            // already saved.
            int status = 0;
            int ok = 1;
            switch (type) {
                case 0:
                    // Applies the translation responses in the sparse array to the host through
                    // the helper; nothing else happens here.
                    AdMakerHelpers2.applyTranslationResponses((TranslationHost) this.target, (LongSparseArray) this.payload);
                    return;
                case 1:
                    {
                        ScopedRelease releasable = (ScopedRelease) this.target;
                        Runnable runnable = (Runnable) this.payload;
                        // The finally makes release() run even when the wrapped runnable throws,
                        // and the exception then still leaves run().
                        try {
                            runnable.run();
                        } finally {
                            releasable.release();
                        }
                        return;
                    }
                case 2:
                    {
                        MainActivity activity = (MainActivity) this.target;
                        View container = (ViewGroup) this.payload;
                        // Focus and the accessibility event go to the container only while the
                        // overlay host is visible; if it is hidden or gone, nothing happens.
                        if (activity.getOverlayHost().getVisibility() == View.VISIBLE) {
                            container.requestFocus();
                            container.sendAccessibilityEvent(32);
                        }
                        return;
                    }
                case 3:
                    {
                        WorkTree workTree = (WorkTree) this.target;
                        String id = ((UUID) this.payload).toString();
                        // getClass() acts as a null check here and on similar lines below: a null
                        // reference throws NullPointerException before any later use.
                        id.getClass();
                        CeremonyHelper.cancelWorkTree(workTree, id);
                        return;
                    }
                case 4:
                    {
                        HostContext host = (HostContext) this.target;
                        BackCallbackRegistry registry = (BackCallbackRegistry) this.payload;
                        // Adds a new registrar that pairs the registry with the host to the host's
                        // callback list.
                        host.callbacks.add(new BackInvokedCallbackRegistrar(registry, host));
                        return;
                    }
                case 5:
                    {
                        ProviderHolder holder = (ProviderHolder) this.target;
                        ValueSupplier supplier = (ValueSupplier) this.payload;
                        // UNSET is the marker for "not provided yet"; a second call reaches the
                        // else branch and throws IllegalStateException.
                        if (holder.provided == ProviderHolder.UNSET) {
                            ErrorReporter waiter;
                            // The waiter is taken and cleared, and provided is set, all under the
                            // holder's lock, so code that checks provided and waiter under the
                            // same lock sees both changes together.
                            synchronized (holder) {
                                waiter = holder.waiter;
                                holder.waiter = null;
                                holder.provided = supplier;
                            }
                            // The waiter is handed the supplier outside the lock. Throws
                            // NullPointerException when no waiter was registered; the supplier has
                            // already been stored by then.
                            waiter.handle(supplier);
                        } else {
                            ComponentFactory.throwIllegalState("provide() can be called only once.");
                        }
                        return;
                    }
                case 6:
                    // Queues or resolves the supplier; see deliverResult().
                    deliverResult();
                    return;
                case 7:
                    {
                        Iterable pairs = (List) this.target;
                        AbstractStateHolder holder = (AbstractStateHolder) this.payload;
                        // For each pair, the holder's current state is tested against the pair's
                        // model; a match sends a present resolution with the model's current
                        // value, and a miss sends the shared empty resolution.
                        for (StatePair pair : (Iterable<StatePair>) pairs) {
                            // State is read again for every pair, not once before the loop.
                            Object stateValue = holder.state;
                            StateCondition model = pair.model;
                            Resolution resolution = model.matches(stateValue) ? new PresentResolution(model.currentValue()) : EmptyResolution.INSTANCE;
                            ResolutionSink config = pair.config;
                            config.getClass();
                            config.apply(resolution);
                        }
                        return;
                    }
                case 8:
                    {
                        ThreadParams config = (ThreadParams) this.target;
                        Runnable runnable = (Runnable) this.payload;
                        // Priority and the optional StrictMode policy are set on the thread that
                        // runs this task, before the wrapped runnable, so that runnable always
                        // runs with those settings.
                        android.os.Process.setThreadPriority(config.priority);
                        StrictMode.ThreadPolicy policy = config.policy;
                        // A null policy leaves the thread's existing StrictMode policy in place.
                        if (policy != null) {
                            StrictMode.setThreadPolicy(policy);
                        }
                        runnable.run();
                        return;
                    }
                case 9:
                    {
                        Callable task = (Callable) this.target;
                        ResultSink sink = (DelayedFutureTask) ((ContentInfo2) this.payload).target;
                        // Only Exception goes to fail(); an Error thrown by call() skips the sink
                        // and leaves run() through the outer catch.
                        try {
                            sink.complete(task.call());
                        } catch (Exception ex) {
                            sink.fail(ex);
                        }
                        return;
                    }
                case 10:
                    {
                        View root = (View) this.target;
                        DigitalObituaryController controller = (DigitalObituaryController) this.payload;
                        // Only a focused EditText below the root is handled; no focus, or focus on
                        // another view, does nothing.
                        View focused = root.findFocus();
                        if (focused instanceof EditText) {
                            View editText = (EditText) focused;
                            int width = editText.getWidth();
                            int height = editText.getHeight();
                            // The requested rectangle is the field plus 16 dp below it, so the
                            // field is scrolled into view with some space under it; for a 100 px
                            // tall field, if dpToPx returns 32, the rectangle spans 0 to 132 px.
                            editText.requestRectangleOnScreen(new Rect(0, 0, width, AdPreviewHelper.dpToPx(controller.activity, 16) + height), false);
                        }
                        return;
                    }
                case 11:
                    {
                        DigitalObituaryController controller = (DigitalObituaryController) this.target;
                        String json = (String) this.payload;
                        // A controller marked destroyed ignores late replies.
                        if (!controller.destroyed) {
                            Object parsed;
                            try {
                                parsed = new JSONObject(json);
                            } catch (Throwable ex) {
                                parsed = new Failure(ex);
                            }
                            JSONObject object = (JSONObject) (!(parsed instanceof Failure) ? parsed : none);
                            if (object != null) {
                                // Only the reply to the latest request updates the error text.
                                int sequence = JsonUtils.getIntOrDefault(object, new String[]{"sequence"}, 0);
                                int refreshCount = controller.refreshCount;
                                if (sequence == refreshCount) {
                                    controller.lastRefresh = refreshCount;
                                    String text = controller.validationError = JsonUtils.getStringOrDefault(object, new String[]{"error"}, "");
                                    TextView statusText = controller.statusText;
                                    if (statusText != null) {
                                        statusText.setText(text);
                                    }
                                    View statusView = controller.statusText;
                                    if (statusView != null) {
                                        // status is still 0 here, which is View.VISIBLE, so the
                                        // view shows only when the error text is not blank.
                                        statusView.setVisibility(StringUtils.isBlank(controller.validationError) ? View.GONE : status);
                                    }
                                }
                            }
                        }
                        return;
                    }
                case 12:
                    ViewPreparer.prepare((ViewPreparer) this.target, (View) this.payload);
                    return;
                case 13:
                    ((IntentReceiver) this.target).onIntent((Intent) this.payload);
                    return;
                case 14:
                    {
                        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                        TaskCompletionHolder holder = (TaskCompletionHolder) this.payload;
                        try {
                            // The result of messaging.a() completes the holder; an Exception fails
                            // its completion instead. An Error is not caught here.
                            holder.setResult(messaging.a());
                        } catch (Exception ex) {
                            holder.completion.fail(ex);
                        }
                        return;
                    }
                case 15:
                    {
                        ViewGroup toolbar = (LogoToolbar) this.target;
                        CityToolbarView cityToolbar = (CityToolbarView) this.payload;
                        int childCount = toolbar.getChildCount();
                        // status is reused as the child index and counts from 0 up to childCount.
                        for (; status < childCount; status++) {
                            View childAt = toolbar.getChildAt(status);
                            if (childAt instanceof ImageView) {
                                View view = (ImageView) childAt;
                                // Only an ImageView child whose content description equals the
                                // given label exactly is changed: it gets a longer description and
                                // a click listener built from the city toolbar with code 2.
                                if (RuntimeChecks.equalsNullSafe(view.getContentDescription(), "یادمان")) {
                                    view.setContentDescription("یادمان؛ بازگشت به خانه");
                                    AdPreviewHelper.setClickHandler(childAt, new ToolbarClickListener(cityToolbar, 2));
                                }
                            }
                        }
                        return;
                    }
                case 16:
                    {
                        GraveProfileActivity activity = (GraveProfileActivity) this.target;
                        GpsLocationListener listener = (GpsLocationListener) this.payload;
                        // Stale callbacks are ignored: the message appears only when this listener
                        // is still the activity's current one.
                        if (activity.locationListener == listener) {
                            activity.stopLocationUpdates();
                            TextView view = activity.coordinatesText;
                            if (view == null) {
                                // A missing coordinates view is reported through the helper; the
                                // throw null after it means this branch can never continue to
                                // setText.
                                RuntimeChecks.throwNotInitialized("coordinates");
                                throw null;
                            }
                            // Updates have already been stopped at this point, so the message
                            // replaces any coordinates until something else sets the text.
                            view.setText("لطفاً موقعیت مکانی گوشی خود را روشن کنید یا مکان مزار را روی نقشه انتخاب کنید.");
                        }
                        return;
                    }
                case 17:
                    {
                        GuestIntroPage page = (GuestIntroPage) this.target;
                        View imageView = (BitmapNotifyingImageView) this.payload;
                        BitmapLoader loader = BitmapLoader.INSTANCE;
                        // Builds a stepped index range that starts one past the current page
                        // index; each index it yields becomes an image URL below.
                        IndexRange range = new SteppedIndexRange(page.getPageIndex() + 1, 2, 1);
                        ArrayList list = new ArrayList<>();
                        Iterator iterator = range.iterator();
                        while (true) {
                            IndexRangeIterator it = (IndexRangeIterator) iterator;
                            if (!it.hasNextValue) {
                                break;
                            }
                            int nextInt = it.nextInt();
                            int defaultValue = GuestIntroPage.UNSET_INDEX;
                            String url = AppUiHelpers.getOnboardingImageUrl(nextInt);
                            // Each spec uses the image view's current width and height, so a view
                            // that has not been laid out yet gives 0 by 0 specs.
                            list.add(new ImageSpec(imageView.getWidth(), imageView.getHeight(), url));
                        }
                        // The loader's preload receives the list built above.
                        BitmapLoader.prefetchList(list);
                        return;
                    }
                case 18:
                    {
                        ContentSource source = (ContentSource) this.target;
                        TaskCompletionHolder holder = (TaskCompletionHolder) this.payload;
                        try {
                            holder.setResult(source.load());
                        } catch (Exception ex) {
                            holder.completion.fail(ex);
                        }
                        return;
                    }
                case 19:
                    {
                        // Loads the cached media catalog, then refreshes it from the server and drops stale images.
                        Context context = (Context) this.target;
                        CountDownLatch latch = (CountDownLatch) this.payload;
                        BitmapLoader loader = BitmapLoader.INSTANCE;
                        // Images and the catalog live in the no-backup files directory, so the
                        // platform does not include them in backups.
                        File imagesDir = new File(context.getNoBackupFilesDir(), "public-images-v1");
                        AtomicFile catalogFile = new AtomicFile(new File(context.getNoBackupFilesDir(),
                                "public-media-catalog-v1.json"));
                        String[] hosts = new String[2];
                        String host = new URL(ServerSetting.url("https://memorial.example/")).getHost();
                        host.getClass();
                        String lowerHost = host.toLowerCase(Locale.ROOT);
                        hosts[0] = lowerHost;
                        lowerHost.getClass();
                        hosts[1] = "www.".concat(lowerHost);
                        Set hostSet = ArrayUtil.toSet(hosts);
                        try {
                            // The disk cache and the cached catalog are set up only on the first
                            // run; later runs skip straight to the network refresh.
                            if (BitmapLoader.diskCache == null) {
                                BitmapLoader.diskCache = new DiskCache(imagesDir, 134217728L, 1000);
                                Object cached;
                                try {
                                    // Both the catalog file and AtomicFile's .bak backup must be
                                    // at most 8388608 bytes (8 MiB); a larger one throws inside
                                    // the try, becomes a Failure, and the cached catalog is
                                    // skipped.
                                    if (catalogFile.getBaseFile().length() > 8388608L) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (new File(catalogFile.getBaseFile().getPath() + ".bak").length() > 8388608L) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    byte[] raw = catalogFile.readFully();
                                    raw.getClass();
                                    Charset charset = Charsets.UTF_8;
                                    cached = new JSONObject(new String(raw, charset));
                                } catch (Throwable ex) {
                                    cached = new Failure(ex);
                                }
                                // Any read or parse failure gives null, which leaves
                                // BitmapLoader.catalog as it was.
                                JSONObject object = (JSONObject) (cached instanceof Failure ? null : cached);
                                if (object != null) {
                                    AssetManifest emptyState = AssetManifest.EMPTY;
                                    BitmapLoader.catalog = AccountScreenKt.parseAssetManifest(object, hostSet);
                                }
                            }
                        } catch (Exception ex) {
                        } finally {
                            // initLatch is always counted down, even when setup throws, so code
                            // waiting for the first load is not blocked; the empty catch above
                            // drops the error.
                            BitmapLoader.initLatch.countDown();
                        }
                        network: {
                            try {
                                Object systemService = context.getSystemService("connectivity");
                                ConnectivityManager manager;
                                if (systemService instanceof ConnectivityManager) {
                                    manager = (ConnectivityManager) systemService;
                                } else {
                                    manager = null;
                                }
                                // When the connectivity service cannot be obtained, the fetch is
                                // still tried; only a manager that reports no active network or no
                                // internet capability skips it.
                                if (manager != null) {
                                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                                    if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                        break network;
                                    }
                                }
                                // Any trailing '/' is removed from the base before the manifest
                                // path is added, so the result never contains a doubled slash.
                                String url = StringUtils.removeTrailing(ServerSetting.url("https://memorial.example/API"), '/') + "/v1/media/manifest";
                                // The request is made only when the loader accepts the URL as both
                                // allowed and secure; otherwise the block is skipped and the
                                // cached catalog is kept.
                                if (BitmapLoader.isAllowedUrl(url) && BitmapLoader.isSecureUrl(url)) {
                                    URLConnection connection = new URL(url).openConnection();
                                    connection.getClass();
                                    HttpURLConnection connection1 = (HttpURLConnection) connection;
                                    // Next to the 4000 ms connect and 5000 ms read timeouts, a
                                    // task holding the connection is scheduled to run after 9000
                                    // ms; every exit path below cancels it without interrupting
                                    // it.
                                    Future future = ((ScheduledThreadPoolExecutor) BitmapLoader.timeoutExecutor.getValue())
                                            .schedule(new ConnectionTimeout(connection1, 1), 9000L, TimeUnit.MILLISECONDS);
                                    fetch: {
                                        int progress = 0;
                                        try {
                                            progress = 0;
                                            connection1.setConnectTimeout(4000);
                                            connection1.setReadTimeout(5000);
                                            // Redirects are not followed, so a 3xx reply is
                                            // treated like any other non-200 code and the fetch
                                            // ends.
                                            connection1.setInstanceFollowRedirects(false);
                                            connection1.setUseCaches(false);
                                            connection1.setRequestProperty("Accept", "application/json");
                                            // When the current catalog has an etag, it is sent
                                            // quoted as If-None-Match; a 304 reply only bumps the
                                            // not-modified counter and keeps the cached catalog.
                                            if (BitmapLoader.catalog.etag.length() > 0) {
                                                connection1.setRequestProperty("If-None-Match", "\"" + BitmapLoader.catalog.etag + "\"");
                                            }
                                            if (connection1.getResponseCode() == 304) {
                                                BitmapLoader.notModifiedCount.incrementAndGet();
                                                break fetch;
                                            }
                                            if (connection1.getResponseCode() != 200) {
                                                break fetch;
                                            }
                                            Object raw;
                                            Charset charset;
                                            // The body is read with an 8388608-byte cap by the
                                            // loader's readBody and decoded as UTF-8.
                                            JSONObject object = new JSONObject(new String((byte[]) (raw = BitmapLoader.readBody(connection1,
                                                    8388608)), charset = Charsets.UTF_8));
                                            // A body whose success flag is missing or false is
                                            // ignored, the same as a failed request.
                                            if (!object.optBoolean("success")) {
                                                break fetch;
                                            }
                                            JSONObject jsonObject = object.getJSONObject("data");
                                            AssetManifest emptyState = AssetManifest.EMPTY;
                                            jsonObject.getClass();
                                            AssetManifest fresh = AccountScreenKt.parseAssetManifest(jsonObject, hostSet);
                                            // The old catalog is kept so removed and changed keys
                                            // can be found after the swap.
                                            AssetManifest previous = BitmapLoader.catalog;
                                            Object stream = null;
                                            try {
                                                // AtomicFile writes to a temporary stream;
                                                // finishWrite commits it and failWrite discards it,
                                                // so a failed write leaves the previous catalog file
                                                // in place, and the new catalog is used in memory
                                                // anyway.
                                                stream = catalogFile.startWrite();
                                                String json = jsonObject.toString();
                                                json.getClass();
                                                byte[] bytes = json.getBytes(charset);
                                                bytes.getClass();
                                                ((FileOutputStream) stream).write(bytes);
                                                catalogFile.finishWrite((FileOutputStream) stream);
                                            } catch (Exception ex) {
                                                if (stream != null) {
                                                    catalogFile.failWrite((FileOutputStream) stream);
                                                }
                                            }
                                            BitmapLoader.catalog = fresh;
                                            Iterable iterable = (Iterable) fresh.entries.values();
                                            ArrayList list = new ArrayList<>(CollectionUtils2.toList(iterable));
                                            for (ManifestAsset entry : (Iterable<ManifestAsset>) iterable) {
                                                list.add(entry.version);
                                            }
                                            Set set1 = CollectionUtils.toSet(list);
                                            // set2 holds the keys that were in the previous
                                            // catalog but are absent from the fresh one.
                                            Set set2 = SetOperationsKt.subtract(previous.entries.keySet(), (Iterable) fresh.entries.keySet());
                                            Set removedKeys = BitmapLoader.removedKeys;
                                            // removedKeys is bounded: if adding these keys would
                                            // take it past 20000, it is cleared first. For
                                            // example, 19990 stored plus 20 new gives 20010, so
                                            // only the 20 new keys remain.
                                            if (removedKeys.size() + set2.size() > 20000) {
                                                removedKeys.clear();
                                            }
                                            removedKeys.addAll((Collection) set2);
                                            // Keys that appear again in the fresh catalog are
                                            // removed, so removedKeys holds only keys that are
                                            // currently gone.
                                            removedKeys.removeAll((Collection) fresh.entries.keySet());
                                            latch.countDown();
                                            BitmapLoader.persistCatalog(context);
                                            // Marks the catalog as saved, so a failure after this
                                            // point still skips the persistCatalog call at the
                                            // end.
                                            progress = ok;
                                            for (String key : (Set<String>) set2) {
                                                Iterable iterable1 = (Iterable) set1;
                                                ManifestAsset entry = (ManifestAsset) previous.entries.get(key);
                                                // A removed key's disk file is evicted only when no
                                                // fresh entry still uses the version that key had;
                                                // pending loads for the key are dropped either way.
                                                if (!CollectionUtils.containsItem(iterable1, entry != null ? entry.version : null)) {
                                                    DiskCache cache = BitmapLoader.diskCache;
                                                    if (cache != null) {
                                                        cache.evict(key);
                                                    }
                                                }
                                                BitmapLoader.pending.remove(key);
                                            }
                                            Iterable iterable1 = (Iterable) BitmapLoader.memoryCache.snapshot().keySet();
                                            ArrayList list1 = new ArrayList<>();
                                            for (Object element : iterable1) {
                                                Object typed;
                                                Object boxed = typed = element;
                                                String key = (String) typed;
                                                key.getClass();
                                                // Memory cache keys are matched by the part before
                                                // '|', so every variant cached for a removed catalog
                                                // key is dropped.
                                                if (set2.contains(StringUtils.prefixBefore(key, '|'))) {
                                                    list1.add(boxed);
                                                }
                                            }
                                            LruCache memory = BitmapLoader.memoryCache;
                                            int size = list1.size();
                                            int index = 0;
                                            while (index < size) {
                                                Object element2 = list1.get(index);
                                                index++;
                                                memory.remove((String) element2);
                                            }
                                            // The secondary cache is pruned the same way as the
                                            // memory cache; working from a snapshot's keys avoids
                                            // changing the cache while iterating it.
                                            Iterable iterable2 = (Iterable) BitmapLoader.secondaryCache.snapshot().keySet();
                                            ArrayList list2 = new ArrayList<>();
                                            for (Object element : iterable2) {
                                                Object typed;
                                                Object boxed = typed = element;
                                                String key = (String) typed;
                                                key.getClass();
                                                if (set2.contains(StringUtils.prefixBefore(key, '|'))) {
                                                    list2.add(boxed);
                                                }
                                            }
                                            LruCache secondary = BitmapLoader.secondaryCache;
                                            int size1 = list2.size();
                                            int index1 = 0;
                                            while (index1 < size1) {
                                                Object element2 = list2.get(index1);
                                                index1++;
                                                secondary.remove((String) element2);
                                            }
                                            Iterable iterable3 = (Iterable) previous.entries.values();
                                            ArrayList list3 = new ArrayList<>();
                                            for (Object element : iterable3) {
                                                Object typed;
                                                Object boxed = typed = element;
                                                ManifestAsset entry = (ManifestAsset) typed;
                                                ManifestAsset current = (ManifestAsset) fresh.entries.get(entry.key);
                                                // An entry counts as changed when its key is still
                                                // present but its version differs from the previous
                                                // catalog.
                                                if (current != null && !current.version.equals(entry.version)) {
                                                    list3.add(boxed);
                                                }
                                            }
                                            // At most 64 changed entries are handled per refresh,
                                            // and only those already in the disk cache are
                                            // invalidated, each through a 256 by 256 spec.
                                            for (ManifestAsset entry : (List<ManifestAsset>) CollectionUtils.limit(list3, 64)) {
                                                DiskCache cache = BitmapLoader.diskCache;
                                                if ((cache != null ? cache.lookup(entry.key, null) : null) != null) {
                                                    BitmapLoader.invalidate(new ImageSpec(256, 256, entry.key), new ProviderFactory(15));
                                                }
                                            }
                                        } catch (Throwable ex) {
                                            // On failure, status records whether the catalog was
                                            // already saved; the timeout is cancelled and the
                                            // connection closed before the error goes to the outer
                                            // catch, which drops it.
                                            status = progress;
                                            future.cancel(false);
                                            connection1.disconnect();
                                            throw ex;
                                        }
                                        status = ok;
                                        future.cancel(false);
                                        connection1.disconnect();
                                        // A full success leaves the network block without the
                                        // extra cleanup below, which has already run.
                                        break network;
                                    }
                                    // Reached after a 304, a non-200 code or an unsuccessful body:
                                    // the timeout is cancelled and the connection closed.
                                    future.cancel(false);
                                    connection1.disconnect();
                                }
                            } catch (Throwable ex) {}
                        }
                        latch.countDown();
                        // A main-thread task is posted on every path once the refresh finishes.
                        BitmapLoader.mainHandler().post(new PostedTask(2));
                        // The catalog is saved here only when the successful path did not already
                        // save it.
                        if (status == 0) {
                            BitmapLoader.persistCatalog(context);
                        }
                        return;
                    }
                case 20:
                    {
                        JobService service = (JobInfoSchedulerService) this.target;
                        JobParameters params = (JobParameters) this.payload;
                        int jobId = JobInfoSchedulerService.d;
                        // Passing false tells the scheduler this job does not need to be
                        // rescheduled.
                        service.jobFinished(params, false);
                        return;
                    }
                case 21:
                    // See notifyListeners(); it runs under the processor's lock.
                    notifyListeners();
                    return;
                case 22:
                    {
                        CeremonyMapView mapView = (CeremonyMapView) this.target;
                        String id = (String) this.payload;
                        // A destroyed map ignores the event, and the callback runs only when the
                        // id matches a pin currently in the list.
                        if (!mapView.destroyed) {
                            List ceremonies = mapView.ceremonies;
                            if (ceremonies != null && !ceremonies.isEmpty()) {
                                Iterator iterator = ceremonies.iterator();
                                // The loop returns without a callback once the pins run out; it
                                // falls through only when a pin's id equals the given id.
                                do {
                                    if (!iterator.hasNext()) {
                                        return;
                                    }
                                } while (!((CeremonyPin) iterator.next()).id.equals(id));
                                Callback callback = mapView.callback;
                                if (callback != null) {
                                    callback.onResult(id);
                                }
                            }
                        }
                        return;
                    }
                case 23:
                    ((CeremonyHelper) this.target).onTypefaceChanged((Typeface) this.payload);
                    return;
                case 24:
                    {
                        MainActivity activity = (MainActivity) this.target;
                        View view = (View) this.payload;
                        // Nothing is touched once the activity is finishing or destroyed.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // Removes children from the front until only the last one is left,
                            // then makes the given view fully opaque.
                            while (activity.getContentLayout().getChildCount() > 1) {
                                activity.getContentLayout().removeViewAt(0);
                            }
                            view.setAlpha(1.0F);
                        }
                        return;
                    }
                case 25:
                    {
                        AttachGuard guard = (AttachGuard) this.target;
                        MainActivity activity = (MainActivity) this.payload;
                        // done makes the exit sequence run only once, however many times this task
                        // is posted.
                        if (!guard.value) {
                            guard.value = true;
                            ActivityHelper.clearSessionAndPreferences(activity);
                            // The second exit step is skipped when the activity is already
                            // finishing or destroyed; the first step has still run.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                ActivityHelper.launchOnboarding(activity);
                            }
                        }
                        return;
                    }
                case 26:
                    {
                        ApiResult result = (ApiResult) this.target;
                        MainActivity activity = (MainActivity) this.payload;
                        if (result instanceof OkResult) {
                            okResult = (OkResult) result;
                            none = okResult;
                        }
                        JSONObject object;
                        Object data;
                        // Anything other than an OkResult with data holding a user profile object
                        // gives an empty object, so the save is skipped and the code lookup below
                        // finds nothing.
                        if (none == null || (data = okResult.data) == null || (object = JsonUtils.getNestedObject(data, "user", "profile")) == null) {
                            object = new JSONObject();
                        }
                        if (object.length() > 0) {
                            activity.getClass();
                            SyromexApplication app = SyromexApplication.instance;
                            SecureSessionStore store = CeremonyHelper.getAppSettings();
                            store.getClass();
                            // The profile JSON is saved to the session store; a failure is caught
                            // and turned into a boolean that is never read, so it does not stop
                            // the share.
                            if (object.length() != 0) {
                                Object saveResult;
                                try {
                                    store.saveUser(object.toString());
                                    saveResult = Boolean.TRUE;
                                } catch (Throwable ex) {
                                    saveResult = new Failure(ex);
                                }
                                Boolean falseValue = Boolean.FALSE;
                                Boolean saved = (Boolean) (saveResult instanceof Failure ? falseValue : saveResult);
                            }
                        }
                        // The code is read from the listed keys with an empty default and
                        // normalized; blank shows a toast, otherwise the code is shared as text
                        // under a fixed label.
                        String code = StringUtils.trim(JsonUtils.getStringOrDefault(object, new String[]{"referral_code", "invite_code", "ref_code"}, "")).toString();
                        if (StringUtils.isBlank(code)) {
                            AppUiHelpers.showToast(activity, "کد معرف برای این حساب ثبت نشده است.");
                        } else {
                            CompositionProviders.shareText(activity, "کد معرف من در یادمان:\n".concat(code));
                        }
                        return;
                    }
                case 27:
                    {
                        AnimatedView view = (AnimatedView) this.target;
                        Callback callback = (Callback) this.payload;
                        // The callback runs only while the view is attached to a window, so a task
                        // that arrives after detach does nothing.
                        if (view.isAttachedToWindow()) {
                            callback.onResult(view.finalValue);
                        }
                        return;
                    }
                case 28:
                    {
                        View view = (AnimatedView) this.target;
                        ActionSupplier action = (ActionSupplier) this.payload;
                        if (view.isAttachedToWindow()) {
                            // Same rule as case 27: the action's get() is called only while the
                            // view is attached.
                            action.get();
                        }
                        return;
                    }
                default:
                    {
                        // Every unlisted code ends here: an attached view fades to transparent
                        // over 250 ms and then runs a task of code 24 with the splash target.
                        View view = (AnimatedView) this.target;
                        SplashTarget splash = (SplashTarget) this.payload;
                        if (view.isAttachedToWindow()) {
                            view.animate().alpha(0.0F).setDuration(250L).withEndAction(new RunnableTask(24, splash)).start();
                        }
                        return;
                    }
            }
        } catch (Throwable failure) {
            // rethrowUnchecked always throws, so this throw is never reached; it only lets the
            // compiler treat the call as ending the method.
            throw rethrowUnchecked(failure);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check or wrapping happens and the original
        // throwable, checked or not, reaches the caller as it is.
        throw (T) thrown;
    }

}
