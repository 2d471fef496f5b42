/*
 * Replaces the renamed Dispatchers.Main holder.
 */
package unnamed;

public final class MainDispatcherHolder {
    public static final Dispatcher MAIN = Dispatcher.MAIN;

    private MainDispatcherHolder() {
    }
}
