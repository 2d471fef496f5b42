/*
 * Pairs the given Database2 with a new LruCache2 built with argument 2.
 */
package unnamed;

public final class ServiceHolder {
   public final Database2 config;
   public final LruCache2 queue;

   public ServiceHolder(Database2 params) {
      this.config = params;
      this.queue = new LruCache2(2);
   }
}
