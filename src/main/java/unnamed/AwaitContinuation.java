/*
 * Captures the state of a suspended ActionItemHandler.await call so it can be resumed: the
 * delivered value lands in result, and await is re-entered with this object.
 */
package unnamed;

public final class AwaitContinuation extends ScopedComponent {
   public Object result;
   public int label;
   public final ActionItemHandler owner;

   public AwaitContinuation(ActionItemHandler owner, ScopedComponent completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the call as resumed through this continuation.
      this.label |= Integer.MIN_VALUE;
      // Passes this object back so await can read result and label and continue from where it
      // stopped.
      return this.owner.await(0L, this);
   }
}
