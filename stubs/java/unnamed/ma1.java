/*
 * Replaces Kotlin's map helpers (kotlin.collections.MapsKt) under the name the callers use:
 * mapCapacity (the initial capacity holding n entries) and mapOf(vararg pairs), insertion-ordered.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ma1 {
    private ma1() {
    }

    public static int P(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map Q(kotlin.Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(P(pairs.length));
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
