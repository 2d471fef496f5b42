/*
 * Replaces the renamed delayed-task scheduler interface (Firebase's DelayedScheduler implements
 * it): schedules work and returns its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(ContentInfo2 handler);
}
