/*
 * Replaces the renamed suspend lambda of SettingsStore.updateData: it updates the store with a copy
 * of the current preferences in which the key holds the given time stamp, and completes with the
 * new preferences.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CoroutineCall extends IndexedNode implements BinaryFunction {
    public final int kind;
    public final SettingsStore owner;
    public final RatingStore key;
    public final Long timestamp;
    public int label;

    public CoroutineCall(SettingsStore owner, RatingStore key, Long timestamp, SnapshotSource completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((CoroutineCall) create(receiver, (SnapshotSource) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SnapshotSource create(Object value, SnapshotSource completion) {
        return new CoroutineCall(this.owner, this.key, this.timestamp, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.rethrowIfFailed(result);
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        RatingStore key = this.key;
        Long timestamp = this.timestamp;
        BinaryFunction transform = new BinaryFunction() {
            @Override
            public Object invoke(Object current, Object continuation) {
                Map values = new LinkedHashMap(((SettingsSnapshot) current).values);
                values.put(key, timestamp);
                return new SettingsSnapshot(values);
            }
        };
        return this.owner.store.execute(transform, this);
    }
}
