/*
 * Replaces the renamed androidx.work WorkerWrapper.Builder: what a WorkerWrapper is made from.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class WorkerBuilder {
    public Context appContext;
    public Object scheduler;
    public Configuration configuration;
    public WorkProcessor processor;
    public androidx.work.impl.WorkDatabase workDatabase;
    public DeleteArgs workSpec;
    public List tags;
    /** The dispatcher the worker's suspending work runs on. */
    public Object workerContext = DispatcherHolder.DEFAULT;
}
