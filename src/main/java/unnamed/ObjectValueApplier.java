/*
 * Applies an update block to the buffer, taking the key from object slot 0 and the callback from
 * slot 1 of the props.
 */
package unnamed;

public final class ObjectValueApplier extends ProcessOp {
    public static final ObjectValueApplier INSTANCE = new ObjectValueApplier(0, 2, 1);

    @Override
    public final void execute(DataReader props, NodeApplier buffer, SlotEditor node, RememberTracker ctx, OperationScope parent) {
        Object key = props.get(0);
        BiCallback block = (BiCallback) props.get(1);
        buffer.applyUpdate(block, key);
    }

    public ObjectValueApplier(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
