/*
 * Supplies one value per integer kind through provide(), which switches on the kind fixed at
 * construction. The values include random ints, shared singletons, executors and a main-thread
 * Handler, reflective handles into Android framework classes, a small JSON fetch over HTTP, a host
 * list, and view models built from the application container. Branches that construct an object
 * build a new one on every call, so callers that need a single instance must keep the result.
 * Kinds 24 and 25 give the pager new factories of kinds 26 and 27, and those factories produce
 * view models from the container's API client. Any failure inside the switch is rethrown
 * unchanged, though some reflective branches catch their own failures and return null instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.data.cache.ProcessReadCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ProviderFactory implements ValueProvider, ActionSupplier {
    /**
     * Selects the branch of provide(). Any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The marker argument is ignored, so this behaves exactly like the one-argument constructor.
     */
    public ProviderFactory(SyntheticMarker marker, int kind) {
        this.kind = kind;
    }

    // Also passed where a Function0 is expected (lazy values, view-model factories): each call
    // of it is provide().
    @Override
    public final Object get() {
        return provide();
    }

    @Override
    public final Object invoke() {
        return provide();
    }

    @Override
    public final Object provide() {
        try {
            switch (kind) {
                case 0: {
                    DefaultRandomProvider defaultProvider = RandomProvider.DEFAULT;
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up
                    // to 2147483647, the int maximum, and the sum never overflows.
                    return RandomProvider.DEFAULT.getRandom().nextInt(2147418112) + 65536;
                }
                case 1: return UnitValue.INSTANCE;
                case 2: return new ProcessReadCache();
                case 3: {
                    // Reading the holder's static field runs its class initializer if it has not
                    // run yet. The branch itself always yields null, as do kinds 4 and 18.
                    StaticLocal local = NullLocalHolder.local;
                    return null;
                }
                case 4: {
                    StaticLocal local = NullableLocalHolder.local;
                    return null;
                }
                case 5: {
                    // Reports first and then throws, so this kind never produces a value. The
                    // exception leaves through rethrowUnchecked.
                    RuntimeErrors.report("Unexpected call to default provider");
                    throw new NothingValueException();
                }
                case 6: {
                    int flag = FlagHolder.flag;
                    return Boolean.TRUE;
                }
                case 7: 
    try {
        // Any failure in the lookup or in setAccessible yields null rather than an exception.
        var declaredMethod = android.database.sqlite.SQLiteDatabase.class
                .getDeclaredMethod("getThreadSession");
        declaredMethod.setAccessible(true);
        return declaredMethod;
    } catch (Throwable t) {
        return null;
    }
                case 8: 
    try {
        String[] conflictValues = ReflectionCache.conflictValues;
        // A null method or a null return type ends this branch with null. Otherwise the
        // four-parameter beginTransaction is looked up on that return type, and any failure there
        // also yields null.
        var method = (Method) ReflectionCache.enableWalMethod.getValue();
        if (method == null) return null;
        var returnType = method.getReturnType();
        if (returnType == null) return null;
        return returnType.getDeclaredMethod(
                "beginTransaction",
                int.class,
                android.database.sqlite.SQLiteTransactionListener.class,
                int.class,
                android.os.CancellationSignal.class
        );
    } catch (Throwable t) {
        return null;
    }
                case 9: {
        // Trailing slashes are trimmed before the path is appended, so exactly one slash separates
        // the base from the file name.
        var base = StringExtensions.trimEnd(ServerSetting.url("https://app.example/API"), '/');
        var endpoint = base + "/home-features.json";
        var url = new URL(endpoint);
        var conn = (HttpURLConnection) url.openConnection();
        try {
            // Sets one-second connect and read limits, turns off the HTTP cache and does not
            // follow redirects. A 3xx response therefore reaches the status check below and fails
            // it.
            conn.setConnectTimeout(1000);
            conn.setReadTimeout(1000);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Cache-Control", "no-cache, no-store");
            int code = conn.getResponseCode();
            // Any status other than 200, including 204 or a redirect, throws. The finally block
            // still disconnects.
            if (code != 200) throw new IllegalStateException("Check failed.");
            var out = new ByteArrayOutputStream();
            InputStream input = conn.getInputStream();
            try {
                var buffer = new byte[1024];
                // The response body is limited to 4096 bytes
                while (true) {
                    var read = input.read(buffer);
                    if (read < 0) break;
                    // Holds the bytes already kept plus this chunk. With 1024-byte reads, four
                    // full chunks reach exactly 4096 and pass, while any further byte makes at
                    // least 4097 and throws before it is written.
                    var remaining = out.size() + read;
                    if (remaining > 4096) throw new IllegalStateException("Check failed.");
                    out.write(buffer, 0, read);
                }
            } catch (Throwable t) {
                // On failure the stream is closed with the throwable passed along for suppression,
                // and then the original throwable propagates.
                AppHelpers2.closeSuppressing(input, t);
                throw t;
            }
            AppHelpers2.closeSuppressing(input, null);
            // Decodes the body as UTF-8. JSONObject throws if the body is not a single JSON
            // object, and that exception also passes through rethrowUnchecked.
            var raw = out.toString("UTF-8");
            return new JSONObject(raw);
        } finally {
            conn.disconnect();
        }
    }
                case 10: return Executors.newSingleThreadExecutor();
                case 11: var executor = new ScheduledThreadPoolExecutor(1);
    // Cancelled tasks leave the queue at once instead of staying there until their delay expires.
    executor.setRemoveOnCancelPolicy(true);
    return executor;
                // Three core and three maximum threads share a 64-slot bounded queue. With three
                // tasks running and 64 waiting, the next submission is rejected by AbortPolicy
                // with RejectedExecutionException. Because core equals maximum, the 30-second
                // keep-alive does not shrink the pool unless core timeout is enabled.
                case 12: return new ThreadPoolExecutor(
        3,
        3,
        30L,
        TimeUnit.SECONDS,
        new ArrayBlockingQueue<>(64),
        Executors.defaultThreadFactory(),
        new ThreadPoolExecutor.AbortPolicy()
);
                // Bound to the main looper, so posted work runs on the main thread whatever thread
                // called provide().
                case 13: return new Handler(Looper.getMainLooper());
                // Hosts are lowercased with Locale.ROOT so the result does not depend on the
                // device locale. When both URLs share a host, the list holds that host twice.
                case 14: var host = new URL(ServerSetting.url("https://app.example/")).getHost();
    var lower = host.toLowerCase(Locale.ROOT);
    var host2 = new URL(ServerSetting.url("https://app.example/API")).getHost();
    return ArrayUtil.toList(new String[]{
            lower,
            "www." + lower,
            host2.toLowerCase(Locale.ROOT)
    });
                case 15: {
                    Midnight midnight = Midnight.INSTANCE;
                    return UnitValue.INSTANCE;
                }
                case 16: try {
    // All three fields must exist. A missing one yields NoOpAccessor, while other reflection
    // failures, such as a refused setAccessible, propagate through the outer catch.
    Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
    servedView.setAccessible(true);
    Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
    nextServedView.setAccessible(true);
    Field accessorField = InputMethodManager.class.getDeclaredField("mH");
    accessorField.setAccessible(true);
    return new InputMethodFieldAccessor(accessorField, servedView, nextServedView);
} catch (NoSuchFieldException exception) {
    return NoOpAccessor.INSTANCE;
}
                case 17: {
                    DynamicLocal local = DynamicLocalHolder.local;
                    return DefaultLocalProvider.INSTANCE;
                }
                case 18: {
                    StaticLocal local = OptionalLocalHolder.local;
                    return null;
                }
                case 19: return UnitValue.INSTANCE;
                case 20: return UnitValue.INSTANCE;
                // Kinds 21 and 22 always throw, and the exception passes through rethrowUnchecked
                // unchanged.
                case 21: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                case 22: throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                case 23: {
                    ConfigEntry[] delegatedProperties = MainActivity.delegatedProperties;
                    SyromexApplication application = SyromexApplication.instance;
                    // The home view model's factory: each model it builds (PollSource) is around the home
                    // repository of the application container.
                    return new DeceasedSearchPager(PollSource.class, () -> new PollSource(CeremonyHelper.getAppContainer().getDatabase()));
                }
                case 24: {
                    ConfigEntry[] delegatedProperties = MainActivity.delegatedProperties;
                    // The nested factory of kind 26 creates the CartFilterViewModel. Kind 25 pairs
                    // CartSummaryViewModel with kind 27 in the same way.
                    return new DeceasedSearchPager(CartFilterViewModel.class, new ProviderFactory(26));
                }
                case 25: {
                    ConfigEntry[] delegatedProperties = MainActivity.delegatedProperties;
                    return new DeceasedSearchPager(CartSummaryViewModel.class, new ProviderFactory(27));
                }
                case 26: {
                    ConfigEntry[] delegatedProperties = MainActivity.delegatedProperties;
                    SyromexApplication application = SyromexApplication.instance;
                    return new CartFilterViewModel(CeremonyHelper.getAppContainer().getCache());
                }
                case 27: {
                    ConfigEntry[] delegatedProperties = MainActivity.delegatedProperties;
                    SyromexApplication application = SyromexApplication.instance;
                    return new CartSummaryViewModel(CeremonyHelper.getAppContainer().getCache());
                }
                case 28: return new CitySelectionDraftUiState(java.util.Collections.emptySet(), EmptyItems.INSTANCE, false, true, java.util.Collections.emptySet(), false);
                default: {
                    EmptyEntries entries = EmptyEntries.INSTANCE;
                    EmptyItems items = EmptyItems.INSTANCE;
                    // Any kind not listed, negatives and values above 28 included, returns a new
                    // CollectionState built from the shared empty entries and items.
                    return new CollectionState(entries, items, false, true, entries, false);
                }
            }
        } catch (Throwable throwable) {
        // rethrowUnchecked never returns normally, so this throw is never reached. It exists only
        // because a value-returning method must not fall off the end.
        throw rethrowUnchecked(throwable);
    }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is.
        throw (T) thrown;
    }
}
