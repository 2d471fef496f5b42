/*
 * A single shared operation that reads the remembered object from its first object slot. It adds
 * that object both to the tracker's pending list and to its observer set.
 */
package unnamed;

public final class RecordStep extends ProcessOp {
    /**
     * Declared with 0 int arguments, 1 object argument and kind 1, matching the single
     * getObject(0) read.
     */
    public static final RecordStep INSTANCE = new RecordStep(0, 1, 1);
    
    @Override
    public final void processRecord(OperationArgs args, NodeApplier applier, SlotEditor slots,
            RememberTracker tracker, OpContext context) {
        RememberedObject remembered = (RememberedObject) args.getObject(0);
        tracker.pending.add(remembered);
        ((RememberSet) tracker.observers).add(remembered);
    }
    
    public RecordStep(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
