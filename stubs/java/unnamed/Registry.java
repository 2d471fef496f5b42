/*
 * Stand-in for datatransport's SchedulerConfig: a clock and the config of each priority.
 * Telemetry is dropped here, so nothing is ever scheduled with it.
 */
package unnamed;

import java.util.HashMap;

public class Registry {
    public final Extender clock;
    public final HashMap values;

    public Registry(Extender clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }
}
