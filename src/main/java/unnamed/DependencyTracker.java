/*
 * Keeps a tree of PointerInputNode objects, one per modifier node that a pointer hits, and sends
 * pointer events through it. updateWithChanges merges each hit path into the tree and records
 * which nodes each pointer id reached. dispatchEvent runs a main pass and a final pass over the
 * root's children. During dispatch, removeNode and flushPending only set flags, and dispatchEvent
 * replays them afterwards, so the children vector is not changed mid-loop.
 */
package unnamed;

import java.util.List;

public final class DependencyTracker {

    /**
     * True only inside dispatchEvent's passes; removals and flushes requested meanwhile are
     * queued.
     */
    public boolean isDispatching;
    public boolean hasPendingNodes;
    public boolean hasPendingUpdate;
    public boolean hasPendingRemoval;
    public final LayoutRoot root;
    /**
     * Nodes queued by removeNode during dispatch, replayed and cleared afterwards.
     */
    public final NodeList pendingRemovals;
    public final ActionChain nodeTree;
    /**
     * Within one updateWithChanges call, maps the pointer id to the nodes its path touched;
     * cleared at the start of each call.
     */
    public final LongKeyedMap pendingNodes;

    public DependencyTracker(LayoutRoot layoutRoot) {
        root = layoutRoot;
        pendingRemovals = new NodeList();
        nodeTree = new ActionChain();
        pendingNodes = new LongKeyedMap(10);
    }

    /**
     * Outside dispatch, walks the tree depth-first using the chain's pool as a stack. Every child
     * whose modifierNode equals node is dropped and its children are cancelled.
     */
    public final void removeNode(AbstractValueProvider node) {
        if (isDispatching) {
            hasPendingNodes = true;
            pendingRemovals.add(node);
        } else {
            ActionChain eventChain = nodeTree;
            NodeList pool = eventChain.pool;
            pool.clear();
            pool.add(eventChain);
            while (pool.isNotEmpty()) {
                ActionChain chain = (ActionChain) pool.removeAt(pool.size - 1);
                int index = 0;
                while (true) {
                    ChildVector children = chain.children;
                    if (index >= children.size) {
                        break;
                    }
                    PointerInputNode child = (PointerInputNode) children.content[index];
                    if (ObjectUtils.equalsNullSafe(child.modifierNode, node)) {
                        // index is not advanced after a removal because the next child has shifted
                        // into this slot; the removed child's subtree is not searched.
                        chain.children.remove(child);
                        child.cancelChildren();
                        continue;
                    }
                    pool.add(child);
                    index++;
                }
            }
        }
    }

    public final void flushPending() {
        if (isDispatching) {
            hasPendingUpdate = true;
            return;
        }
        ActionChain chain = nodeTree;
        ChildVector children = chain.children;
        Object[] child = children.content;
        int count = children.size;
        // Cancels every top-level node before the children are cleared.
        for (int index = 0; index < count; index++) {
            ((PointerInputNode) child[index]).cancelChildren();
        }
        if (!hasPendingRemoval) {
            chain.children.clear();
        } else {
            hasPendingRemoval = true;
        }
    }

