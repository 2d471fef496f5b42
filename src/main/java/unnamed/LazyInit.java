/*
 * Builds one of AppContainer's lazily created services, picked by kind: 0 the session store
 * (encrypted tokens, stored user and flags; it is the app's settings), 1 the shared ApiClient that
 * signs requests with that store, 2 the app's UI preferences ("syromex_ui"), 3 the home repository. Each is built once,
 * on first access, under the container's lazy lock.
 */
package unnamed;

public final class LazyInit implements ActionSupplier {
    public final AppContainer container;
    public final int kind;

    public LazyInit(AppContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppContainer container = this.container;
        switch (kind) {
            case 0:
                return new SecureSessionStore(container.appContext);
            case 1:
                return new ApiClient(container.appContext, (SecureSessionStore) container.settings.getValue());
            case 2:
                return container.appContext.getSharedPreferences("syromex_ui", 0);
            case 3: {
                // The home repository over the shared HTTP access and read cache. Each home payload gets its hero slides
                // (fetched from /v1/sliders when it has none), saved (no-backup file) with their images preloaded
                // (UiFactory.loadHomeSections); a failed load falls back to them (HomeScreenLoader kind 2 reads them back),
                // and the bootstrap config's home switches go along as home_features.
                android.content.Context context = container.appContext;
                return new HomeRepository(container.getHttpClientConfig(), (ir.syromex.app.data.cache.ProcessReadCache) container.storage.getValue(),
                        () -> new HomeScreenLoader(context, null, 2).q(kotlin.Unit.INSTANCE),
                        (payload, continuation) -> new UiFactory().loadHomeSections(context, payload, container.getHttpClientConfig(), continuation),
                        () -> { java.util.Map<String, Boolean> flags = new java.util.LinkedHashMap<>();
                            for (String key : new String[]{"advertising_enabled", "businesses_enabled", "post_mosques_slider_enabled"}) flags.put(key, PushManager.isFeatureEnabled(context, key));
                            return new HomeFeatures(flags); });
            }
            default:
                throw new IllegalStateException("AppContainer has no service of kind " + kind);
        }
    }
}
