/*
 * Replaces Kotlin's map builder (renamed createMapBuilder/build): entries put in order, then b()
 * hands out the finished read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class z91 {
    private final LinkedHashMap<Object, Object> map;

    public z91(int capacity) {
        this.map = new LinkedHashMap<>(Math.max(capacity, 0));
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Map<Object, Object> b() {
        return Collections.unmodifiableMap(map);
    }
}
