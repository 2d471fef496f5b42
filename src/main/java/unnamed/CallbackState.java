/*
 * Continuation state for CanonicalPath.collect. resumeWith stores the result, sets the sign bit of
 * labelFlags, and calls collect again with a null first argument and this object.
 */
package unnamed;

public final class CallbackState extends ScopedComponent {
   public CallbackHolder callbackHolder;
   public Object lastInput;
   public int labelFlags;
   public final CanonicalPath owner;
   public Object pendingResult;

   public CallbackState(CanonicalPath owner, ScopedComponent completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
