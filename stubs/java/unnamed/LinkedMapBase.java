/*
 * Stand-in for the map behind androidx.lifecycle's CreationExtras; entries and map are the
 * shipped build's two names for the same map.
 */
package unnamed;

import java.util.LinkedHashMap;

public class LinkedMapBase extends CreationExtras {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> map = entries;
    /** The same map under the name AppUiHelper.kt reads (MutableCreationExtras' map). */
    public final LinkedHashMap<Object, Object> a = entries;

    public LinkedMapBase() {
    }

    @Override
    public Object get(ExtrasKey key) {
        return entries.get(key);
    }

    public void set(ExtrasKey key, Object value) {
        entries.put(key, value);
    }
}
