/*
 * Function0 whose invoke dispatches on kind to one of many small actions on payload: returning or
 * building an object, stopping playback or dismissing a dialog, opening a database helper,
 * resetting launcher state, deriving a device id or flushing queued entries. Every case casts
 * payload to the type its kind expects, so the two constructor arguments must agree or invoke
 * throws ClassCastException. Kind 26 delegates to flushPendingEntries, which walks entry tables
 * under the dispatcher's lock. Kinds above 27 fall to the default case, which expects a
 * SessionState.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Settings;
import android.view.ViewParent;
import android.widget.VideoView;

import ir.syromex.app.AnnouncementCameraActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.SafeLauncherActivity;

import java.io.File;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements ActionSupplier {

    /**
     * Chooses the branch in invoke; it is fixed at construction.
     */
    public final int kind;
    public final Object payload;

    /** As the transport store's synchronization guard: runs the critical section at once. */
    public final void post(IndexedTask section) {
        section.run();
    }

    /**
     * Always kind 0, whose case reads the typeface after casting the DialogUtils to
     * TypefaceResolver; j is not stored.
     */
    public TaskRunner(TypefaceResolver dialogUtils, long j) {
        this.kind = 0;
        this.payload = dialogUtils;
    }

    /**
     * For each listener entry, calls its callback with every filled slot of its table and then
     * clears the table. All of this repeats while drainNotifications returns true, and the method
     * always returns Unit.
     */
    private final Object flushPendingEntries() {
        NotificationDispatcher notificationDispatcher = (NotificationDispatcher) this.payload;
        do {
            synchronized (notificationDispatcher.lock) {
                // The disposed flag guards against reentry: Java locks are reentrant, so a
                // callback that triggers a flush on the same thread sees disposed set, skips the
                // iteration and only loops on drainNotifications.
                if (!notificationDispatcher.disposed) {
                    notificationDispatcher.disposed = true;
                    try {
                        ListenerList listenerList = notificationDispatcher.listeners;
                        Object[] objArr = listenerList.content;
                        int i = listenerList.size;
                        for (int i2 = 0; i2 < i; i2++) {
                            EntryHolder entryHolder = (EntryHolder) objArr[i2];
                            EntryTable entryTable = entryHolder.table;
                            Callback callback = entryHolder.callback;
                            Object[] objArr2 = entryTable.values;
                            long[] jArr = entryTable.metadata;
                            // Only metadata words 0 through length-2 are scanned, and an array
                            // shorter than two words scans nothing.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i3 = 0;
                                while (true) {
                                    long j = jArr[i3];
                                    // Each long holds eight slot bytes; a byte below 0x80 marks a filled slot
                                    if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Each word before the final scanned one checks all 8 slot
                                        // bytes; the final one checks 7. For example, with length
                                        // 3, word 3 gives (~0)>>>31 = 1 and therefore 7 slots,
                                        // after which the loop stops.
                                        int i5 = 8 - ((~(i3 - length)) >>> 31);
                                        for (int i6 = 0; i6 < i5; i6++) {
                                            if ((j & 0xffL) < 128L) {
                                                // The slot index is word*8 plus the byte position,
                                                // so byte 3 of word 2 reads values[19].
                                                callback.invoke(objArr2[(i3 << 3) + i6]);
                                            }
                                            j >>= 8;
                                        }
                                        if (i5 != 8) {
                                            break;
                                        }
                                    }
                                    if (i3 == length) {
                                        break;
                                    }
                                    i3++;
                                }
                            }
                            // Clearing after the callbacks means each stored value is delivered
                            // once per flush.
                            entryTable.clear();
                        }
                    } finally {
                        // Reset in finally so a throwing callback does not leave later flushes
                        // skipping their work.
                        notificationDispatcher.disposed = false;
                    }
                }
            }
        } while (notificationDispatcher.drainNotifications());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        MouseWheelScrollDelta mouseWheelScrollDelta;
        switch (this.kind) {
            case 0:
                return ((TypefaceResolver) this.payload).typeface;
            case 1:
                AnnouncementCameraActivity announcementCameraActivity = (AnnouncementCameraActivity) this.payload;
                int i = AnnouncementCameraActivity.DEFAULT_CODE;
                return new CameraPreviewHolder(announcementCameraActivity);
            case 2:
                return ((ActionModeCallback) this.payload).open(":memory:");
            case 3:
                SyromexApplication syromexApplication = (SyromexApplication) this.payload;
                SyromexApplication syromexApplication2 = SyromexApplication.instance;
                Context applicationContext = syromexApplication.getApplicationContext();
                return new AppContainer(Objects.requireNonNull(applicationContext));
            case 4:
                ((AlertDialogImpl) this.payload).dismiss();
                return Unit.INSTANCE;
            case 5:
                DatabaseConfig databaseConfig = (DatabaseConfig) this.payload;
                String str = databaseConfig.name;
                // With both a name and noBackupDirectory set, the file path is resolved under the
                // no-backup files directory; otherwise the name is passed unchanged.
                SQLiteOpenHelper databaseOpenHelper = (str == null || !databaseConfig.noBackupDirectory) ? new DatabaseOpenHelper(databaseConfig.context, databaseConfig.name, new ContentInfo2(26), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery) : new DatabaseOpenHelper(databaseConfig.context, new File(Objects.requireNonNull(databaseConfig.context.getNoBackupFilesDir()), str).getAbsolutePath(), new ContentInfo2(26), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery);
                // Write-ahead logging is configured before the helper is returned, so it takes
                // effect from the first open.
                databaseOpenHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                return databaseOpenHelper;
            case 6:
                // A null payload yields 0.
                Integer num = (Integer) this.payload;
                if (num != null) {
                    return Integer.valueOf(num.intValue());
                }
                return 0;
            case 7:
                ((CountDownLatch) this.payload).countDown();
                return Unit.INSTANCE;
            case 8:
                Database2 database2 = ((SessionSource) this.payload).database;
                // False only when the database is in compatibility mode and not open; every other
                // case yields true.
                if (database2.inCompatibilityMode()) {
                    if (!database2.isOpenInternal$room_runtime()) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 9:
                Object awaitResult = ((TaskHandle) this.payload).awaitResult();
                // A failure marker is turned into null, so callers get null instead of the marker
                // object.
                if (awaitResult instanceof FailureMarker) {
                    awaitResult = null;
                }
                mouseWheelScrollDelta = (MouseWheelScrollDelta) awaitResult;
                return mouseWheelScrollDelta;
            case 10:
                return new BackCallbackDispatcher((BackCallbackRegistry) this.payload);
            case 11:
                ResourceLookup resourceLookup = (ResourceLookup) this.payload;
                return resourceLookup.source.get(resourceLookup.key);
            case 12:
                DeceasedProfileActivity deceasedProfileActivity = (DeceasedProfileActivity) this.payload;
                SyromexApplication syromexApplication3 = SyromexApplication.instance;
                return AppComponents.getAppContainer().create(deceasedProfileActivity.disposables);
            case 13:
                ((VideoView) this.payload).stopPlayback();
                return Unit.INSTANCE;
            case 14:
                ((CommentsFilterBuilder) this.payload).activity.getScreen().getController().close();
                return Unit.INSTANCE;
            case 15:
                ComposeConfig composeConfig = (ComposeConfig) this.payload;
                Awaiter awaiter;
                // The next awaiter is taken and the shutdown state checked under stateLock, but
                // the awaiter is resumed only after the lock is released.
                synchronized (composeConfig.stateLock) {
                    awaiter = composeConfig.nextAwaiter();
                    // Any state ordered at or before ShuttingDown throws a CancellationException
                    // whose cause is closeCause, and in that case the awaiter is not resumed.
                    if (((ShutdownSignal) composeConfig.state.getValue()).compareTo(ShutdownSignal.ShuttingDown) <= 0) {
                        Throwable closeCause = composeConfig.closeCause;
                        CancellationException cancellation = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        cancellation.initCause(closeCause);
                        throw cancellation;
                    }
                }
                if (awaiter != null) {
                    ((Outcome) awaiter).resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 16:
                ((Runnable) this.payload).run();
                return Unit.INSTANCE;
            case 17:
                try {
                    // Checked exceptions from the Callable are rethrown unchanged through
                    // sneakyThrow rather than wrapped.
                    return ((Callable) this.payload).call();
                } catch (Exception exception) {
                    throw sneakyThrow(exception);
                }
            case 18:
                SafeLauncherActivity safeLauncherActivity = (SafeLauncherActivity) this.payload;
                int i2 = SafeLauncherActivity.LAUNCH_MODE;
                // Each cleanup step sits in its own try, so one failure does not stop the rest;
                // StartupCleaner.clean is not guarded, and an exception from it would skip
                // routing.
                try {
                    SyromexApplication syromexApplication4 = SyromexApplication.instance;
                    AppComponents.getAppSettings().reset();
                } catch (Throwable unused) {
                }
                try {
                    // This edit uses apply, which writes asynchronously, while the edit below uses
                    // commit and writes before returning.
                    safeLauncherActivity.getSharedPreferences("syromex_ui", 0).edit().remove("profile_gate_version").apply();
                } catch (Throwable unused2) {
                }
                try {
                    safeLauncherActivity.getSharedPreferences("syromex_ui", 0).edit().remove("selected_city_id").remove("selected_city_name").remove("selected_city_ids").remove("onboarding_version").remove("previous_process_crash_pending").commit();
                } catch (Throwable unused3) {
                }
                StartupCleaner.clean(safeLauncherActivity);
                try {
                    new File(safeLauncherActivity.getFilesDir(), "startup_diagnostics.txt").delete();
                } catch (Throwable unused4) {
                }
                // The in-progress flag is cleared before routing to onboarding.
                safeLauncherActivity.launchInProgress = false;
                safeLauncherActivity.routeToOnboarding();
                return Unit.INSTANCE;
            case 19:
                MapperInput mapperInput = (MapperInput) this.payload;
                Mapper mapper = mapperInput.mapper;
                Object obj3 = mapperInput.value;
                if (obj3 != null) {
                    result = mapper.apply(mapperInput, obj3);
                } else {
                    // A null value goes to StateErrors.fail; if that returns, null is returned.
                    StateErrors.fail("Value should be initialized");
                }
                return result;
            case 20:
                return AppUiHelper.getSavedStateHandlesVM((kr2) this.payload);
            case 21:
                SourceProvider sourceProvider = (SourceProvider) this.payload;
                sourceProvider.getLifecycle().addObserver(new ProviderTask(0, sourceProvider));
                return Unit.INSTANCE;
            case 22:
                ViewModelHost viewModelHost = (ViewModelHost) this.payload;
                EdgeEffects edgeEffects = null;
                // The edge effects are rebuilt from the cache key each time; a missing key sets
                // them to null.
                viewModelHost.cacheKey = (CacheKey2) ReviewHelper.readLocal(viewModelHost, LocalKeys.CACHE);
                CacheKey2 cacheKey2 = viewModelHost.cacheKey;
                if (cacheKey2 != null) {
                    edgeEffects = new EdgeEffects(cacheKey2.context, cacheKey2.source, cacheKey2.version, cacheKey2.options);
                }
                viewModelHost.edgeEffects = edgeEffects;
                return Unit.INSTANCE;
            case 23:
                return (ViewParent) this.payload;
            case 24:
                SecureSessionStore secureSessionStore = (SecureSessionStore) this.payload;
                Context context = secureSessionStore.context;
                SharedPreferences sharedPreferences = secureSessionStore.preferences;
                Object storedId;
                // A stored id that is present and not blank is returned at once; a read that
                // throws counts as absent.
                try {
                    storedId = sharedPreferences.getString("id", null);
                } catch (Throwable th) {
                    storedId = new ResultFailure(th);
                }
                String str2 = (String) (storedId instanceof ResultFailure ? null : storedId);
                if (str2 != null) {
                    if (StringChecks.isBlank(str2)) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        return str2;
                    }
                }
                Object androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Throwable th2) {
                    androidId = new ResultFailure(th2);
                }
                String str3 = (String) (androidId instanceof ResultFailure ? null : androidId);
                // Null, blank and the one listed value are all rejected, so the random fallback is
                // used.
                if (str3 == null || StringChecks.isBlank(str3) || str3.equals("9774d56d682e549c")) {
                    str3 = null;
                }
                // Derive a stable id from ANDROID_ID when usable, else fall back to a random one
                String m = str3 != null ? "android-" + UUID.nameUUIDFromBytes(JsonUtils.join(context.getPackageName(), ":", str3).getBytes(CharsetConstants.DEFAULT)) : "android-" + UUID.randomUUID();
                Object committed;
                try {
                    // The chosen id is saved under the same key read above, so later calls reuse
                    // it.
                    committed = sharedPreferences.edit().putString("id", m).commit();
                } catch (Throwable th3) {
                    committed = new ResultFailure(th3);
                }
                // Null is returned only when saving failed and the id was random, since a random
                // id cannot be recreated next time; a derived id is returned even unsaved because
                // the same inputs give the same name-based UUID.
                if (!((Boolean) (committed instanceof ResultFailure ? Boolean.FALSE : committed)) && str3 == null) {
                    Logger2.warn("Unable to persist stable device identity");
                    return null;
                }
                return m;
            case 25:
                ShaderSpanStyle shaderSpanStyle = (ShaderSpanStyle) this.payload;
                StateHolder sizeState = shaderSpanStyle.owner;
                // 9205357640488583168L is the sentinel for an unset packed value
                if (((PackedSize) sizeState.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)) {
                    TypefaceResolver typefaceResolver = shaderSpanStyle.brush;
                    long packed = ((PackedSize) sizeState.getValue()).packed;
                    // Yields the typeface only when the packed size is set and not empty;
                    // otherwise null.
                    result = typefaceResolver.typeface;
                }
                return result;
            case 26:
                return flushPendingEntries();
            case 27:
                return (DrawBrush) this.payload;
            default:
                SessionState sessionState = (SessionState) this.payload;
                // Clears the pending request before cancelling requests, then invalidates
                // semantics and refreshes, and always returns true.
                sessionState.pendingRequest = null;
                RequestUtils.cancelRequests(sessionState);
                DensityUtils.invalidateSemantics(sessionState);
                AppHelpers3.refreshIfRunning(sessionState);
                return Boolean.TRUE;
        }
    }

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original Throwable propagates as-is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
