/*
 * Runs one of many small posted jobs, chosen by the integer kind given at construction, and casts
 * payload to the type that kind expects, so a wrong pairing fails with ClassCastException when
 * run. The jobs include refreshing or recreating an activity, Compose hover, accessibility and
 * content-capture passes, building an ad-render request, loading an emoji font, dispatching
 * lifecycle pause and stop, side-sheet settling and saving a joined list to SharedPreferences.
 * Every branch runs inside one try block, so any throwable, checked ones included, leaves run()
 * unchanged through sneakyThrow. Kinds outside 0 to 26 all take the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TouchDelegate;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.data.cache.OfflineReadCache;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class RunnableTask implements Runnable {

    /**
     * Selects the branch of run(). It is fixed at construction, so one instance always does the
     * same job.
     */
    public final int kind;
    /**
     * Target of the job, whose required type depends on kind. Only kind 19 checks it for null
     * itself.
     */
    public final Object payload;

    public RunnableTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Used by kind 22, where payload must be a CityPickerView. Serializes the deque in
     * host.container into one string and stores it under the key held in host.extra.
     */
    private final void persistJoinedList() {
        CityPickerView host = (CityPickerView) this.payload;
        // Locks the deque itself, so the iteration below cannot interleave with other code that
        // synchronizes on the same deque.
        synchronized ((ArrayDeque) host.container) {
            SharedPreferences.Editor editor = ((SharedPreferences) host.data).edit();
            String key = (String) host.extra;

            StringBuilder joined = new StringBuilder();
            for (String city : (ArrayDeque<String>) host.container) {
                joined.append(city);
                // The separator in host.filter follows every element, the last one included.
                // Cities A and B with separator "," give "A,B,", and an empty deque stores an
                // empty string.
                joined.append((String) host.filter);
            }

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this returns without waiting for storage.
            editor.putString(key, joined.toString()).apply();
            return;
        }
    }

    @Override
    public final void run() {
        // Catches every throwable from every branch and rethrows it unchanged, so checked
        // exceptions such as JSONException from kind 10 need no declaration.
        try {
            switch (this.kind) {
                case 0: {
                    AccountActivity activity = (AccountActivity) this.payload;
                    // Refreshes the account only while the activity is neither finishing nor
                    // destroyed.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        MiscUtils.refreshAccount(activity);
                    }
                    return;
                }
                case 1: {
                    Activity activity = (Activity) this.payload;
                    if (!activity.isFinishing()) {
                        Handler mainHandler = CompatReflection.mainHandler;
                        Method relaunchMethod = CompatReflection.relaunchMethod;
                        int sdk = Build.VERSION.SDK_INT;
                        // From API 28 recreate() is called directly. Lower levels try the
                        // reflective path first.
                        if (sdk >= 28) {
                            activity.recreate();
                        } else {
                            // Older platforms: relaunch through the activity thread via reflection, falling back to recreate().
                            if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                                    && (CompatReflection.stopMethod3 != null || CompatReflection.stopMethod2 != null)) {
                                // Any failure on the reflective path is swallowed, and control
                                // falls through to the plain recreate() after the catch.
                                try {
                                    Object token = CompatReflection.tokenField.get(activity);
                                    if (token != null) {
                                        Object activityThread = CompatReflection.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            // Registers lifecycle callbacks for this activity,
                                            // then posts a PairTask of kind 1 holding them and the
                                            // activity token before recreation starts.
                                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            mainHandler.post(new PairTask(1, callbacks, token, false));
                                            // Only API 26 and 27 call the relaunch method, passing
                                            // the token and fixed null, 0 and false arguments.
                                            // Other levels below 28 use recreate() here.
                                            boolean relaunch = sdk == 26 || sdk == 27;
                                            try {
                                                if (relaunch) {
                                                    Boolean no = Boolean.FALSE;
                                                    relaunchMethod.invoke(activityThread,
                                                            new Object[]{token, null, null, 0, no, null, null, no, no});
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                // The finally posts a PairTask of kind 2 with the
                                                // application and callbacks whether the relaunch
                                                // succeeded or threw.
                                                mainHandler.post(new PairTask(2, application, callbacks, false));
                                            }
                                            // Returning here skips the fallback recreate() at the
                                            // end of the branch.
                                            return;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            // Reached when the reflective members are unusable, when the token or
                            // thread is null, or when the reflective path threw.
                            activity.recreate();
                        }
                    }
                    return;
                }
                case 2: {
                    ComposeView view = (ComposeView) this.payload;
                    // pendingHover is cleared before dispatching, so it is false even if dispatch
                    // throws.
                    view.pendingHover = false;
                    MotionEvent hoverEvent = view.lastHoverEvent;
                    // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action is only
                    // logged, never dispatched.
                    if (hoverEvent.getActionMasked() == 10) {
                        view.dispatchHoverExit(hoverEvent);
                    } else {
                        Logger2.log("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    return;
                }
                case 3: {
                    AccessibilityHelper helper = (AccessibilityHelper) this.payload;
                    // Remeasuring runs before the semantics check, so the check reads state after
                    // layout. Each step has its own trace section, closed even on failure.
                    Trace.beginSection("measureAndLayout");
                    try {
                        helper.owner.remeasure(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        helper.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // The flag is cleared only after both steps return. If either throws, it stays
                    // true.
                    helper.semanticsPending = false;
                    return;
                }
                case 4: {
                    ContentCaptureHelper helper = (ContentCaptureHelper) this.payload;
                    // Nothing runs while content capture is disabled, and appearPending is then
                    // left as it was.
                    boolean enabled = helper.isEnabled();
                    ComposeView view = helper.view;
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.remeasure(true);
                            // table keeps ids in slots plus one control byte per slot, with eight
                            // control bytes packed into each long of control.
                            IntSlotSet table = helper.table;
                            int[] slots = table.slots;
                            long[] control = table.control;
                            // Walk the packed control words and report every stored id that is no longer current.
                            int lastGroup = control.length - 2;
                            // lastGroup is control.length minus 2, so nothing is scanned when
                            // there are fewer than two control words.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = control[group];
                                    // A group is skipped when every byte has its high bit set and
                                    // its low bit clear. Otherwise its bytes are tested one at a
                                    // time, starting from the lowest.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastGroup and 7 for
                                        // lastGroup itself, because ~(group - lastGroup) is
                                        // negative only when the two are equal. With lastGroup 1,
                                        // group 0 scans 8 bytes and group 1 scans 7.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A control byte below 128 has its high bit clear and
                                            // marks a slot that holds an id.
                                            if ((0xffL & word) < 128L) {
                                                // The slot index is group times eight plus the byte
                                                // position. For example, group 2 byte 3 reads
                                                // slots[19].
                                                int id = slots[(group << 3) + slot];
                                                // Each stored id missing from the current id set
                                                // queues a VIEW_DISAPPEAR event and offers a signal
                                                // on changes.
                                                if (!helper.currentIds().contains(id)) {
                                                    helper.pending.add(new ContentCaptureEvent(id, helper.sessionId, EventType.VIEW_DISAPPEAR, null));
                                                    helper.changes.offer(UnitValue.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only lastGroup is scanned with fewer than 8 bytes, so
                                        // the loop ends after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }

                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                helper.sendAppearEvents(view.getSemanticsOwner().getRootNode(), helper.appearRoot);
                            } finally {
                                Trace.endSection();
                            }
                            // The visible set is updated only after both disappear and appear
                            // events are queued. Pending entries and appearPending are then
                            // cleared.
                            helper.updateVisible(helper.currentIds());
                            helper.clearPending();
                            helper.appearPending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
                case 5:
                    ((Refreshable) this.payload).refresh(true);
                    return;
                case 6: {
                    RunnableHolder holder = (RunnableHolder) this.payload;
                    Runnable runnable = holder.runnable;
                    if (runnable != null) {
                        // The runnable runs at most once. It is nulled after a normal return but
                        // stays set if run() throws.
                        runnable.run();
                        holder.runnable = null;
                    }
                    return;
                }
                case 7:
                    FocusCleaner.clean((FocusCleaner) this.payload);
                    return;
                case 8: {
                    CeremonyMapPanel panel = (CeremonyMapPanel) this.payload;
                    if (panel.mapMode) {
                        CeremonyMapView mapView = panel.mapView;
                        // The script runs only while the panel shows its map and the map page is
                        // loaded and not destroyed.
                        if (mapView.pageLoaded && !mapView.destroyed) {
                            // The script saves the map's center and zoom, recomputes its size
                            // without panning, then restores the same view without animation.
                            mapView.evaluateJavascript("(function(){var center=map.getCenter(),zoom=map.getZoom();map.invalidateSize({pan:false});map.setView(center,zoom,{animate:false,reset:true});})()",
                                    null);
                        }
                    }
                    return;
                }
                case 9:
                    SnappingHorizontalScrollView.settleNow((SnappingHorizontalScrollView) this.payload);
                    return;
                case 10: {
                    DigitalObituaryController controller = (DigitalObituaryController) this.payload;
                    AdMakerActivity activity = controller.activity;
                    // The whole rebuild is skipped when the controller is destroyed or not ready,
                    // or when it has no data or no template.
                    if (!controller.destroyed && controller.isReady && controller.dataJson != null && controller.findTemplate() != null) {
                        SyromexUtils.collectStepOrLog(activity);
                        // Each rebuild takes the next sequence number, and lastRefresh is reset to
                        // -1. For example, refreshCount 4 becomes 5, and 5 is sent both in the
                        // request and to the render task.
                        int sequence = controller.refreshCount + 1;
                        controller.refreshCount = sequence;
                        controller.lastRefresh = -1;
                        // The template is re-parsed from its string form, giving a JSONObject
                        // separate from whatever findTemplate returns.
                        JSONObject template = new JSONObject(String.valueOf(controller.findTemplate()));
                        Uri imageUri = activity.getImageUri();

                        // JSONObject.put returns the same object, so withTemplate, withCategory,
                        // withPoems, request and payload all name one request object built up in
                        // place.
                        JSONObject withTemplate = new JSONObject().put("template", template);
                        CategoryItem item = AdMakerHelpers.findCurrentItem(activity);
                        JSONObject category;
                        // A missing current item, or an item without JSON, sends an empty category
                        // object.
                        if (item == null || (category = item.json) == null) {
                            category = new JSONObject();
                        }

                        JSONObject withCategory = withTemplate.put("category", category);
                        // optJSONArray returns null for absent or non-array values, and putting
                        // null removes the key, so missing poems or relations are left out of the
                        // request.
                        JSONObject withPoems = withCategory.put("poems", controller.dataJson.optJSONArray("poems"));
                        JSONObject request = withPoems.put("relations", controller.dataJson.optJSONArray("relations"))
                                .put("content", controller.buildDataJson()).put("person", controller.buildPersonJson())
                                .put("ceremonies", controller.buildCeremonies(true))
                                .put("sequence", sequence);

                        // Finds the first gender whose id (0 when absent) equals the activity's
                        // gender id. The do-while leaves gender null when none matches, and a
                        // non-JSONObject element throws on the cast.
                        Iterator genders = controller.getListOf("genders").iterator();
                        Object gender;
                        do {
                            if (!genders.hasNext()) {
                                gender = null;
                                break;
                            }
                            gender = genders.next();
                        } while (JsonUtils.optInt((JSONObject) gender, new String[]{"id"}, 0) != activity.getGenderId());

                        JSONObject genderJson = (JSONObject) gender;
                        String genderTitle = null;
                        if (genderJson != null) {
                            genderTitle = JsonUtils.optString(genderJson, new String[]{"name"}, "");
                        }
                        // A missing gender or missing name sends an empty genderTitle.
                        JSONObject payload = request.put("genderTitle", genderTitle != null ? genderTitle : "");
                        // The render runs on the activity's executor and carries the same sequence
                        // number that was just stored in refreshCount.
                        activity.backgroundExecutor.execute(new AdMakerRenderTask(template, imageUri, controller, sequence, payload));
                    }
                    return;
                }
                case 11: {
                    PopupHolder holder = (PopupHolder) this.payload;
                    boolean popupShowing = holder.autoComplete.isPopupShowing();
                    holder.updatePopupState(popupShowing);
                    // popupShown is assigned only after updatePopupState runs, so during that call
                    // the field still holds the previous state.
                    holder.popupShown = popupShowing;
                    return;
                }
                case 12: {
                    FontLoader loader = (FontLoader) this.payload;
                    // A null callback ends the job before any font is fetched.
                    synchronized (loader.lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult font = loader.fetchFont();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.lock) {
                            }
                        }
                        // Any result code other than 0 becomes an exception, which the catch below
                        // reports through onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        MetadataHolder metadata;
                        // Three nested trace sections wrap typeface creation and metadata reading.
                        // Each finally closes its own section, so they end in reverse order even
                        // on failure.
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.context;
                            FontResult[] fonts = new FontResult[]{font};
                            Trace.beginSection(TraceNames.of("TypefaceCompat.createFromFontInfo"));
                            Typeface typeface;
                            try {
                                typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = MiscUtils.mapFile(loader.context, font.uri);
                            // Both the typeface and the memory-mapped font file are required.
                            // Either being null fails the load.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new MetadataHolder(typeface, TypefaceImpl.readMetadata(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock, so a callback cleared during
                        // the fetch is not notified.
                        synchronized (loader.lock) {
                            FontLoader.MetadataCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        // cleanUp runs after the callback is notified, both on success here and on
                        // failure below.
                        loader.cleanUp();
                    } catch (Throwable failure) {
                        synchronized (loader.lock) {
                            FontLoader.MetadataCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onFailed(failure);
                            }
                        }
                        loader.cleanUp();
                    }
                    return;
                }
                case 13:
                    ((CityToolbarView) this.payload).updateCityChip();
                    return;
                case 14: {
                    OnboardingActivity activity = (OnboardingActivity) this.payload;
                    // The update check and bootstrap refresh run only while the onboarding
                    // activity is neither finishing nor destroyed.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        AppUtils.checkForUpdate(activity);
                        Context applicationContext = activity.getApplicationContext();
                        PushManager.refreshBootstrap(applicationContext, (Wrapper) AppGraph.get().ceremonyHelper.getValue());
                    }
                    return;
                }
                // 66 equals View.FOCUS_RIGHT, the direction fullScroll takes for the right end.
                case 15:
                    ((ScrollTarget) this.payload).fullScroll(66);
                    return;
                case 16: {
                    SnapScrollView view = (SnapScrollView) this.payload;
                    // Snaps to position 0 only while the view is attached to a window.
                    if (view.isAttachedToWindow()) {
                        view.snapTo(0);
                    }
                    return;
                }
                case 17:
                    ((Drawable2) this.payload).invalidateSelf();
                    return;
                case 18:
                    ((Callbacks) this.payload).dispatch();
                    return;
                case 19: {
                    CoroutineJob job = (CoroutineJob) this.payload;
                    // A null job is ignored. The cancel cause passed is null.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
                case 20:
                    // The cache's own clear() (a Result) is not callable from Java; clearAsync runs it on the
                    // cache executor this task stands for.
                    ((OfflineReadCache) this.payload).clearAsync();
                    return;
                case 21: {
                    AppLifecycleTracker tracker = (AppLifecycleTracker) this.payload;
                    LifecycleDispatcher registry = tracker.registry;
                    // ON_PAUSE is dispatched when resumedCounter is 0, and pauseSent records that
                    // it was sent.
                    if (tracker.resumedCounter == 0) {
                        tracker.pauseSent = true;
                        registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    // ON_STOP needs startedCounter 0 and a pause already sent, so stop never
                    // precedes pause. With both counters at 0, one run sends ON_PAUSE and then
                    // ON_STOP.
                    if (tracker.startedCounter == 0 && tracker.pauseSent) {
                        registry.handleEvent(LifecycleEvent.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
                case 22:
                    this.persistJoinedList();
                    return;
                case 23: {
                    SettleTracker tracker = (SettleTracker) this.payload;
                    // pending is cleared before the check, so it is already false when
                    // continueSettlingToState is called again.
                    tracker.pending = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) tracker.owner;
                    DragHelper dragHelper = behavior.viewDragHelper;
                    // While the drag helper still reports motion, settling continues toward the
                    // same target state. Once motion stops, a behavior still in state 2 is moved
                    // to targetState.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.continueSettlingToState(tracker.targetState);
                    } else if (behavior.state == 2) {
                        behavior.setStateInternal(tracker.targetState);
                    }
                    return;
                }
                case 24:
                    ((SplashTarget) this.payload).dismiss();
                    return;
                case 25: {
                    BannerLayout layout = (BannerLayout) this.payload;
                    Rect rect = new Rect();
                    ArrayList items = layout.items;
                    ((BannerItem) CollectionHelpers.first(items)).view.getHitRect(rect);
                    // Negative insets grow the first item's hit rectangle by 20 px on the left and
                    // right and 12 px on the top and bottom, so a 100 by 40 view becomes 140 by
                    // 64.
                    rect.inset(-20, -12);
                    // The enlarged rectangle becomes the layout's touch delegate, so touches near
                    // the first item are routed to its view.
                    layout.setTouchDelegate(new TouchDelegate(rect, ((BannerItem) CollectionHelpers.first(items)).view));
                    return;
                }
                case 26: {
                    ServiceIntent request = (ServiceIntent) this.payload;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                    // After logging the timeout, the request's completion is given a null result.
                    request.completion.trySetResult(null);
                    return;
                }
                default: {
                    // Every other kind, including any above 26, treats payload as a MetadataHolder
                    // and posts an IndexedTask of kind 21 for it on its executor.
                    MetadataHolder holder = (MetadataHolder) this.payload;
                    ((TaskRunner) holder.executor).post(new IndexedTask(21, holder));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw statement here only satisfies the compiler's
            // flow check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the throwable propagates
        // unchanged even though run() declares no throws clause.
        throw (T) thrown;
    }
}
