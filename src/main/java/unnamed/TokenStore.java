/*
 * Wraps a gc0 store built from shared preferences and an executor, and exposes synchronized peek
 * and remove of hj2 operations. initStore must run before peekOperation or removeOperation,
 * because both dereference store. All three methods lock the same instance, so a peek can't
 * interleave with a store swap or a removal.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class TokenStore {
   public final ScheduledThreadPoolExecutor executor;
   public gc0 store;
   public final SharedPreferences prefs;
   public static WeakReference cachedStoreRef;

   public TokenStore(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
      this.executor = executor;
      this.prefs = prefs;
   }

   public final synchronized hj2 peekOperation() {
      String serialized = this.store.h();
      Pattern pattern = hj2.d;
      // Entries are stored as two parts joined by '!'
      if (!TextUtils.isEmpty(serialized)) {
         // The -1 limit keeps trailing empty parts, so "a!" splits into two parts and is accepted,
         // while "a!b!c" gives three parts and yields null.
         String[] parts = serialized.split("!", -1);
         if (parts.length == 2) {
            return new hj2(parts[0], parts[1]);
         }
      }

      return null;
   }

   public final synchronized void initStore() {
      this.store = gc0.b(this.prefs, this.executor);
   }

   public final synchronized void removeOperation(hj2 operation) {
      this.store.j(operation.c);
   }
}
