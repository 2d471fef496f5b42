/*
 * Replaces the renamed kotlinx MainDispatcherLoader: instance is the main-thread dispatcher.
 */
package unnamed;

public final class DispatcherLoader {
    public static final Dispatcher instance = Dispatcher.MAIN;

    private DispatcherLoader() {
    }
}
