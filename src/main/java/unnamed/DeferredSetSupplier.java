/*
 * Builds a concurrent set on the first get from the values of the pending providers, using
 * double-checked locking on this. It then returns a read-only view of that set, and pending is
 * dropped so each provider is asked only once.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeferredSetSupplier implements ValueProvider {
   public volatile Set pending;
   public volatile Set resolved;

   public final synchronized void drainPending() {
      for (ValueProvider provider : (Set<ValueProvider>)this.pending) {
         this.resolved.add(provider.get());
      }

      this.pending = null;
   }

   @Override
   public final Object get() {
      if (this.pending != null) {
         synchronized (this) {
            if (this.resolved == null) {
               this.resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
               this.drainPending();
            }
         }
      }

      return Collections.unmodifiableSet(this.resolved);
   }
}
