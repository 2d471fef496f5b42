/*
 * Supplies duration constants and helpers that work on raw long values. The infinite bounds come
 * from AppHelpers2.toRawDuration, and addMillisAndNanos combines a millisecond count and a
 * nanosecond count into one raw value.
 */
package unnamed;

public abstract class Duration implements Comparable {
    public static final int ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static {
        ZERO = 0;
        int state = DurationSupport.state;
        INFINITE = AppHelpers2.toRawDuration(4611686018427387903L);
        NEG_INFINITE = AppHelpers2.toRawDuration(-4611686018427387903L);
    }

    /**
     * Example: 1500 ms and 2,500,000 ns give a sum of 1502 and a remainder of 500,000 ns, so the
     * result is 1,502,500,000 shifted left, which is 3,005,000,000.
     */
    public static final long addMillisAndNanos(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long sum = millis + nanosAsMillis;
        if (-4611686018426L <= sum && sum < 4611686018427L) {
            int state = DurationSupport.state;
            // fits in nanoseconds: the nanosecond count shifted left with the low bit clear
            return sum * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        // Outside the range, the millisecond sum is clamped to plus or minus 4611686018427387903
        // and then converted.
        return AppHelpers2.toRawDuration(AppHelpers.coerceInLong(sum, -4611686018427387903L, 4611686018427387903L));
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }
}
