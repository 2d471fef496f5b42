/*
 * Replaces androidx.collection's MutableScatterMap (renamed) as UiFactory builds it: an empty
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryRegistry extends LinkedHashMap<Object, Object> {
    public EntryRegistry() {
    }
}
