/*
 * Replaces the renamed androidx.work Scheduler: schedules work specs to run and cancels them.
 */
package unnamed;

public interface WorkScheduler {
    void schedule(DeleteArgs... specs);

    void cancel(String workSpecId);
}
