/*
 * Base of dispatchers ranked by an int tier (TierDispatcher.DEFAULT_TIER is tier 3).
 */
package unnamed;

public abstract class Tier {
    public final int tier;

    protected Tier(int tier) {
        this.tier = tier;
    }
}
