/*
 * Handle to a cancellable task. It can be cancelled with a cause, awaited for its result, given
 * child nodes, iterated and used in a select.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskHandle extends ValueMapper2 {

    public static final TaskHandleDefaults DEFAULT = TaskHandleDefaults.DEFAULT;

    void cancelWith(final CancellationException cause);

    ElementIterator iterator();

    Object registerChild(final IndexedNode node);

    Object awaitResult();

    Object trySelect(final CallFrame frame);
}
