/*
 * Continuation state for StateCollector.collect. resume stores the incoming value, marks the
 * label, then calls collect again with this object so it can continue from the stored label.
 */
package unnamed;

public final class ResumableState extends ScopedComponent {
   public StateCollector cache;
   public Object firstArg;
   public Object input;
   public int label;
   public final StateCollector owner;

   public ResumableState(StateCollector owner, SnapshotSource continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Flag the state as resumed before re-entering the owner
      this.label |= Integer.MIN_VALUE;
      return owner.collect(null, this);
   }
}
