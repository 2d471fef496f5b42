/*
 * Plain stand-in: replaces datatransport DefaultScheduler (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler {
    public static Logger LOGGER;
    public Object backendRegistry;
    public Object guard;

    public EventScheduler(Executor p0, ConfigSource p1, SnapshotStack p2, DatabaseHelper p3, DatabaseHelper p4) {
    }

    protected EventScheduler() {
    }
}
