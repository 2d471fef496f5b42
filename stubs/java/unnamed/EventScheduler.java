/*
 * Plain stand-in: replaces datatransport DefaultScheduler (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler {
    public static Logger LOGGER;
    /** Registered transport backends by name (none: this app sends no telemetry). */
    public final java.util.Map<String, EventBackend> backendRegistry = new java.util.HashMap<>();
    /** The event store's critical-section guard (SynchronizationGuard); nothing is stored here. */
    public final Guard guard = new Guard();

    public static class Guard {
        public Object runCriticalSection(PersistEventTask task) {
            return null;
        }
    }

    public EventScheduler(Executor p0, ConfigSource p1, SnapshotStack p2, DatabaseHelper p3, DatabaseHelper p4) {
    }

    protected EventScheduler() {
    }
}
