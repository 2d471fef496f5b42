/*
 * Continuation base that keeps a fixed context store, by default the owner's snapshot taken at
 * construction. releaseIntercepted hands an intercepted owner back and then always marks the
 * component as released.
 */
package unnamed;

public abstract class ScopedComponent extends BaseContinuation {
   public final CoroutineContext2 store;
   public transient SnapshotSource owner;

   public ScopedComponent(SnapshotSource owner) {
      this(owner, owner != null ? owner.snapshot() : null);
   }

   public ScopedComponent(SnapshotSource owner, CoroutineContext2 store) {
      super(owner);
      this.store = store;
   }

   @Override
   public CoroutineContext2 snapshot() {
      CoroutineContext2 store = this.store;
      // getClass throws NullPointerException when store is null, for example after construction
      // with a null owner, so this never returns null.
      store.getClass();
      return store;
   }

   @Override
   public void releaseIntercepted() {
      SnapshotSource owner = this.owner;
      // Skipped when there is no owner or the component owns itself; any other owner is cast, so
      // it must be an InterceptedContinuation.
      if (owner != null && owner != this) {
         ContextElement interceptor = this.snapshot().get(PushManager.KEY);
         interceptor.getClass();
         InterceptedContinuation continuation = (InterceptedContinuation)owner;
         continuation.prepareRelease();
         PendingContinuation pending = continuation.pendingContinuation();
         if (pending != null) {
            pending.detach();
         }
      }

      // Set on every path, including when no owner was present.
      this.owner = ReleasedMarker.INSTANCE;
   }
}
