/*
 * Base for holders that keep one shared state object and notify listeners when it changes.
 * Subclasses supply load, refresh and release, and notification runs as a task on the dispatcher's
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractStateHolder {
    public final Context appContext;
    public final ActionItemHandler dispatcher;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;

    public AbstractStateHolder(Context context, ActionItemHandler actionItemHandler) {
        this.dispatcher = actionItemHandler;
        // Only the application context is kept, not the context passed in.
        context = context.getApplicationContext();
        this.appContext = context;
    }

    public abstract Object load();

    public abstract void refresh();

    public abstract void release();

    public final void setState(Object obj) {
        synchronized (this.lock) {
            Object current = this.state;
            // A value equal to the current state is ignored; while no state is set, any value,
            // even null, is stored and announced. The listener set is copied under the lock, so
            // the task gets a fixed snapshot.
            if (current == null || !current.equals(obj)) {
                this.state = obj;
                List list = CollectionUtils.toList(this.listeners);
                ((Executor2) this.dispatcher.executor).execute(new TaskRunnable(7, list, this));
            }
        }
    }
}
