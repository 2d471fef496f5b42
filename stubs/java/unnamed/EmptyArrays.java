/*
 * Replaces the renamed androidx.collection shared empty primitive arrays.
 */
package unnamed;

public final class EmptyArrays {
    public static final long[] longs = new long[0];
    public static final int[] ints = new int[0];
    public static final Object[] objects = new Object[0];

    private EmptyArrays() {
    }
}
