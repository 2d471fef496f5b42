/*
 * Defines an operation with two int operands, no object operands and id 2. Executing it passes the
 * first two ints to `applyPair` and ignores every other argument.
 */
package unnamed;

public final class PairInvokeOp extends ProcessOp {
    /**
     * A shared instance whose arguments match the operand counts that `execute` reads.
     */
    public static final PairInvokeOp DEFAULT = new PairInvokeOp(2, 0, 2);

    public PairInvokeOp(int intArgs, int objectArgs, int id) {
        super(intArgs, objectArgs, id);
    }

    @Override
    public final void execute(OperationArgs operands, NodeApplier output, SlotEditor robot, RememberTracker request, OperationContext tree) {
        output.applyPair(operands.intAt(0), operands.intAt(1));
    }
}
