/*
 * Manages push registration for the app. It creates the notification channel, obtains a messaging
 * token, registers it with the server under the current user and schedules a periodic device
 * heartbeat. It undoes all of this on reset or unregister. State is shared through static fields:
 * generation is captured before each asynchronous request and handed to its callback, while
 * registering and unregistered gate new requests. The token and server device id sit in encrypted
 * preferences and count only for the user recorded at registration, so a user change makes
 * registerToken post again. The class also carries interface implementations selected by
 * versionCode, plus helpers for feature flags and bootstrap caching.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.notifications.DeviceHeartbeatWorker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PushManager implements ScrollListener, Observer, Sink, Handler2, Callback2, ScrollDelegate, Operation, Sender, ResultCallback5, Closeable2 {
    // Bumped on every reset or unregister so that stale callbacks can be ignored.
    public static int generation;
    /**
     * Set just before the register POST and cleared by reset and unregister; while true,
     * registerToken sends no second request.
     */
    public static boolean registering;
    /**
     * Set by unregister and cleared by reset; while true, initialize stops after channel setup and
     * registerToken does nothing.
     */
    public static boolean unregistered;
    /**
     * Shared instances that differ only in versionCode, which picks the toString text; all of them
     * see the same static push state above.
     */
    /** The push manager that the app's screens, services and account flows share. */
    public static final PushManager INSTANCE = new PushManager(1);
    /** INSTANCE under the name the sign-in flow uses (FormScreens.handleAuthResult). */
    public static final PushManager instance = INSTANCE;
    public static final PushManager VARIANT_2 = new PushManager(2);
    public static final PushManager VARIANT_3 = new PushManager(3);
    public static final PushManager VARIANT_4 = new PushManager(4);
    public static final PushManager VARIANT_5 = new PushManager(5);
    public static final PushManager VARIANT_6 = new PushManager(6);
    public static final PushManager VARIANT_7 = new PushManager(7);
    public static final PushManager VARIANT_8 = new PushManager(8);
    public static final PushManager VARIANT_9 = new PushManager(9);
    public static final PushManager VARIANT_10 = new PushManager(10);
    public static final PushManager VARIANT_11 = new PushManager(11);
    public static final PushManager VARIANT_12 = new PushManager(12);
    /** ThemeDefaults' default instance: the kind-13 variant that the ComposeHost constructor also builds. */
    public static final PushManager DEFAULT = new PushManager(13);
    /** The value a LazyValue holds until its initializer has run (Kotlin's UNINITIALIZED_VALUE). */
    public static final PushManager UNINITIALIZED = new PushManager(19);
    /** The structural equality policy of snapshot states (mutableStateOf's default). */
    public static final Pool defaultPolicy = Pool.POLICY;
    public static final Pool policyDefault = Pool.POLICY;
    /** Key of the continuation interceptor (dispatcher) in a coroutine context. */
    public static final PushManager KEY = InterceptorKey.INSTANCE;
    public static final PushManager interceptorKey = KEY;
    /**
     * Variant tag read by toString; the ComposeHost constructor sets 13.
     */
    public final int versionCode;

    public PushManager(ComposeHost composeHost) {
        this.versionCode = 13;
        ThemeDefaults.INSTANCE.getClass();
    }

    // Unlinks the key from the ordered map, retrying until the state update wins.
    public static final void removeEntry(PersianInputUtils key) {
        Callbacks state = ComposeConfig.entries;
        Callbacks callbacks;
        MapSnapshot persistentMap;
        MapSnapshot persistentMap2;
        // Optimistic update loop: read the current snapshot, build a new one without the key, and
        // publish it with compareAndSet; if another thread published first, the loop rereads and
        // rebuilds.
        do {
            callbacks = ComposeConfig.entries;
            persistentMap = (MapSnapshot) callbacks.getValue();
            MapNode newTrie = persistentMap.map;
            MapEntry entry = (MapEntry) newTrie.get(key);
            // Absent key: the new snapshot is the same object, so the loop condition ends without
            // a compareAndSet.
            if (entry == null) {
                persistentMap2 = persistentMap;
            } else {
                Object previousKey = entry.previous;
                Object nextKey = entry.next;
                TrieNode node = newTrie.root;
                // A null key hashes as 0. If the trie root comes back unchanged the old map and
                // size are kept; a null root means the map is now empty.
                TrieNode removed = node.remove(key != null ? key.hashCode() : 0, key, 0);
                if (node != removed) {
                    if (removed == null) {
                        newTrie = MapNode.EMPTY;
                    } else {
                        newTrie = new MapNode(removed, newTrie.size - 1);
                    }
                }
                // Relinks the neighbours around the removed key: for A<->B<->C, removing B gives
                // A.next = C and C.previous = A. getClass makes a missing neighbour fail with
                // NullPointerException rather than leave a broken chain.
                PersianInputUtils sentinel = PersianInputUtils.END_OF_CHAIN;
                if (previousKey != sentinel) {
                    Object obj1 = newTrie.get(previousKey);
                    obj1.getClass();
                    MapEntry entryforPrevious = (MapEntry) obj1;
                    newTrie = newTrie.put(previousKey, new MapEntry(entryforPrevious.previous, nextKey));
                }
                if (nextKey != sentinel) {
                    Object obj2 = newTrie.get(nextKey);
                    obj2.getClass();
                    MapEntry entryforNext = (MapEntry) obj2;
                    newTrie = newTrie.put(nextKey, new MapEntry(previousKey, entryforNext.next));
                }
                // If the removed key was first (no previous), its next becomes first; if it was
                // last (no next), its previous becomes last. Removing C from A<->B<->C keeps A
                // first and makes B last.
                Object obj = previousKey != sentinel ? persistentMap.first : nextKey;
                if (nextKey != sentinel) {
                    previousKey = persistentMap.last;
                }
                persistentMap2 = new MapSnapshot(obj, previousKey, newTrie);
            }
        } while (persistentMap != persistentMap2 && !callbacks.compareAndSet(persistentMap, persistentMap2));
    }

    /**
     * Asynchronously cancels work by the unique name that scheduleHeartbeat enqueues under, on the
     * work manager's task queue.
     */
    public static void cancelHeartbeat(Context context) {
        try {
            // The shipped build's executeAsync path names types that collide with the app's own
            // (UiFactory, WorkTree); the work manager's cancelUniqueWork does the same cancel.
            WorkManagerHolder.getInstance(context).cancelUniqueWork("syromex-device-heartbeat");
        } catch (Throwable th) {
            // Cancelling the heartbeat is best effort.
        }
    }

    /**
     * Commits, rather than applies, a full clear of the plain preferences file with the same name
     * SecurePreferences is opened with elsewhere in this class; a failing commit is caught and
     * ignored.
     */
    public static void clearPushPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SharedPreferences preferences = applicationContext.getApplicationContext().getSharedPreferences("syromex_push", Context.MODE_PRIVATE);
        Object res2;
        try {
            res2 = preferences.edit().clear().commit();
        } catch (Throwable th) {
            res2 = new Failure(th);
        }
        Boolean cleared = (Boolean) (res2 instanceof Failure ? Boolean.FALSE : res2);
    }

    /** Push setup once notifications may be posted (initialize). */
    public final void setupPush(Context context) {
        initialize(context);
    }

    /**
     * Reads the stored user JSON from app settings and returns its id, taken from the first of id
     * or user_id with an empty-string fallback. Returns an empty string when no user is stored or
     * the JSON cannot be parsed, so callers test emptiness, not null.
     */
    public static String getUserId() {
        SyromexApplication syromexApplication = SyromexApplication.instance;
        String string = LogUtils.getAppSettings().getString("user");
        String userId = null;
        Object object = null;
        if (string != null) {
            Object resId;
            try {
                resId = JsonUtils.firstString(new JSONObject(string), new String[]{"id", "user_id"}, "");
            } catch (Throwable th) {
                resId = new Failure(th);
            }
            if (!(resId instanceof Failure)) {
                object = resId;
            }
            userId = (String) object;
            object = userId;
        }
        return object != null ? userId : "";
    }

    /**
     * Defaults to enabled: missing config, unparsable JSON or an absent flag all return true. Only
     * the first nested object found is searched, so with {"features":{},"flags":{"x":false}} flag
     * x is absent and yields true, while {"x":false} at the root yields false.
     */
    public static boolean isFeatureEnabled(Context activity, String feature) {
        activity.getClass();
        Object resId;
        try {
            String string = activity.getApplicationContext().getSharedPreferences("syromex_bootstrap", Context.MODE_PRIVATE).getString("config", null);
            resId = string != null ? new JSONObject(string) : null;
        } catch (Throwable th) {
            resId = new Failure(th);
        }
        if (resId instanceof Failure) {
            resId = null;
        }
        JSONObject jSONObject = (JSONObject) resId;
        if (jSONObject != null) {
            // Flags may be nested under one of several keys; otherwise the root object holds them.
            JSONObject optJSONObject = jSONObject.optJSONObject("features");
            if (optJSONObject != null || (optJSONObject = jSONObject.optJSONObject("feature_flags")) != null
                    || (optJSONObject = jSONObject.optJSONObject("flags")) != null) {
                jSONObject = optJSONObject;
            }
            if (jSONObject.has(feature)) {
                return JsonUtils.getBoolean(jSONObject, feature);
            }
        }
        return true;
    }

    /**
     * True only when the token holder has a non-empty token after initialization; any exception
     * while reading it counts as no token.
     */
    public static boolean hasFcmToken() {
        Object resId;
        try {
            FcmTokenHolder fcmTokenHolder = FcmTokenHolder.getInstance();
            fcmTokenHolder.ensureInitialized();
            String str = fcmTokenHolder.options.token;
            resId = str != null && !StringUtils.isEmpty(str);
        } catch (Throwable th) {
            resId = new Failure(th);
        }
        return (Boolean) (resId instanceof Failure ? Boolean.FALSE : resId);
    }

    /**
     * Builds a periodic request for the heartbeat worker that repeats every 21600000 ms (6 hours).
     * The flex window is that value clamped into 300000..21600000, so it also stays 6 hours.
     */
    public static void scheduleHeartbeat(Context context) {
        TimeUnit.HOURS.getClass();
        HeartbeatRequestBuilder heartbeatRequestBuilder = new HeartbeatRequestBuilder(1, DeviceHeartbeatWorker.class);
        DeleteArgs deleteArgs = heartbeatRequestBuilder.spec;
        deleteArgs.getClass();
        int defaultFlags = DeleteArgs.defaultFlags;
        deleteArgs.repeatIntervalMillis = 21600000L;
        deleteArgs.flexIntervalMillis = RangesKt.coerceIn(21600000L, 300000L, 21600000L);
        Object defaults = ConstraintsBuilder.DEFAULTS;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder(null);
        // Both branches give an empty trigger set, because the set passed on newer SDKs is the
        // empty linkedHashSet.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(linkedHashSet) : EmptySetHolder.INSTANCE;
        Object none = ConstraintsSpec.NONE;
        NetworkType networkType = NetworkType.CONNECTED;
        // The only active constraint is a connected network; the four boolean flags are false and
        // both delays are -1.
        ConstraintsSpec constraints = new ConstraintsSpec(constraintsBuilder, networkType, false, false, false, false, -1L, -1L, triggers);
        heartbeatRequestBuilder.spec.constraints = constraints;
        PeriodicRequestBuilder periodicRequestBuilder = (PeriodicRequestBuilder) heartbeatRequestBuilder.build();
        WorkManagerHolder workManager = WorkManagerHolder.getInstance(context);
        List workRequests = Collections.singletonList(periodicRequestBuilder);
        // Enqueued under the unique name that cancelHeartbeat cancels, with the KEEP policy;
        // initialize calls this on every start.
        ExistingPolicy policy = ExistingPolicy.KEEP;
        new EnqueueOperation(workManager, "syromex-device-heartbeat", policy, workRequests, 0).enqueue();
    }

    // Returns the server device id only when it was registered for the current user.
    public static String getServerDeviceId(Context context) {
        context.getClass();
        String userId = getUserId();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SecurePreferences securePreferences = new SecurePreferences(applicationContext, "syromex_push");
        // An empty current user never matches. A signed-out state therefore always reports no
        // device id, and registerToken then treats the device as unregistered.
        if (!StringUtils.isEmpty(userId) && SecurePreferences.getDecryptedString(securePreferences, "registered_user_id").equals(userId)) {
            return SecurePreferences.getDecryptedString(securePreferences, "server_device_id");
        }
        return "";
    }

    /**
     * Drops the cached per-user entries together with their _saved_at timestamps written by
     * saveBootstrapValue. It then requests app config and server time, and each response goes to a
     * ConfigCallback on the application context, told apart by its second argument.
     */
    public static void refreshBootstrap(Context context, Wrapper apiClient) {
        apiClient.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getSharedPreferences("syromex_bootstrap", Context.MODE_PRIVATE).edit().remove("profile_navigation").remove("profile_navigation_saved_at").remove("user_preferences").remove("user_preferences_saved_at").remove("current_session").remove("current_session_saved_at").apply();
        ConfigCallback callback = new ConfigCallback(applicationContext, 0);
        // Both with the defaults of get: no query, sent with the session's token when there is one.
        apiClient.inner.get("/v1/app/config", RequestOptions.EMPTY_MAP, true, callback);
        ConfigCallback callback2 = new ConfigCallback(applicationContext, 1);
        apiClient.inner.get("/v1/system/time", RequestOptions.EMPTY_MAP, true, callback2);
    }

    /**
     * Stores only successful results: the value's toString, or the text null for a null value,
     * plus the current time under key_saved_at. Any other result leaves the cache untouched.
     */
    public static final void saveBootstrapValue(Context context, String key, CallResult result) {
        CallSuccess success;
        if (result instanceof CallSuccess) {
            success = (CallSuccess) result;
        } else {
            success = null;
        }
        if (success == null) {
            return;
        }
        Object value = success.value;
        String serialized = value == null ? "null" : value.toString();
        context.getSharedPreferences("syromex_bootstrap", Context.MODE_PRIVATE).edit().putString(key, serialized)
                .putLong(key.concat("_saved_at"), System.currentTimeMillis()).apply();
    }

    @Override
    public float getScrollFactor() {
        return 0.0f;
    }

    @Override
    public void scrollBy(int size, LayoutHost layoutHost, int[] sizes, int[] outPosition) {
        AppUtils2.placeCenter(size, sizes, outPosition, false);
    }

    // The same arrangement under the names ScrollDelegate calls.
    @Override
    public float spacing() {
        return getScrollFactor();
    }

    @Override
    public void arrange(int totalSize, LayoutHost layoutHost, int[] sizes, int[] outPositions) {
        scrollBy(totalSize, layoutHost, sizes, outPositions);
    }

    @Override
    public boolean equalValues(Object obj, Object obj2) {
        return TypefaceCompatBase.equalsNullSafe(obj, obj2);
    }

    /**
     * Copies length bytes starting at offset, e.g. slice([1,2,3,4], 1, 2) returns [2,3].
     * Arrays.copyOfRange pads with zeros if the range runs past the end, and throws if offset is
     * negative or beyond the array, or length is negative.
     */
    @Override
    public byte[] slice(byte[] bArr, int offset, int length) {
        return Arrays.copyOfRange(bArr, offset, length + offset);
    }

    @Override
    public Object create(ComponentSource container) {
        Object executor = container.get(new QualifiedKey(ExecutorKind.class, Executor.class));
        executor.getClass();
        return ExecutorFactory.wrap((Executor) executor);
    }

    @Override
    public void resetPeriodCount(Database database) {
        database.getClass();
        database.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
        database.update("workspec", contentValues, "last_enqueue_time = 0 AND interval_duration <> 0", new Object[0]);
    }

    @Override
    public void layoutWithDirection(LayoutHost layoutHost, int size, int[] intArray, LayoutDirection layoutDirection, int[] outPosition) {
        if (layoutDirection == LayoutDirection.Ltr) {
            AppUtils2.placeCenter(size, intArray, outPosition, false);
            return;
        }
        AppUtils2.placeCenter(size, intArray, outPosition, true);
    }

    @Override
    public Object get() {
        Extender builder = new Extender(5);
        HashMap flagsToBackoffCriteria = new HashMap<>();
        Set flags = Collections.EMPTY_SET;
        if (flags != null) {
            PriorityConfig criteria = new PriorityConfig(30000L, 86400000L, flags);
            flagsToBackoffCriteria.put(Priority.DEFAULT, criteria);
            if (flags != null) {
                PriorityConfig criteria2 = new PriorityConfig(1000L, 86400000L, flags);
                flagsToBackoffCriteria.put(Priority.HIGHEST, criteria2);
                if (flags != null) {
                    DeviceFlag[] idleFlags = {DeviceFlag.DEVICE_IDLE};
                    Set flags3 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                    if (flags3 != null) {
                        PriorityConfig criteria3 = new PriorityConfig(86400000L, 86400000L, flags3);
                        flagsToBackoffCriteria.put(Priority.VERY_LOW, criteria3);
                        if (flagsToBackoffCriteria.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return new Registry(builder, flagsToBackoffCriteria);
                        }
                        ComponentFactory.throwIllegalState("Not all priorities have been configured");
                        return null;
                    }
                    ComponentFactory.throwNullPointer("Null flags");
                    return null;
                }
                ComponentFactory.throwNullPointer("Null flags");
                return null;
            }
            ComponentFactory.throwNullPointer("Null flags");
            return null;
        }
        ComponentFactory.throwNullPointer("Null flags");
        return null;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onResult(int i2, Object obj) {
    }

    /**
     * Returns the installed package's signatures; throws NameNotFoundException when packageName is
     * not installed.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Runs on each start. It first creates the push channel on API 26 and later, where
     * notification channels are needed. Then, only when a token is already held, push is enabled
     * and unregister has not run, it asks the messaging instance for an id and schedules the
     * heartbeat.
     */
    /**
     * After a new sign-in: clears the unregistered mark that the previous sign-out left, then
     * registers as at start (channel, token, heartbeat).
     */
    public synchronized void register(Context context) {
        unregistered = false;
        initialize(context);
    }

    public synchronized void initialize(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        if (Build.VERSION.SDK_INT >= 26) {
            ApiHelper.noOp();
            NotificationChannel pushNotificationChannel = ApiHelper.createNotificationChannel(applicationContext.getString(2131820771), applicationContext.getString(2131820772));
            pushNotificationChannel.setDescription(applicationContext.getString(2131820770));
            ApiHelper.enableVibration(pushNotificationChannel);
            pushNotificationChannel.setLightColor(Colors.PRIMARY_COLOR);
            NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(pushNotificationChannel);
            }
        }
        if (!hasFcmToken()) {
            return;
        }
        SyromexApplication syromexApplication = SyromexApplication.instance;
        if (LogUtils.getAppSettings().isLoggedIn() && !unregistered) {
            // Snapshot of generation handed to the handler, so a result arriving after reset or
            // unregister can be compared against the current value.
            int expectedToken = generation;
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            PendingTask task;
            // One branch yields an already failed task; the other runs a TaskRunnable on
            // instance.g and uses its completion.
            if (instance.d.f()) {
                task = BannerUtils.failedTask(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
            } else {
                TaskCompletionHolder holder = new TaskCompletionHolder();
                instance.g.execute(new TaskRunnable(14, instance, holder));
                task = holder.completion;
            }
            SheetActionHandler handler = new SheetActionHandler(applicationContext, expectedToken);
            task.getClass();
            Executor2 executor = DirectExecutor.INSTANCE;
            ReleaseHolder holder2 = new ReleaseHolder(executor, handler);
            task.listeners.add(holder2);
            task.flushListeners();
            scheduleHeartbeat(applicationContext);
        }
    }

    /**
     * An empty token is ignored and a null one throws, rethrown through sneakyThrow. Nothing is
     * registered while push is disabled or after unregister.
     */
    public synchronized void registerToken(Context context, String token) {
        try {
            token.getClass();
            Context applicationContext = context.getApplicationContext();
            if (StringUtils.isEmpty(token)) {
                return;
            }
            SyromexApplication syromexApplication = SyromexApplication.instance;
            if (LogUtils.getAppSettings().isLoggedIn() && !unregistered) {
                String currentUserId = getUserId();
                applicationContext.getClass();
                SecurePreferences securePreferences = new SecurePreferences(applicationContext, "syromex_push");
                // A changed token drops the stored server device id, which forces a new
                // registration below.
                if (!SecurePreferences.getDecryptedString(securePreferences, "fcm_token").equals(token)) {
                    securePreferences.removeValue("server_device_id");
                    securePreferences.putEncryptedCommit("fcm_token", token);
                }
                // Posts only when no request is in flight and no device id is stored for the
                // current user; a device id saved for another user counts as missing.
                if (!registering && StringUtils.isEmpty(getServerDeviceId(applicationContext))) {
                    int expectedDeviceId = generation;
                    String deviceId = (String) LogUtils.getAppSettings().deviceId.getValue();
                    String modelInfo = StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString();
                    String language = Locale.getDefault().getLanguage();
                    // Only fa and en are sent as locale; any other language, e.g. de, becomes null
                    // and falls back to fa.
                    if (!ArrayUtil.asList(new String[]{"fa", "en"}).contains(language)) {
                        language = null;
                    }
                    String locale = language == null ? "fa" : language;
                    // token and push_token carry the same value, as do device_id and device_uuid,
                    // and device_model and device_name.
                    JSONObject body = new JSONObject().put("token", token).put("device_id", deviceId).put("device_model", modelInfo).put("locale", locale).put("app_version", "1.3.4").put("push_token", token).put("provider", "fcm").put("platform", "android").put("device_uuid", deviceId).put("device_name", modelInfo);
                    String androidVersion = Build.VERSION.RELEASE;
                    JSONObject put = body.put("os_version", androidVersion == null ? "" : androidVersion).put("app_version_code", 34);
                    // Set before posting so that another call while the request is pending does
                    // not post again.
                    registering = true;
                    Wrapper apiClient = new Wrapper(LogUtils.getAppContainer().getCache());
                    put.getClass();
                    // The callback receives the generation, token, user id and preferences
                    // captured at request time; later changes to them do not reach this request.
                    ScreenTaskLambda callback = new ScreenTaskLambda(expectedDeviceId, applicationContext, token, currentUserId, securePreferences);
                    apiClient.getClass();
                    apiClient.inner.post("/v1/devices/push-token", put, true, null, callback);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label for versionCode 10, 15 or 18 and the default object text
        // otherwise.
        switch (this.versionCode) {
            case 10:
                return "StructuralEqualityPolicy";
            case 15:
                return "Arrangement#Center";
            case 18:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Returns push state to its initial form. The generation bump comes first, so callbacks
     * holding the old value no longer match it. Then both flags clear, the heartbeat is cancelled
     * and the push preferences are wiped.
     */
    public synchronized void reset(Context context) {
        generation++;
        registering = false;
        unregistered = false;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        cancelHeartbeat(applicationContext);
        Context applicationContext2 = context.getApplicationContext();
        applicationContext2.getClass();
        clearPushPreferences(applicationContext2);
    }

    /**
     * Marks the device unregistered and cancels the heartbeat first, so no new registration
     * starts. With push disabled, or with no token in memory or storage, only local data is
     * cleared and runnable runs at once. Otherwise a server delete is sent and runnable is passed
     * to its callback.
     */
    public synchronized void unregister(Context context, ActionSupplier runnable) {
        try {
            Context applicationContext = context.getApplicationContext();
            unregistered = true;
            generation++;
            registering = false;
            applicationContext.getClass();
            cancelHeartbeat(applicationContext);
            SyromexApplication syromexApplication = SyromexApplication.instance;
            if (LogUtils.getAppSettings().isLoggedIn()) {
                if (!hasFcmToken()) {
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    applicationContext2.getClass();
                    // No token in memory and none in encrypted storage, so no delete request is
                    // sent.
                    if (StringUtils.isEmpty(SecurePreferences.getDecryptedString(new SecurePreferences(applicationContext2, "syromex_push"), "fcm_token"))) {
                        clearPushPreferences(applicationContext);
                        runnable.run();
                        return;
                    }
                }
                // Captured after the bump above, so the delete callback matches only if no further
                // reset or unregister happens before it returns.
                int expectedDeviceId = generation;
                Wrapper apiClient = new Wrapper(LogUtils.getAppContainer().getCache());
                JSONObject body = new JSONObject().put("device_id", (String) LogUtils.getAppSettings().deviceId.getValue());
                body.getClass();
                UnregisterCallback callback = new UnregisterCallback(expectedDeviceId, 2, runnable, applicationContext);
                apiClient.getClass();
                apiClient.inner.delete("/v1/devices/push-token", body, true, callback);
                return;
            }
            clearPushPreferences(applicationContext);
            runnable.run();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by the shared VARIANT instances; i only selects the label in toString.
     */
    public PushManager(int i) {
        this.versionCode = i;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
