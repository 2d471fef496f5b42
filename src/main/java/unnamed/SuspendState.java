/*
 * Continuation state for ActionItemHandler.process. resumeWith stores the result in lastInput,
 * sets the sign bit of labelFlags, and re-enters owner.process with this same object.
 */
package unnamed;

public final class SuspendState extends ScopedComponent {
   public Object lastInput;
   public int labelFlags;
   public final ActionItemHandler owner;
   public ActionItemHandler pendingResult;

   public SuspendState(ActionItemHandler owner, ScopedComponent completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
