/*
 * Builds one of AppContainer's lazily created services, picked by kind: 0 the session store
 * (encrypted tokens, stored user and flags; it is the app's settings), 1 the shared ApiClient that
 * signs requests with that store, 2 the app's UI preferences ("syromex_ui"). Each is built once,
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
            default:
                throw new IllegalStateException("AppContainer has no service of kind " + kind);
        }
    }
}
