/*
 * Collects, in child order, the depth of each child returned by CoordinatorNode.childrenOf for 4
 * whose depth is in controlBitmap, and keeps the node's modifier as source.
 */
package unnamed;

import java.util.List;

public final class FilteredIdCollector {
    public final IntArrayList result;
    public final NodeModifier source;

    public FilteredIdCollector(CoordinatorNode coordinatorNode, ControlBitmap controlBitmap) {
        this.source = coordinatorNode.modifier;
        List children4 = CoordinatorNode.childrenOf(4, coordinatorNode);
        // Capacity is the child count, the most that can be added.
        this.result = new IntArrayList(children4.size());
        List children42 = CoordinatorNode.childrenOf(4, coordinatorNode);
        int size = children42.size();
        for (int i = 0; i < size; i++) {
            CoordinatorNode coordinatorNode2 = (CoordinatorNode) children42.get(i);
            // Children that share a depth add it twice. For depths 2, 5, 7 and a bitmap holding 5
            // and 7, result is 5, 7.
            if (controlBitmap.contains(coordinatorNode2.depth)) {
                result.add(coordinatorNode2.depth);
            }
        }
    }
}
