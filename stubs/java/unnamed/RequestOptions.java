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

public final class RequestOptions extends AbstractMap implements Map, Serializable {
    public static final RequestOptions INSTANCE = new RequestOptions();
    public static final RequestOptions DEFAULT = INSTANCE;
    public static final RequestOptions EMPTY = INSTANCE;
    public static final RequestOptions EMPTY_MAP = INSTANCE;
    public static final RequestOptions instance = INSTANCE;
    public static final RequestOptions POST = INSTANCE;
    public static final RequestOptions defaultAlignment = INSTANCE;

    private RequestOptions() {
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
