/*
 * GEN stand-in for TaskScheduler
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {

    Object execute();

    ScheduledFuture schedule(TaskCompleter p0);
}
