/*
 * Stand-in for Compose's AndroidUiDispatcher.Main holder: the lazily made main-thread coroutine
 * context that Compose's global snapshot-change forwarding runs on (here the app's main dispatcher).
 */
package unnamed;

public final class ScopeHolder {
    public static final kotlin.Lazy scopeLazy = kotlin.LazyKt.lazy(() -> AppDispatchers.main);

    private ScopeHolder() {
    }
}
