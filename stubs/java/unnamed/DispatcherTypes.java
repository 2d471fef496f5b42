/*
 * Replaces the renamed Dispatchers.IO access.
 */
package unnamed;

public final class DispatcherTypes {
    public static final IoDispatcher IO = IoDispatcher.INSTANCE;

    private DispatcherTypes() {
    }
}
