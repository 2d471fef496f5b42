/*
 * GEN stand-in for PriorityConfig
 */
package unnamed;

import java.util.Set;

public class PriorityConfig {

    public PriorityConfig(long p0, long p1, Set p2) {
    }

    protected PriorityConfig() {
    }
}
