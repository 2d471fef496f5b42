/*
 * Inserts a list of children into the buffer at consecutive positions from an offset, reading both
 * arguments from the props reader, so the shared INSTANCE keeps no per-call state.
 */
package unnamed;

import java.util.List;

public final class ListOffsetApplier extends ProcessOp {
    public static final ListOffsetApplier INSTANCE = new ListOffsetApplier(0, 2, 1);

    @Override
    public final void execute(DataReader props, NodeApplier buffer, SlotEditor node, RememberTracker ctx, OperationScope parent) {
        // Object slot 0 holds the start offset and slot 1 the children. Child i goes to start + i,
        // e.g. start 3 with two children gives 3 and 4, and each index gets both the top-down and
        // bottom-up insert.
        int start = ((IntHolder) props.get(0)).value;
        List<Object> children = (List) props.get(1);
        int n = children.size();
        for (int i = 0; i < n; i++) {
            Object child = children.get(i);
            int index = start + i;
            buffer.insertTopDown(index, child);
            buffer.insertBottomUp(index, child);
        }
    }

    public ListOffsetApplier(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
