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

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }
}
