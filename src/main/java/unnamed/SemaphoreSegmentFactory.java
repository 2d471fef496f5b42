/*
 * Provides one shared two-argument function object that builds a new h62 from a long and a
 * previous h62, always passing 0 as the third constructor argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements ss0 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreSymbols.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object g(Object obj, Object obj2) {
        // Any Number is accepted and converted with longValue.
        long longValue = ((Number) obj).longValue();
        h62 prev = (h62) obj2;
        int i = SemaphoreSymbols.maxSpinCycles;
        return new h62(longValue, prev, 0);
    }

    public SemaphoreSegmentFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
