/*
 * Replaces renamed datastore and WorkManager suspend lambdas, by kind. Kind 12 is the store's
 * initializer that runs its data migrations (SettingsStore's list, which StoreCallback(1) leaves
 * empty, so it finishes at once). Kind 15 is SettingsStore.edit's block: it updates the store
 * with a copy of the current preferences that the edit action changes, and completes with the new
 * preferences. Kind 22 is WorkManager's constraints-tracking block for one work spec; no job of
 * the app tracks constraints (its tracker is not in the build), so it finishes at once.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoroutineBlock extends IndexedNode implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    public CoroutineBlock(List migrations, SnapshotSource completion, int kind) {
        this(migrations, null, null, completion, kind);
    }

    public CoroutineBlock(Object first, Object second, SnapshotSource completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public CoroutineBlock(Object first, Object second, Object third, SnapshotSource completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((CoroutineBlock) create(receiver, (SnapshotSource) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SnapshotSource create(Object value, SnapshotSource completion) {
        return new CoroutineBlock(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.rethrowIfFailed(result);
        switch (this.kind) {
            case 15: {
                if (this.label != 0) {
                    // Resumed with the store's answer: the updated preferences.
                    return result;
                }
                this.label = 1;
                Callback action = (Callback) this.second;
                BinaryFunction transform = new BinaryFunction() {
                    @Override
                    public Object invoke(Object current, Object continuation) {
                        Map values = new LinkedHashMap(((SettingsSnapshot) current).values);
                        action.invoke(values);
                        return new SettingsSnapshot(values);
                    }
                };
                return ((SettingsStore) this.first).store.execute(transform, this);
            }
            default:
                return UnitValue.INSTANCE;
        }
    }
}
