/*
 * Replaces datastore's migration transform (renamed runMigrations lambda): applied to the stored
 * data, each migration (items) that is a transform of the data (a BinaryFunction taking the data
 * and the continuation) runs in turn; migrations are collected in cleanups so that the caller runs
 * their cleanups after the update.
 */
package unnamed;

import java.util.List;

public final class m30 implements BinaryFunction {
    public final List<?> items;
    public final List<Object> cleanups;

    @SuppressWarnings("unchecked")
    public m30(List<?> items, List<?> cleanups, e50 completion) {
        this.items = items;
        this.cleanups = (List<Object>) cleanups;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        Object current = data;
        for (Object item : items) {
            if (item instanceof BinaryFunction) {
                current = ((BinaryFunction) item).invoke(current, continuation);
            }
        }
        return current;
    }
}
