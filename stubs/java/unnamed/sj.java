/*
 * Replaces Kotlin's array extension facade (kotlin.collections.ArraysKt) under the name the callers
 * use: toSet of an array (insertion-ordered) and copyInto for long and object arrays.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class sj {
    private sj() {
    }

    public static Set j0(Object[] items) {
        return ArraysKt.toSet(items);
    }

    /** copyInto: copies source[start, end) into destination at destinationOffset. */
    public static long[] W(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static Object[] X(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
