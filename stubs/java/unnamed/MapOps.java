/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin mapCapacity helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MapOps {
    public MapOps() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.LinkedHashMap plus(java.util.Map map, java.util.Map other) {
        java.util.LinkedHashMap out = new java.util.LinkedHashMap(map);
        out.putAll(other);
        return out;
    }
}
