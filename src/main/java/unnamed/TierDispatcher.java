/*
 * Tier subclass with a shared DEFAULT_TIER instance built with tier 3.
 */
package unnamed;

public final class TierDispatcher extends Tier {
   public static final TierDispatcher DEFAULT_TIER = new TierDispatcher(3);

   public TierDispatcher(int tier) {
      super(tier);
   }

   /** A handle that cancels every request of owner's job group. */
   public static RequestHandle forOwner(JobGroup owner) {
      return new RequestHandle(owner);
   }
}
