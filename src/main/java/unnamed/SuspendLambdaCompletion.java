/*
 * Continuation for a suspend function that carries the state-machine label and the last result.
 * resume stores the result, sets the sign bit of label, and calls owner.execute again with itself.
 */
package unnamed;

public final class SuspendLambdaCompletion extends ScopedComponent {
   public final SuspendFunction owner;
   public StateHolder resultHolder;
   public int label;
   public Object lastResult;

   public SuspendLambdaCompletion(SuspendFunction owner, ScopedComponent completion) {
      super(completion);
      this.owner = owner;
   }

   // Marks the state machine as resumed before re-entering the suspend function.
   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
