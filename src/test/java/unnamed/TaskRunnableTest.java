/*
 * The deferred value's provide task (code 5): the supplier is stored and handed to the waiter.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void provideHandsTheSupplierToTheWaiter() {
        ProviderHolder holder = new ProviderHolder(null, null);
        Object[] handed = new Object[1];
        // The waiter records whatever value it is handed, so the test can check it below.
        holder.waiter = new ErrorReporter() {
            @Override
            public Object invoke(Object value) {
                handed[0] = value;
                return null;
            }
        };
        ValueSupplier supplier = new ValueSupplier();
        // run() is called directly, so code 5's provide step runs on this thread before the
        // assertions.
        new TaskRunnable(5, holder, supplier).run();
        // Both checks use assertSame: the exact supplier instance must be stored and handed on.
        assertSame(supplier, holder.provided);
        assertSame(supplier, handed[0]);
    }
}
