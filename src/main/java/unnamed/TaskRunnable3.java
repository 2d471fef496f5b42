/*
 * Bundles many unrelated background and UI-thread jobs into one Runnable. The kind chosen at
 * construction selects the branch that run executes, and the three Object slots hold that branch's
 * arguments, cast back to their expected types inside run. Several branches hand work to one
 * another: kind 1 decodes a photo and posts kind 2 to the UI thread, kind 6 prepares an image and
 * posts kind 7, and kind 14 starts a worker and registers a kind 13 instance that reports when it
 * finishes. If a slot's type does not match its kind, run fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.AnnouncementCameraActivity;
import ir.syromex.app.DeceasedMediaActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 14 have their own cases, and any other value falls to
     * the default branch, which stores a supplier's value into a CompletableResult.
     */
    public final int kind;
    /**
     * Generic argument slots whose meaning depends on kind; for kind 13, for example, they hold
     * the processor, the result future and the worker wrapper.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 8 for event scheduling and keeps only the scheduler, request and event in the
     * three slots.
     */
    public TaskRunnable3(EventScheduler scheduler, TransportRequest request, ScheduleCallback callback, TransportEvent event) {
        this.kind = 8;
        this.first = scheduler;
        this.second = request;
        this.third = event;
    }

    /**
     * The kind is passed last and must match the types that the chosen branch casts the slots to.
     */
    public TaskRunnable3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs as the listener that startWork attaches to the worker's future. It reads the reschedule
     * flag, drops the worker from the processor if it is still the one registered for its id, and
     * then notifies every execution listener under the processor lock.
     */
    private final void onWorkFinished() {
        WorkProcessor processor = (WorkProcessor) this.first;
        ResultFuture resultFuture = (ResultFuture) this.second;
        WorkerWrapper wrapper = (WorkerWrapper) this.third;
        processor.getClass();
        boolean needsReschedule = true;
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            // Because this runs from the listener registered in startWork, get returns the value
            // the future has already settled on.
            needsReschedule = (Boolean) resultFuture.future.get();
        } catch (InterruptedException | ExecutionException e) {
            // an interrupted or failed run keeps the default of rescheduling
        }
        synchronized (processor.lock) {
            WorkGenerationalId id = SharedUtils.toGenerationalId(wrapper.workSpec);
            String workSpecId = id.workSpecId;
            // The identity check removes the entry only when it still points to this wrapper, so a
            // different worker registered for the same id stays in place.
            if (processor.getWorker(workSpecId) == wrapper) {
                processor.removeWorker(workSpecId);
            }
            LogFactory.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
            // Listeners are called in list order while processor.lock is held, and the list size
            // is read once before the loop.
            ArrayList listeners = processor.executionListeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ExecutionListener) listener).onExecuted(id, needsReschedule);
            }
        }
    }

    /**
     * Looks up the WorkSpec for the token's id inside a database transaction. Then, under the
     * lock, it does one of three things: adds the token to an already enqueued worker of the same
     * generation, defers a callback for a missing or mismatched spec, or builds, launches and
     * records a new WorkerWrapper together with its token set.
     */
    private final void startWork() {
        Releasable owner = (Releasable) this.first;
        StartStopToken startStopToken = (StartStopToken) this.second;
        WorkProcessor processor = (WorkProcessor) owner.processor;
        processor.getClass();
        WorkGenerationalId id = startStopToken.id;
        String workSpecId = id.workSpecId;
        ArrayList tags = new ArrayList<>();
        // The same tags list is later handed to the worker builder.
        DeleteArgs workSpec = (DeleteArgs) processor.workDatabase.runInTransaction(new TaskRunnable(processor, tags, workSpecId, 1));
        // A spec that is not found is never started. Instead, a kind 21 DeferredCallback carrying
        // the id is queued on the configured executor.
        if (workSpec == null) {
            LogFactory.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
            ((Executor2) processor.configuration.executor).execute(new DeferredCallback(21, processor, id));
            return;
        }
        synchronized (processor.lock) {
            // For work already enqueued, the incoming generation is compared with that of any
            // existing token. This relies on the token set being non-empty, which holds because
            // every put below starts the set with one token.
            if (processor.isEnqueued(workSpecId)) {
                Set tokens = (Set) processor.startStopTokens.get(workSpecId);
                // When the generations match, the token only joins the existing set. When they
                // differ, the work is not started, and the deferred callback is queued instead.
                if (((StartStopToken) tokens.iterator().next()).id.generation == id.generation) {
                    tokens.add(startStopToken);
                    LogFactory.get().debug(WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
                } else {
                    ((Executor2) processor.configuration.executor).execute(new DeferredCallback(21, processor, id));
                }
                return;
            }
            // The stored spec must be at the token's generation. For example, a spec at generation
            // 2 with a token at generation 1 is deferred rather than started.
            if (workSpec.generation != id.generation) {
                ((Executor2) processor.configuration.executor).execute(new DeferredCallback(21, processor, id));
                return;
            }
            Context appContext = processor.appContext;
            Scheduler scheduler = processor.scheduler;
            Configuration configuration = processor.configuration;
            WorkDatabase workDatabase = processor.workDatabase;
            appContext.getClass();
            WorkerBuilder workerBuilder = new WorkerBuilder();
            workerBuilder.scheduler = scheduler;
            workerBuilder.configuration = configuration;
            workerBuilder.processor = processor;
            workerBuilder.workDatabase = workDatabase;
            workerBuilder.workSpec = workSpec;
            workerBuilder.tags = tags;
            // The worker receives the application context rather than the processor's context.
            Context applicationContext = appContext.getApplicationContext();
            applicationContext.getClass();
            workerBuilder.appContext = applicationContext;
            WorkerWrapper worker = new WorkerWrapper(workerBuilder);
            CoroutineDispatcher workerContext = (CoroutineDispatcher) worker.settings.workerContext;
            ChainEnd job = AppUtils.newJob();
            workerContext.getClass();
            // WorkerWrapperStep is launched on the worker's dispatcher combined with a fresh job,
            // and the returned ResultFuture tracks its outcome.
            ResultFuture resultFuture = UnitsKt.launchFuture(FunctionReferenceBase.plus(workerContext, job), new WorkerWrapperStep(worker, null, 1));
            // Kind 13 routes completion back to onWorkFinished, with the processor, future and
            // worker in the slots.
            TaskRunnable3 onFinished = new TaskRunnable3(processor, resultFuture, worker, 13);
            Executor2 executor = (Executor2) processor.configuration.executor;
            resultFuture.future.addListener(onFinished, executor);
            // onWorkFinished also takes processor.lock. A listener that fires on another thread
            // therefore waits until these entries are in place before removing them.
            processor.enqueuedWorkers.put(workSpecId, worker);
            HashSet hashSet = new HashSet<>();
            hashSet.add(startStopToken);
            processor.startStopTokens.put(workSpecId, hashSet);
        }
        // Logged after the lock is released.
        LogFactory.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + id);
    }

    @Override
    public final void run() {
        // Each case casts the slots to its own types and returns on its own.
        switch (this.kind) {
            case 0:
                AccountActivity accountActivity = (AccountActivity) this.first;
                LinearLayout anchorRow = (LinearLayout) this.second;
                LinearLayout buttonRow = (LinearLayout) this.third;
                // A scroll view that has not been set ends the branch with an exception reported
                // under the name "accountScroll".
                NestedScrollView nestedScrollView = accountActivity.scrollView;
                if (nestedScrollView == null) {
                    Validator.throwNotInitialized("accountScroll");
                    throw null;
                }
                // The target is the sum of both rows' tops, e.g. 300 + 40 = 340. The call then
                // receives -scrollX and the target minus scrollY, e.g. 340 - 100 = 240.
                int top = anchorRow.getTop() + buttonRow.getTop();
                nestedScrollView.v(-nestedScrollView.getScrollX(), top - nestedScrollView.getScrollY(), false);
                return;
            case 1:
                AnnouncementCameraActivity cameraActivity = (AnnouncementCameraActivity) this.first;
                Uri uri = (Uri) this.second;
                File out = (File) this.third;
                int cameraCode = AnnouncementCameraActivity.DEFAULT_CODE;
                Map map = ImageUtils.MIME_ALIASES;
                Context applicationContext = cameraActivity.getApplicationContext();
                applicationContext.getClass();
                // Decoding, capped at 1600, runs on the calling thread. The bitmap, which may be
                // null, is passed to kind 2 on the UI thread together with the output file, so
                // kind 2 can check whether it is still current.
                cameraActivity.runOnUiThread(new TaskRunnable3(cameraActivity, out, ImageUtils.decodeSampledBitmap(applicationContext, uri, 1600), 2));
                return;
            case 2:
                AnnouncementCameraActivity cameraActivity2 = (AnnouncementCameraActivity) this.first;
                File out2 = (File) this.second;
                Bitmap image = (Bitmap) this.third;
                int cameraCode2 = AnnouncementCameraActivity.DEFAULT_CODE;
                // A result counts as out of date when the activity is finishing or destroyed, or
                // when photoFile no longer equals the file this decode was started for.
                if (cameraActivity2.isFinishing() || cameraActivity2.isDestroyed() || !Validator.areEqual(cameraActivity2.photoFile, out2)) {
                    // the result is stale, so the decoded image is released
                    if (image != null) {
                        image.recycle();
                        return;
                    }
                    return;
                } else if (image == null) {
                    // A failed decode only shows a message. The confirm button and any earlier
                    // bitmap are left untouched.
                    cameraActivity2.getScreen().showMessage("\u0639\u06a9\u0633 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0639\u06a9\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.", false);
                    return;
                } else {
                    cameraActivity2.getScreen().preview.setImageBitmap(image);
                    // The earlier bitmap is recycled only after the new one is on screen, so the
                    // activity keeps a single captured bitmap.
                    Bitmap bitmap = cameraActivity2.capturedBitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    cameraActivity2.capturedBitmap = image;
                    // Confirmation becomes possible only after a successful decode.
                    cameraActivity2.getScreen().confirmButton.setEnabled(true);
                    return;
                }
            case 3:
                ActionSupplier action = (ActionSupplier) this.first;
                ApiClient apiClient = (ApiClient) this.second;
                String tag = (String) this.third;
                Object outcome;
                try {
                    // Any throwable from the action is wrapped in a ResultFailure, so
                    // exceptionOrNull can tell failure from success. On success, nothing further
                    // happens.
                    outcome = action.invoke();
                } catch (Throwable failure) {
                    outcome = new ResultFailure(failure);
                }
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    Context context = apiClient.context;
                    context.getClass();
                    // Reported under the tag with a prefix; for example, tag "login" is reported
                    // as "api-callback:login".
                    ActivityHelper2.reportError(context, "api-callback:".concat(tag), error);
                    try {
                        MigrationContainer migrationContainer = apiClient.rateGate;
                        migrationContainer.getClass();
                        // Only the last registered entry's callback receives the error. A missing
                        // entry or callback ends the branch without notice.
                        Listener2 entry = migrationContainer.getLastEntry();
                        if (!(entry == null)) {
                            Callback cb = entry.failed;
                            if (!(cb == null)) {
                                cb.onError(error);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        // errors raised by the callback are ignored
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String prefix = (String) this.second;
                WorkManagerCore workManager = (WorkManagerCore) this.third;
                WorkSpecQueries queries = workDatabase.g();
                queries.getClass();
                prefix.getClass();
                // Every id that the prefix query returns has its work tree cancelled. An empty
                // result cancels nothing.
                for (String matchedId : (List<String>) RoomHelpers.performBlocking(queries.database, true, false, new PrefixQuery(prefix, 14))) {
                    CeremonyHelper.cancelWorkTree(workManager, matchedId);
                }
                return;
            case 5:
                ActivityContext dialog = (ActivityContext) this.first;
                EditText field = (EditText) this.second;
                AdMakerActivity activity = (AdMakerActivity) this.third;
                // The keyboard is requested only while the dialog is still showing and the field
                // is attached and focused, because this task can run after the dialog has closed.
                if (dialog.isShowing() && field.isAttachedToWindow() && field.hasFocus()) {
                    Object systemService = activity.getSystemService("input_method");
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    systemService.getClass();
                    ((InputMethodManager) systemService).showSoftInput(field, 1);
                    return;
                }
                return;
            case 6:
                DeceasedMediaActivity mediaActivity = (DeceasedMediaActivity) this.first;
                Uri token = (Uri) this.second;
                String ext = (String) this.third;
                int mediaMode = DeceasedMediaActivity.DEFAULT_MODE;
                Map map2 = ImageUtils.MIME_ALIASES;
                Context applicationContext2 = mediaActivity.getApplicationContext();
                applicationContext2.getClass();
                // Image preparation runs on the calling thread with "memory_preview", 1600 and 48.
                // The result, which may be null, goes to kind 7 on the UI thread together with the
                // extension.
                mediaActivity.runOnUiThread(new TaskRunnable3(mediaActivity, ImageUtils.prepareUploadImage(applicationContext2, token, "memory_preview", 1600, 48), ext, 7));
                return;
            case 7:
                DeceasedMediaActivity mediaActivity2 = (DeceasedMediaActivity) this.first;
                ImagePart prepared = (ImagePart) this.second;
                String ext2 = (String) this.third;
                int mediaMode2 = DeceasedMediaActivity.DEFAULT_MODE;
                // If the activity is gone, nothing is updated, and preparing keeps its value.
                if (mediaActivity2.isFinishing() || mediaActivity2.isDestroyed()) {
                    return;
                }
                // preparing is cleared before either outcome, so updateButtons at the end sees it.
                mediaActivity2.preparing = false;
                // An unreadable image clears mediaUri and shows an error text in the status view.
                if (prepared == null) {
                    mediaActivity2.mediaUri = null;
                    TextView textView = mediaActivity2.statusView;
                    if (textView != null) {
                        textView.setText("\u062a\u0635\u0648\u06cc\u0631 \u0642\u0627\u0628\u0644 \u062e\u0648\u0627\u0646\u062f\u0646 \u0646\u06cc\u0633\u062a\u061b \u0641\u0627\u06cc\u0644 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                    } else {
                        Validator.throwNotInitialized("status");
                        throw null;
                    }
                } else {
                    Uri editedUri = prepared.uri;
                    mediaActivity2.previewUri = editedUri;
                    // For heic or heif extensions, the prepared uri is also kept as editedUri and
                    // stored under the "edited" preference key.
                    if (StringUtils.endsWith(ext2, "heic", false) || StringUtils.endsWith(ext2, "heif", false)) {
                        mediaActivity2.editedUri = editedUri;
                        PrefStore prefStore = mediaActivity2.prefStore();
                        String uri2 = editedUri.toString();
                        prefStore.store.putString("edited", uri2);
                    }
                    TextView textView2 = mediaActivity2.statusView;
                    if (textView2 != null) {
                        textView2.setText("");
                        mediaActivity2.updatePreview();
                    } else {
                        Validator.throwNotInitialized("status");
                        throw null;
                    }
                }
                // Runs for both the success and the failure outcome.
                mediaActivity2.updateButtons();
                return;
            case 8:
                EventScheduler eventScheduler = (EventScheduler) this.first;
                TransportRequest request = (TransportRequest) this.second;
                String str = request.backendName;
                TransportEvent payload = (TransportEvent) this.third;
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by request.backendName. An unregistered name only
                    // logs a warning, and the event is dropped.
                    EventBackend transport = eventScheduler.backendRegistry.get(str);
                    if (transport != null) {
                        // The decorated event is persisted inside the guard's critical section by
                        // a kind 1 PersistEventTask.
                        TransportEvent decorated = ((CctBackend) transport).decorate(payload);
                        eventScheduler.guard.runCriticalSection(new PersistEventTask(eventScheduler, request, decorated, 1));
                        return;
                    }
                    String msg = "Transport backend '" + str + "' is not registered";
                    logger.warning(msg);
                    new IllegalArgumentException(msg);
                    return;
                } catch (Exception e) {
                    // An exception during lookup, decoration or scheduling is logged and not
                    // rethrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 9:
                EmojiFontLoader emojiConfig = (EmojiFontLoader) this.first;
                AppUtils result = (AppUtils) this.second;
                ThreadPoolExecutor execService = (ThreadPoolExecutor) this.third;
                try {
                    // A null config means no font provider. The throw below routes that case into
                    // the same catch as any other failure.
                    FontRequestEmojiCompatConfig fontConfig = SharedUtils.createFontRequestConfig(emojiConfig.context);
                    if (fontConfig != null) {
                        FontLoader fontLoader = (FontLoader) fontConfig.loader;
                        // The executor is set under the loader's lock before load is called.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = execService;
                        }
                        fontConfig.loader.load(new FontLoadCallback(result, execService));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable t2) {
                    // On any failure, the result is failed and the executor is shut down. On
                    // success, both are handed to FontLoadCallback.
                    result.fail(t2);
                    execService.shutdown();
                    return;
                }
            case 10:
                IntentHandlerService service = (IntentHandlerService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionHolder taskCompletionSource = (TaskCompletionHolder) this.third;
                try {
                    // The finally block completes the source with null even if handleIntent
                    // throws. The exception still propagates.
                    service.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 11:
                InstallError storageUnavailable = InstallError.STORAGE_UNAVAILABLE;
                Context context2 = (Context) this.first;
                UpdateRequest updateRequest = (UpdateRequest) this.second;
                HttpRequestState cancellationSignal = (HttpRequestState) this.third;
                // A download goes first to "update-download.apk" in the cache directory and is
                // renamed to the versioned apk only after it verifies.
                File stagedDir = new File(context2.getFilesDir(), "verified-update");
                ExecutorService execService2 = UpdateManager.EXECUTOR;
                File finalApk = UpdateManager.apkFile(context2, updateRequest.version);
                File tempApk = new File(context2.getCacheDir(), "update-download.apk");
                UpdateState result2;
                try {
                    // A staging directory that cannot be created fails with STORAGE_UNAVAILABLE.
                    if (!stagedDir.exists() && !stagedDir.mkdirs()) {
                        throw new DownloadException(storageUnavailable);
                    }
                    File[] listFiles = stagedDir.listFiles();
                    if (listFiles != null) {
                        // every staged file except the expected apk is removed
                        ArrayList staleFiles = new ArrayList<>();
                        for (File candidate : listFiles) {
                            if (!Validator.areEqual(candidate, finalApk)) {
                                staleFiles.add(candidate);
                            }
                        }
                        int staleCount = staleFiles.size();
                        int index = 0;
                        while (index < staleCount) {
                            Object staleFile = staleFiles.get(index);
                            index++;
                            ((File) staleFile).delete();
                        }
                    }
                    // An existing apk for which verifyApk returns no error is reused without
                    // downloading.
                    if (finalApk.isFile() && UpdateManager.verifyApk(context2, finalApk) == null) {
                        result2 = new ReadyState();
                    } else {
                        // Otherwise, any old apk is deleted and the file is downloaded into the
                        // temporary file, with progress forwarded through the cancellation signal.
                        finalApk.delete();
                        UpdateManager.download(updateRequest, tempApk, cancellationSignal, new ProgressForwarder(6, cancellationSignal));
                        // Cancellation is checked after the download and again after verification.
                        // The InterruptedException falls into the generic catch and ends as
                        // DOWNLOAD_FAILED.
                        if (cancellationSignal.cancelled) {
                            throw new InterruptedException();
                        }
                        DownloadedState downloaded = DownloadedState.INSTANCE;
                        // The downloaded state is posted to the main thread before verification
                        // starts.
                        UpdateManager.MAIN_HANDLER.post(new PendingResultPoster(cancellationSignal, downloaded, 1));
                        InstallError verification = UpdateManager.verifyApk(context2, tempApk);
                        if (verification != null) {
                            throw new DownloadException(verification);
                        }
                        if (cancellationSignal.cancelled) {
                            throw new InterruptedException();
                        }
                        // If the rename fails, the error is STORAGE_UNAVAILABLE.
                        if (!tempApk.renameTo(finalApk)) {
                            throw new DownloadException(storageUnavailable);
                        }
                        result2 = new ReadyState();
                    }
                } catch (DownloadException failure) {
                    // A DownloadException keeps its own error, while any other exception becomes
                    // DOWNLOAD_FAILED.
                    result2 = new FailedState(failure.error);
                } catch (Exception e2) {
                    result2 = new FailedState(InstallError.DOWNLOAD_FAILED);
                } finally {
                    // Runs on every path. After a successful rename, the temporary file no longer
                    // exists.
                    tempApk.delete();
                }
                // Exactly one final state, ready or failed, is posted to the main thread.
                UpdateManager.MAIN_HANDLER.post(new PendingResultPoster(cancellationSignal, result2, 0));
                return;
            case 12:
                AtomicBoolean completed = (AtomicBoolean) this.first;
                CompletableResult future = (CompletableResult) this.second;
                ThrowingAction block = (ThrowingAction) this.third;
                // Skipped if the flag is already set; this branch only reads it. A throw from the
                // block fails the future instead of escaping run.
                if (!completed.get()) {
                    try {
                        block.execute();
                        future.complete(null);
                        return;
                    } catch (Throwable th3) {
                        future.fail(th3);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                onWorkFinished();
                return;
            case 14:
                startWork();
                return;
            default:
                AtomicBoolean completed2 = (AtomicBoolean) this.first;
                CompletableResult future2 = (CompletableResult) this.second;
                ActionSupplier block2 = (ActionSupplier) this.third;
                // Works like kind 12, except that the future is completed with the supplier's
                // value.
                if (!completed2.get()) {
                    try {
                        future2.complete(block2.invoke());
                        return;
                    } catch (Throwable th4) {
                        future2.fail(th4);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
