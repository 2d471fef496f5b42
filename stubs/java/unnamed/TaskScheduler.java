/*
 * Plain stand-in: replaces scheduled executor delegate interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {

    Object execute();

    ScheduledFuture schedule(ContentInfo2 p0);
}
