/*
 * Function-reference object that builds a new SemaphoreSegment from a boxed numeric id and the
 * previous segment. The shared SEGMENT_FACTORY instance describes itself as the two-argument
 * SemaphoreSymbols.createSegment.
 */
package unnamed;

public final class SemaphoreSegmentFactory2 extends FunctionReferenceBase implements BinaryFunction {
   public static final SemaphoreSegmentFactory2 SEGMENT_FACTORY = new SemaphoreSegmentFactory2(2, SemaphoreSymbols.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      // The id only has to be a Number, because it is widened to long here.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
      int spinCycles = SemaphoreSymbols.maxSpinCycles;
      return new SemaphoreSegment(segmentId, previousSegment, 0);
   }

   public SemaphoreSegmentFactory2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
