/*
 * Tracks a due status through a lazily wrapped StatusStore and submits HeartbeatSerializer work to
 * the executor. getTokenStatus returns 1 when the store is not due; otherwise it resets the store
 * and returns 3, holding the instance lock for the read and the reset. refreshAsync and
 * flushPending submit work only when ReviewHelper.isUnlocked allows it, and flushPending also
 * needs at least one listener.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SyncManager implements StatusReporter, StatusProvider {
   public final Context context;
   public final ValueProvider clock;
   /** The user-agent provider (the same provider as clock), under the name the heartbeat recorder reads. */
   public final ValueProvider agentSource;
   public final Executor executor;
   public final LazyValue lazyStore;
   public final Set listeners;

   public SyncManager(Context context, String persistenceKey, Set listeners, ValueProvider transportFactoryProvider, Executor executor) {
      // The store is wrapped in a LazyValue over a ContextLoader built from context and
      // persistenceKey.
      LazyValue store = new LazyValue(new ContextLoader(1, context, persistenceKey));
      this.lazyStore = store;
      this.listeners = listeners;
      this.executor = executor;
      // The provider passed as transportFactoryProvider is kept in the clock field.
      this.clock = transportFactoryProvider;
      this.agentSource = transportFactoryProvider;
      this.context = context;
   }

   public final int getTokenStatus() {
      synchronized(this) {
         long currentTimeMillis = System.currentTimeMillis();
         StatusStore tokenState = (StatusStore)this.lazyStore.get();
         if(!tokenState.isDue(currentTimeMillis)) {
            return 1;
         }

         tokenState.reset();
      }

      return 3;
   }

   public final PendingTask refreshAsync() {
      if(!ReviewHelper.isUnlocked(this.context)) {
         // When the check fails, a task already completed with an empty string is returned instead
         // of submitting work.
         return BannerUtils.completedTask("");
      } else {
         HeartbeatSerializer t = new HeartbeatSerializer(this, 0);
         return BannerUtils.submitTask(this.executor, t);
      }
   }

   public final void flushPending() {
      if(this.listeners.size() <= 0) {
         BannerUtils.completedTask(null);
      } else if(!ReviewHelper.isUnlocked(this.context)) {
         BannerUtils.completedTask(null);
      } else {
         HeartbeatSerializer t = new HeartbeatSerializer(this, 1);
         BannerUtils.submitTask(this.executor, t);
      }
   }
}
