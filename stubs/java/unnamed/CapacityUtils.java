/*
 * Replaces Kotlin runtime helpers under the name the callers use (MapsKt mapOf/mapCapacity). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CapacityUtils {
    public CapacityUtils() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.LinkedHashMap combine(Object... pairs) {
        return CollectionSupport.mapOf(pairs);
    }

    public static int initialCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.LinkedHashMap mapOf(Object... pairs) {
        return CollectionSupport.mapOf(pairs);
    }

    public static java.util.LinkedHashMap mergeMaps(java.util.Map a, java.util.Map b) {
        java.util.LinkedHashMap out = new java.util.LinkedHashMap(a);
        out.putAll(b);
        return out;
    }

    public static java.util.LinkedHashMap pairsToMap(Object... pairs) {
        return CollectionSupport.mapOf(pairs);
    }

    public static void putAll(java.util.Map map, Object[] pairs) {
        map.putAll(CollectionSupport.mapOf(pairs));
    }

    public static java.util.Map toMap(Iterable<?> pairs) {
        return CollectionSupport.mapOf(kotlin.collections.CollectionsKt.toList(pairs).toArray());
    }
}
