/*
 * Holds a WorkScheduler, a TaggedHolder clock and a TaskConfig status updater fixed at
 * construction, plus an initially empty HashMap named scheduled; the code here only stores them.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final WorkScheduler scheduler;
    public final TaskConfig statusUpdater;
    public static final String TAG = LogFactory.tagWithPrefix("DelayedWorkTracker");
    public final TaggedHolder clock;
    public final HashMap scheduled;

    public DelayedWorkTracker(WorkScheduler shell,
                              TaggedHolder delayedExecutor,
                              TaskConfig runnable) {
        this.scheduler = shell;
        this.clock = delayedExecutor;
        this.statusUpdater = runnable;
        this.scheduled = new HashMap<>();
    }
}
