/*
 * A Callable whose behaviour is chosen by mode; its three untyped fields are cast differently for
 * each mode. Mode 0 submits a DeferredCallback wrapping the callable and the future to the
 * wrapper's executor and returns the submitted Future. Any other mode runs a database lookup for
 * an id, appends the list result to buffer and returns the record found by that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

    public final int mode;

    public final Object source;

    public final Object collector;

    public final Object key;

    public TaskCallable(Object source, Object collector, Object key, int mode) {
        this.mode = mode;
        this.source = source;
        this.collector = collector;
        this.key = key;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0: {
                ExecutorWrapper wrapper = (ExecutorWrapper) source;
                Callable callable = (Callable) collector;
                ResultFuture future = (ResultFuture) key;

                // This returns the Future from submit, not the callable's result; any waiting is
                // left to the caller.
                return wrapper.executor.submit(new DeferredCallback(9, callable, future));
            }
            default: {
                WorkProcessor dbAccessor = (WorkProcessor) source;
                ArrayList buffer = (ArrayList) collector;
                String id = (String) key;

                TagDao dao = dbAccessor.workDatabase.h();
                // The getClass calls throw a NullPointerException early on a null dao or id,
                // before any database work.
                dao.getClass();
                id.getClass();

                LookupRequest ctx = new LookupRequest(id, 22);
                // The lookup runs through runSuspendingTransaction on the dao's database, and its
                // list is added to the caller's buffer as a side effect.
                buffer.addAll((List) PaymentHelper.runSuspendingTransaction(dao.database, true, false, ctx));

                return dbAccessor.workDatabase.g().findById(id);
            }
        }
    }
}
