/*
 * Lets a cancellation requested before the real call exists still reach it: cancel() marks the
 * object cancelled and cancels any current delegate, and a delegate set afterwards is cancelled at
 * once.
 */
package unnamed;

public final class CancelDelegate implements CancellableCall
{
  public CancellableCall delegate;
  public boolean disposed;
  public volatile boolean cancelled;

  public final void setDelegate(CancellableCall delegate)
  {
      delegate.getClass();
      boolean cancelNow;
      synchronized (this)  {
         if (this.cancelled) {
            cancelNow = true;
         } else {
            cancelNow = false;
            // After reset() or cancel(), new delegates are no longer stored.
            if (!this.disposed) {
               this.delegate = delegate;
            }
         }
      }

      // The delegate is cancelled after the lock is released, so the lock is not held while
      // calling into it.
      if (cancelNow) {
         delegate.cancel();
      }
   }

   public final synchronized void reset() {
      this.disposed = true;
      this.delegate = null;
   }

   @Override
   public void cancel() {
      CancellableCall cancellable;
      synchronized (this)  {
         this.cancelled = true;
         this.disposed = true;
         cancellable = this.delegate;
         this.delegate = null;
      }

      if (cancellable != null) {
         cancellable.cancel();
      }
   }
}
