/*
 * Shared map with weak keys, wrapped so that every call is synchronized; an entry goes away once
 * its key is otherwise unreachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map weakCache = Collections.synchronizedMap(new WeakHashMap<>());
}
