/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name the callers use: the
 * shared read-only empty map. It equals every empty map, hashes to 0 and prints as "{}".
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class EmptyMap extends AbstractMap implements Map, Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();
   

    EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map && ((Map<?, ?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
