/*
 * Replaces the renamed androidx.work WorkManagerImpl view holding its database, processor and
 * schedulers.
 */
package unnamed;

import java.util.List;

public abstract class WorkRuntime {
    public WorkDatabase database;
    public WorkProcessor processor;
    /** The schedulers (WorkScheduler and MessageSink views of the same objects). */
    public List schedulers;
}
