/*
 * Stand-in for datatransport's SchedulerConfig.ConfigValue: the retry delta, the longest
 * delay and the device conditions for one priority.
 */
package unnamed;

import java.util.Set;

public class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
