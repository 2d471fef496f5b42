/*
 * Replaces statics R8 merged into one renamed class: androidx.collection's ContainerHelpers (the
 * empty key and value arrays b and c, and g, the binary search over the first size keys) and
 * Kotlin's addSuppressed (d).
 */
package unnamed;

public final class rw0 {
    public static final long[] b = new long[0];
    public static final Object[] c = new Object[0];

    private rw0() {
    }

    /** The index of value among the first size sorted keys, or the bitwise complement of its insertion point. */
    public static int g(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Records suppressed among the exceptions that target suppressed. */
    public static void d(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