    public final void updateWithChanges(long pointerId, List nodes, boolean cleanupRemovedNodes) {
        final LongKeyedMap pendingNodes = this.pendingNodes;
        // Cleared on each call, so the map only ever holds entries for pointerId.
        pendingNodes.clear();
        int size = nodes.size();
        ActionChain parentNode;
        ActionChain rootNode = parentNode = nodeTree;
        // Stays true while every level so far has found a matching child. After the first miss,
        // all deeper nodes are created new, since a new node has no children to match.
        boolean merging = true;
        for (int i = 0; i < size; i++) {
            AbstractValueProvider modifierNode = (AbstractValueProvider) nodes.get(i);
            // Nodes with q false are skipped and do not become a level in the path.
            if (modifierNode.q) {
                modifierNode.p = new NodeCallback(5, this, modifierNode);
                PointerInputNode existingNode;
                reuse:
                {
                    if (merging) {
                        // Try to find an existing node matching the modifierNode
                        ChildVector children = parentNode.children;
                        Object[] content = children.content;
                        int count = children.size;
                        Object match = null;
                        for (int index = 0; index < count; index++) {
                            // Matches by equality of modifierNode; the first match in order wins.
                            if (ObjectUtils.equalsNullSafe(((PointerInputNode) content[index]).modifierNode, modifierNode)) {
                                match = content[index];
                                break;
                            }
                        }
                        existingNode = (PointerInputNode) match;
                        if (existingNode != null) {
                            // A reused node is marked hovering and gains this pointer id. For
                            // example, with a tree A→B and the path [A, B, C], A and B are reused
                            // and C is added as a new child of B.
                            existingNode.hovering = true;
                            existingNode.pointerIds.add(pointerId);
                            // Add the node to our pending node map
                            Object obj = pendingNodes.get(pointerId);
                            if (obj == null) {
                                obj = new NodeList();
                                pendingNodes.put(pointerId, obj);
                            }
                            ((NodeList) obj).add(existingNode);
                            break reuse;
                        }
                        merging = false;
                    }
                    // If we failed to find an existing node to reuse for the modifier node create a new one
                    existingNode = new PointerInputNode(modifierNode);
                    existingNode.pointerIds.add(pointerId);
                    // Add the node to our pending node map
                    Object obj = pendingNodes.get(pointerId);
                    if (obj == null) {
                        obj = new NodeList();
                        pendingNodes.put(pointerId, obj);
                    }
                    ((NodeList) obj).add(existingNode);
                    // New nodes are appended to the current parent, and the new node becomes
                    // parentNode for the next modifier.
                    parentNode.children.add(existingNode);
                }
                parentNode = existingNode;
            }
        }

        if (cleanupRemovedNodes) {
            long[] keys = pendingNodes.keys;
            Object[] values = pendingNodes.values;
            long[] metadata = pendingNodes.metadata;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Scans the map's control bytes eight at a time. A group is skipped when every
                    // byte has its top bit set and its lowest bit clear; inside a group, only
                    // bytes below 128 count as live entries.
                    if ((~slots << 7 & 0x8080808080808080L & slots) != 0x8080808080808080L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup itself. For
                        // example, with group 0 and lastGroup 2, ~(-2) is 1, and shifting right by
                        // 31 gives 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; ++slot) {
                            if ((slots & 0xFFL) < 128L) {
                                final int index = (group << 3) + slot;
                                final long key = keys[index];
                                final NodeList pendingSet = (NodeList) values[index];

                                // Let every child of the root drop this pointer id
                                ChildVector children = rootNode.children;
                                Object[] content = children.content;
                                int count = children.size;
                                for (int j = 0; j < count; ++j) {
                                    ((PointerInputNode) content[j]).removePointer(key, pendingSet);
                                }
                            }
                            slots >>= 8;
                        }
                        // A short group is the last one, so the scan ends there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
        }
    }

    public final boolean dispatchEvent(ActionModeCallback event, boolean filter) {
        ActionModeCallback pointerEvent = event;
        ActionChain eventChain = nodeTree;
        // If the tree's own dispatch reports false, no passes run and the flags are left
        // untouched.
        boolean dispatchResult = eventChain.dispatchToChildren((PointerChanges) event.changes, root, pointerEvent, filter);
        ChildVector children = eventChain.children;
        if (!dispatchResult) {
            return false;
        } else {
            isDispatching = true;
            Object[] child = children.content;
            int count = children.size;
            int handledFlag = 0;
            boolean handledWithoutPendingExit = false;
            for (int index = 0; index < count; index++) {
                // Every child is called even after one has handled the event; the results are
                // OR-ed afterwards.
                boolean isHandled = ((PointerInputNode) child[index]).dispatchPointerEvent(pointerEvent, filter);
                if (handledWithoutPendingExit || isHandled) {
                    handledWithoutPendingExit = true;
                }
            }
            child = children.content;
            count = children.size;
            boolean finalPassHandled = false;
            for (int index = 0; index < count; index++) {
                boolean isFinalPassHandled = ((PointerInputNode) child[index]).dispatchFinalPass(pointerEvent);
                if (finalPassHandled || isFinalPassHandled) {
                    finalPassHandled = true;
                }
            }
            // Finished entries are dropped only after both passes have run.
            eventChain.removeFinished(pointerEvent);
            if (finalPassHandled || handledWithoutPendingExit) {
                handledFlag = 1;
            }
            // Cleared before the queued removeNode and flushPending calls are replayed, so they
            // run now instead of queueing again.
            isDispatching = false;
            if (hasPendingNodes) {
                hasPendingNodes = false;
                NodeList pendingRemovals = this.pendingRemovals;
                count = pendingRemovals.size;
                for (int index = 0; index < count; index++) {
                    removeNode((AbstractValueProvider) pendingRemovals.get(index));
                }
                pendingRemovals.clear();
            }
            if (hasPendingUpdate) {
                hasPendingUpdate = false;
                flushPending();
            }
            if (hasPendingRemoval) {
                hasPendingRemoval = false;
                eventChain.children.clear();
            }
            return handledFlag != 0;
        }
    }
}
