/*
 * Mutable state kept per service component: the listener, whether it is bound, a queue of pending
 * items and a retry counter, starting unbound, empty and at zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ConnectionRecord {
   public BoundService listener;
   public final ComponentName componentName;
   public boolean bound = false;
   public final ArrayDeque queue = new ArrayDeque<>();
   public int retryCount = 0;

   public ConnectionRecord(ComponentName componentName) {
      this.componentName = componentName;
   }
}
