/*
 * Continuation object holding the resumed result and step label for the suspended
 * CompositionProviders.collect call.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
   public ActionSupplier collectorState;
   public Object result;
   public int label;

   public SuspendContinuation3(Continuation completion) {
      super(completion);
   }

   // Stores the result, flags the continuation as resumed and re-enters the suspended call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // Only the sign bit is set, so the step in the low bits survives: label 2 becomes
      // 0x80000002.
      this.label = label | Integer.MIN_VALUE;
      return CompositionProviders.collect(null, null, this);
   }
}
