/*
 * Stand-in for androidx.lifecycle's ViewModel: holds tagged closeable objects (such as its
 * coroutine scope) and, when its store clears it, closes them and calls onCleared.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment {
    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean cleared;

    public BaseFragment() {
    }

    public Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    /** Stores value under key unless one is there already; after clear, the value is closed at once. */
    public void putTag(String key, Object value) {
        synchronized (tags) {
            if (!tags.containsKey(key)) {
                tags.put(key, value);
            }
        }
        if (cleared) {
            closeQuietly(value);
        }
    }

    protected void onCleared() {
    }

    public final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object value : tags.values()) {
                closeQuietly(value);
            }
        }
        onCleared();
    }

    private static void closeQuietly(Object value) {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
