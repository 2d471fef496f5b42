/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin collections map helpers (mapOf, mapCapacity, plus)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MapUtils {
    public MapUtils() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Object getValue(java.util.Map map, Object key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.LinkedHashMap mapOf(Object... pairs) {
        return CollectionSupport.mapOf(pairs);
    }

    public static java.util.LinkedHashMap plus(java.util.Map map, java.util.Map other) {
        java.util.LinkedHashMap out = new java.util.LinkedHashMap(map);
        out.putAll(other);
        return out;
    }
}
