/*
 * Keeps closeables by key and in a separate key set, with a mutex and a volatile closed flag, plus
 * a helper that closes one resource.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
    public volatile boolean closed;
    public final TaskConfig mutex = new TaskConfig();
    public final LinkedHashMap closeables = new LinkedHashMap();
    public final LinkedHashSet closeableKeys = new LinkedHashSet();

    /**
     * Null is ignored. A failure while closing is rethrown wrapped in RuntimeException, so only
     * null is handled quietly.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                CommonHelpers.closeResource(autoCloseable);
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
    }
}
