/*
 * Holds application-wide dependencies: a coroutine scope on the IO dispatcher, a state holder and
 * five lazily built services. Each service is created on first access under a lock, so concurrent
 * callers share one instance.
 */
package unnamed;

import android.content.Context;

public final class AppContainer {
    public final Context appContext;

    public final AppScope scope;
    public final StateHolder stateHolder;
    public final Lazy settings;
    public final Lazy cache;
    public final Lazy preferences;
    public final Lazy storage;
    public final Lazy database;

    public AppContainer(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained.
        this.appContext = context.getApplicationContext();

        BaseContext baseContext = AccountScreenKt.createEmpty();
        DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
        this.scope = AdPreviewHelper.createScope(AppUiHelpers.foldOrDefault(baseContext, DispatcherTypes.IO));
        this.stateHolder = new StateHolder();
        // Each LazyInit receives this container and a distinct index.
        this.settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInit(this, 0));
        this.cache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInit(this, 1));
        this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInit(this, 2));
        this.storage = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderFactory(2));
        this.database = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInit(this, 3));
    }

    private HttpClientConfig httpClientConfig;

    /** The suspending HTTP access over the shared API client, made on first use. */
    public final synchronized HttpClientConfig getHttpClientConfig() {
        if (httpClientConfig == null) {
            httpClientConfig = new HttpClientConfig(getCache());
        }
        return httpClientConfig;
    }

    public final ApiClient getCache() {
        return (ApiClient) this.cache.getValue();
    }

    public final HomeRepository getDatabase() {
        return (HomeRepository) this.database.getValue();
    }

    /**
     * The API client of one screen: a new ApiClient2 over the one shared ApiClient, with the
     * screen's requests tied to its job group (so closing the group in onDestroy ends them).
     */
    public final ApiClient2 create(JobGroup group) {
        group.getClass();
        return new ApiClient2(new RequestWrapper(getCache(), group));
    }

    public final ApiClient2 wrapRequest(ClassReference2 tw) {
        // getClass throws for a null tw before anything is built, and each call returns a new
        // ApiClient2 over the one shared ApiClient.
        tw.getClass();
        ApiClient2 result = new ApiClient2(new RequestWrapper(getCache(), tw));
        return result;
    }

    /** The API environment of the shared client (the base URL ApiClient builds its requests on). */
    public final ApiEnvironment apiEnvironment() {
        return new ApiEnvironment(StringUtils.trimEnd(ServerSetting.url("https://api.example/API"), '/'));
    }

    public static AppContainer get() { return AppContainers.get(); }

    /** The image cache manager (BitmapLoader's memory and disk caches), which sign-out clears. */
    public final BitmapLoader getCacheManager() { return BitmapLoader.INSTANCE; }

    /** The API client of the current account (the shared client, which sends its token). */
    public final ApiClient current() {
        return getCache();
    }
}
