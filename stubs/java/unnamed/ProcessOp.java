/*
 * Stand-in for a renamed Jetpack Compose class (Compose runtime changelist Operation base class).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ProcessOp {
    /** The operation's int and object argument counts. */
    public int a;
    public int b;

    public ProcessOp() {
    }
    public ProcessOp(int p0, int p1, int p2) {
        a = p0;
        b = p1;
    }
    public void process(OpArgs p0, OpApplier p1, SlotEditor p2, OpTracker p3, OpContext p4) { }
    public void process(Scope p0, Input p1, StageHandle p2, Variables p3, Flags p4) { }
    public void execute(DataReader p0, NodeApplier p1, SlotEditor p2, RememberTracker p3, OperationScope p4) { }
    public void process(OpContext p0, OpCursor p1, OpWriter p2, OpFlags p3, OpListener p4) { }
    public void execute(OperationArgs p0, NodeApplier p1, SlotEditor p2, RememberTracker p3, OperationContext p4) { }
    public void processRecord(OperationArgs p0, NodeApplier p1, SlotEditor p2, RememberTracker p3, OpContext p4) { }
    public void apply(ArgContainer p0, ApplierTarget p1, GroupWriter p2, RememberTracker p3, OperationScope p4) { }
    public void repeat(OpContext p0, OpController p1, OpState p2, OpResult p3, OpRequest p4) { }
}
