/*
 * Replaces the renamed Dispatchers.Main holder.
 */
package unnamed;

public final class AppDispatchers {
    public static final Dispatcher main = Dispatcher.MAIN;

    private AppDispatchers() {
    }
}
