/*
 * A value store held twice by StoreHolder2 (the last value put). It is also datastore's DataStore
 * as PayloadAdapter and SettingsStore use it: updateData runs the (suspending) transform on the
 * current value and keeps what it gives back, and getData is a flow of the current value.
 */
package unnamed;

public class Store implements StateSource {
    public volatile Object value;

    public Object updateData(Callback2 transform, IndexedNode frame) {
        Object updated = transform.invoke(value, frame);
        // A transform that suspended has no value yet; the store keeps the one it has.
        if (updated != CoroutineSingletons.COROUTINE_SUSPENDED) {
            value = updated;
        }
        return updated;
    }

    public SuspendStep getData() {
        return (collector, continuation) -> collector.transform(value, continuation);
    }

    @Override
    public Object execute(BinaryFunction command, IndexedNode continuation) {
        Callback2 transform = command instanceof Callback2 ? (Callback2) command : new Callback2() {
            @Override
            public Object invoke(Object current, Object frame) {
                return command.invoke(current, frame);
            }
        };
        return updateData(transform, continuation);
    }

    @Override
    public SuspendStep getFlow() {
        return getData();
    }
}
