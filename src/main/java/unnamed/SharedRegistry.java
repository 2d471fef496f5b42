/*
 * Registry kept by GlobalState: values registered under a key for the whole process.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedRegistry {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
