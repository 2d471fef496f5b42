/*
 * Builds a logical tree of nodes over the AdItem layout tree. Only layout items whose node chain
 * carries bit 8 become nodes; items without it are skipped and their children are lifted up a
 * level. getParent finds parents by walking layout ancestors, and buildChildList finds children by
 * walking layout descendants through collectLayoutNodes. A node whose modifier enables lookahead
 * acts as a boundary where child gathering and modifier merging stop. buildChildList can also add
 * synthetic children made by createChild from the LOOKAHEAD_POLICY and LABEL properties; these
 * point back to their creator and use its coordinator. The geometry methods resolve a
 * LayoutCoordinator from the first valid TargetNode in a node chain and ask it for bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CoordinatorNode {
    
    public final ModifierNode node;
    public final AdItem layoutNode;
    public final boolean lookahead;
    public final ModifierSet modifier;
    public final int depth;
    /**
     * Set only for synthetic children made by createChild. When it is non-null, getParent returns
     * it without searching the layout tree.
     */
    public CoordinatorNode parent;
    /** The node's own semantics properties (none are set: Compose's runtime composes nothing here). */
    public final NodeConfig config = new NodeConfig();
    /**
     * True for synthetic children. Such a child lists no children of its own and uses its parent's
     * coordinator.
     */
    public boolean delegatesToParent;
    
    public CoordinatorNode(ModifierNode node, boolean lookahead, AdItem layoutNode, ModifierSet modifier) {
        this.node = node;
        this.lookahead = lookahead;
        this.layoutNode = layoutNode;
        this.modifier = modifier;

        // Copied once at construction, so later changes to the AdItem's depth are not seen here.
        this.depth = layoutNode.depth;
    }

    /**
     * When bit 1 of mode is set and the item is not lookahead, includeLookahead becomes true and
     * the frozen check in getChildren is bypassed. A clear bit 2 passes includeRegular as true.
     * Mode 4 sets neither bit 1 nor bit 2, so it means getChildren(false, true).
     */
    public static List childrenOf(int mode, CoordinatorNode item) {
        boolean lookaheadOnly = (mode & 1) != 0;
        boolean includeRegular = (mode & 2) == 0;
        boolean bl = lookaheadOnly ? !item.lookahead : false;
        return item.getChildren(bl, includeRegular);
    }

    /**
     * Walks up the ancestors until one has a valid TargetNode in its own node chain. It then asks
     * that target's nearest coordinator for the bounds of other. With no parent at any level the
     * result is NodeBounds.ZERO.
     */
    public final NodeBounds measure(LayoutCoordinator other) {
        CoordinatorNode parent = getParent();
        if (parent == null) {
            return NodeBounds.ZERO;
        }

        LayoutCoordinator nearest = null;
        ModifierNode currentNode = parent.layoutNode.nodeChain.head;
        ModifierNode node;

        // Finds the first valid target node in the parent's node chain
        search:
        {
            // The scan starts only if the head's aggregateMask has bit 8, and it stops at the
            // first node whose aggregateMask lacks that bit.
            if ((currentNode.aggregateMask & 8) != 0) {
                for (; currentNode != null; currentNode = currentNode.next) {
                    if ((currentNode.kindMask & 8) != 0) {
                        node = currentNode;
                        NodeVector nodeVector = null;

                        while (node != null) {
                            if (node instanceof TargetNode) {
                                if (((TargetNode) node).isValid()) {
                                    break search;
                                }
                            } else if ((node.kindMask & 8) != 0 && node instanceof DelegatingModifierNode) {
                                // If a delegating node has exactly one bit-8 delegate, the scan
                                // continues with that delegate directly. With two or more, all of
                                // them go into a NodeVector of capacity 16, created only when
                                // needed, and CityPickerNav.pop hands them back one at a time.
                                ModifierNode delegate = ((DelegatingModifierNode) node).delegateHead;
                                int count = 0;

                                while (delegate != null) {
                                    if ((delegate.kindMask & 8) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new ModifierNode[16]);
                                            }

                                            if (node != null) {
                                                nodeVector.add(node);
                                                node = null;
                                            }

                                            nodeVector.add(delegate);
                                        }
                                    }
                                    delegate = delegate.next;
                                }

                                if (count == 1) continue;
                            }
                            node = CityPickerNav.pop(nodeVector);
                        }
                    }

                    if ((currentNode.aggregateMask & 8) == 0) {
                        break;
                    }
                }
            }
            // Reached only when the scan finds no valid target, so the search block yields null.
            node = null;
        }

        TargetNode targetNode = (TargetNode) node;

        if (targetNode != null) {
            nearest = CityPickerNav.nearestCoordinator(targetNode, 8);
        }

        // If there is no target, or the target has no coordinator, the work passes to the parent's
        // own measure, going up one level per call.
        if (nearest == null) {
            return parent.measure(other);
        }

        return nearest.boundsIn(other, true);
    }

    public final CoordinatorNode createChild(LookaheadPolicy policy, Callback scope) {
        var set = new ModifierSet();
        set.lookaheadEnabled = false;
        set.childrenFrozen = false;
        scope.configure(set);
        // Depth is offset by 1000000000 when a policy is given and by 2000000000 when not, so
        // depth 3 becomes 1000000003 or 2000000003. With the larger offset the sum stays in int
        // range only while depth is at most 147483647.
        var child = new CoordinatorNode(new CallbackAdapter(scope), false, new AdItem(this.depth + (policy != null ? 1000000000 : 2000000000), true), set);
        // Both links are needed. delegatesToParent makes the child list nothing and borrow this
        // node's coordinator, and parent makes getParent return this node without walking the
        // tree.
        child.delegatesToParent = true;
        child.parent = this;
        return child;
    }

    public final void collectLayoutNodes(AdItem layout, ArrayList list) {

        NodeVector v = layout.getChildVector();

        Object[] o = v.content;
        int s = v.size;

        for (int i = 0; i < s; i++) {
            AdItem childLayout = (AdItem) o[i];

            // A detached or deactivated item is skipped together with its whole subtree.
            if (childLayout.isAttached() && !childLayout.isDeactivated) {

                // An item carrying bit 8 becomes a child, and its descendants are not visited
                // here. Other items are passed through and their children are searched instead, so
                // a bit-8 grandchild can appear as a direct child.
                if (childLayout.nodeChain.has(8)) {
                    list.add(AccountScreenKt.findModifierNode(childLayout, this.lookahead));
                } else {
                    collectLayoutNodes(childLayout, list);
                }
            }
        }
    }

    public final LayoutCoordinator getCoordinator() {
        TargetNode targetNode;

        // A synthetic child has no target of its own, so it reports the coordinator of the node
        // that created it, or null when no parent is found.
        if (this.delegatesToParent) {
            CoordinatorNode parent = getParent();
            if (parent != null) {
                return parent.getCoordinator();
            }
            return null;
        }

        targetNode = findNearestModifier();

        if (targetNode != null) {
            return CityPickerNav.nearestCoordinator(targetNode, 8);
        }

        // Falls back to the layout item's outer coordinator when no valid target exists.
        return ((OuterCoordinator) this.layoutNode.nodeChain.outerCoordinator);
    }

    /**
     * Collects into list2 the nearest descendants that have a lookahead modifier, using list as
     * shared scratch space. This node's direct children are appended first, and then only that
     * newly appended range is scanned. Lookahead children are kept but not entered. Other children
     * are entered unless frozen; anything their recursive calls append lies past s, so those calls
     * handle it themselves.
     */
    public final void gatherDescendants(ArrayList list, ArrayList list2) {

        int i  =list.size();

        buildChildList(list, false);

        int s = list.size();

        for (; i < s; i++) {
            CoordinatorNode item = (CoordinatorNode) list.get(i);

            boolean hasLookahead = item.hasLookaheadModifier();

            if (hasLookahead) {
                list2.add(item);
            } else {
                if (!item.modifier.childrenFrozen) {
                    item.gatherDescendants(list, list2);
                }
            }
        }

    }

    // Without lookahead the first valid target wins; with it a preferred target wins,
    // otherwise the first valid one is used
    public final TargetNode findNearestModifier() {
        boolean enabled = modifier.lookaheadEnabled;
        AdItem layout = this.layoutNode;

        if (!enabled) {

            // The head must be non-null, because its aggregateMask decides whether the chain holds
            // any bit-8 node at all.
            ModifierNode currentNode = layout.nodeChain.head;

            if ((currentNode.aggregateMask & 8) != 0) {
                for (; currentNode != null; currentNode = currentNode.next) {
                    if ((currentNode.kindMask & 8) != 0) {
                        ModifierNode node = currentNode;
                        NodeVector nodeVector = null;

                        while (node != null) {
                            if (node instanceof TargetNode) {
                                if (((TargetNode) node).isValid()) {
                                    return (TargetNode) node;
                                }
                            } else if ((node.kindMask & 8) != 0 && node instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) node).delegateHead;
                                int count = 0;

                                while (delegate != null) {
                                    if ((delegate.kindMask & 8) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                nodeVector.add(node);
                                                node = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                    delegate = delegate.next;
                                }

                                if (count == 1) continue;
                            }
                            // After an invalid target, or after a delegating node with zero or
                            // several bit-8 delegates, the next candidate comes from the stack.
                            node = CityPickerNav.pop(nodeVector);
                        }
                    }

                    if ((currentNode.aggregateMask & 8) == 0) {
                        break;
                    }
                }
            }

            return null;
        }

        TargetNode targetNode = null;
        ModifierNode currentNode = layout.nodeChain.head;
        if ((currentNode.aggregateMask & 8) == 0) {
            return targetNode;
        }

        for (; currentNode != null; currentNode = currentNode.next) {
            if ((currentNode.kindMask & 8) != 0) {
                ModifierNode node = currentNode;
                NodeVector nodeVector = null;

                while (node != null) {
                    if (node instanceof TargetNode) {
                        TargetNode target = (TargetNode) node;
                        if (target.isValid()) {
                            if (target.isPreferred()) {
                                return target;
                            }
                            // Only the first valid target is remembered, so a later valid target
                            // that is not preferred never replaces it. A preferred target found
                            // anywhere returns at once.
                            if (targetNode == null) {
                                targetNode = target;
                            }
                        }
                    } else if ((node.kindMask & 8) != 0 && node instanceof DelegatingModifierNode) {
                        ModifierNode delegate = ((DelegatingModifierNode) node).delegateHead;
                        int count = 0;

                        while (delegate != null) {
                            if ((delegate.kindMask & 8) != 0) {
                                ++count;
                                if (count == 1) {
                                    node = delegate;
                                } else {
                                    if (nodeVector == null) {
                                        nodeVector = new NodeVector(new ModifierNode[16]);
                                    }
                                    if (node != null) {
                                        nodeVector.add(node);
                                        node = null;
                                    }
                                    nodeVector.add(delegate);
                                }
                            }
                            delegate = delegate.next;
                        }

                        if (count == 1) continue;
                    }
                    node = CityPickerNav.pop(nodeVector);
                }
            }

            if ((currentNode.aggregateMask & 8) == 0) {
                break;
            }
        }
        return targetNode;
    }

    public final NodeBounds measureCoordinator() {
        LayoutCoordinator coordinator = getCoordinator();
        if (coordinator != null) {
            // A coordinator that is not attached counts as absent, which gives NodeBounds.ZERO.
            if (!coordinator.getInfo().isAttached) {
                coordinator = null;
            }
            if (coordinator != null) {
                // The root found by SharedHelpers.findRootNode is asked through boundsIn for this
                // coordinator's bounds, passing true as measure does.
                LayoutCoordinator root = SharedHelpers.findRootNode(coordinator);
                return root.boundsIn(coordinator, true);
            }
        }
        return NodeBounds.ZERO;
    }

    public final NodeBounds getIntrinsicSize() {
        LayoutCoordinator coordinator = getCoordinator();
        if (coordinator == null) {
            return NodeBounds.ZERO;
        }
        if (!coordinator.getInfo().isAttached) {
            coordinator = null;
        }
        if (coordinator == null) {
            return NodeBounds.ZERO;
        }
        // Unlike measureCoordinator, no root lookup is made here. The bounds come from
        // SharedHelpers.getTransformedBounds on the attached coordinator alone.
        return SharedHelpers.getTransformedBounds(coordinator);
    }

    public final List getChildren(boolean includeLookahead, boolean includeRegular) {
        // Frozen children are hidden unless includeLookahead is true.
        if (!includeLookahead && this.modifier.childrenFrozen) {
            return EmptyItems.INSTANCE;
        }
        ArrayList vector = new ArrayList();
        // A lookahead node lists its nearest lookahead descendants instead. includeRegular has no
        // effect on this path, so no synthetic children are added.
        if (hasLookaheadModifier()) {
            var arrayList = new ArrayList();
            gatherDescendants(vector, arrayList);
            return arrayList;
        }
        return buildChildList(vector, includeRegular);
    }

    public final ModifierSet getResolvedModifier() {
        if (hasLookaheadModifier()) {
            // Merging works on a copy, so this node's own set stays unchanged. Without lookahead
            // the set itself is returned, so changes to the result change this node.
            var copy = this.modifier.copy();
            collectModifiers(new ArrayList(), copy);
            var resolvedModifier = copy;
            return resolvedModifier;
        }
        return this.modifier;
    }

    public final CoordinatorNode getParent() {
        CoordinatorNode parentNode = this.parent;
        if (parentNode != null) {
            return parentNode;
        }
        AdItem layout = this.layoutNode;
        boolean isReference = this.lookahead;
        AdItem parentLayout;
        found:
        {
            // A lookahead node first looks for the nearest ancestor whose modifiers enable
            // lookahead. If there is none, or this node is not lookahead, the nearest ancestor
            // with bit 8 in its node chain is used.
            if (isReference) {
                for (parentLayout = layout.getParentItem(); parentLayout != null; parentLayout = parentLayout.getParentItem()) {
                    ModifierSet info = parentLayout.getModifiers();
                    if (info != null && info.lookaheadEnabled) {
                        break found;
                    }
                }
            }
            parentLayout = null;
        }
        if (parentLayout == null) {
            for (parentLayout = layout.getParentItem(); parentLayout != null; parentLayout = parentLayout.getParentItem()) {
                if (parentLayout.nodeChain.has(8)) {
                    break;
                }
            }
        }
        if (parentLayout == null) {
            return null;
        }
        // The parent node is resolved from the chosen item using this node's own lookahead flag.
        return AccountScreenKt.findModifierNode(parentLayout, this.lookahead);
    }

    public final boolean hasLookaheadModifier() {
        return this.lookahead && this.modifier.lookaheadEnabled;
    }

    public final boolean isStaticLeaf() {
        // True only for a non-synthetic node that has no children under childrenOf(4, ...) and no
        // ancestor item whose modifiers enable lookahead.
        if (!this.delegatesToParent && childrenOf(4, this).isEmpty()) {
            AdItem item = this.layoutNode.getParentItem();

            while (item != null) {
                ModifierSet info = item.getModifiers();
                if (info != null && info.lookaheadEnabled) {
                    break;
                }
                item = item.getParentItem();
            }
            return item == null;
        }
        return false;
    }

    public final void collectModifiers(ArrayList list, ModifierSet modifierSet) {
        // A frozen node contributes nothing further. Its parent still merges a frozen child's own
        // modifier, but not the modifiers of that child's descendants.
        if (this.modifier.childrenFrozen) {
            return;
        }
        // Follows the same pattern as gatherDescendants: only the range appended by this call is
        // walked. Lookahead children are neither merged nor entered, so merging stops at lookahead
        // boundaries.
        int i = list.size();
        buildChildList(list, false);
        int i3 = list.size();

        for (; i < i3; ++i) {
            Object item = list.get(i);

            CoordinatorNode item2 = (CoordinatorNode) item;
            if (!item2.hasLookaheadModifier()) {
                modifierSet.merge(item2.modifier);
                item2.collectModifiers(list, modifierSet);
            }
        }
    }

    public final List buildChildList(ArrayList list, boolean includeRegular) {
        // Synthetic children return EmptyItems and leave the caller's list untouched.
        if (this.delegatesToParent) {
            return EmptyItems.INSTANCE;
        }
        // Appends to the caller's list, which may already hold earlier entries, and the isEmpty
        // checks below count those entries too.
        collectLayoutNodes(this.layoutNode, list);
        if (includeRegular) {
            PropertyMap properties = this.modifier.properties;

            Object v = properties.get(SemanticsKeys.LOOKAHEAD_POLICY);
            Object obj2 = null;

            LookaheadPolicy lookaheadPolicy = (LookaheadPolicy) (v == null ? obj2 : v);
            // A policy child is appended only when the node enables lookahead and at least one
            // child exists. It is built with ConfigurationCallback kind 16.
            if (lookaheadPolicy != null && this.modifier.lookaheadEnabled && !list.isEmpty()) {
                list.add(createChild(lookaheadPolicy, new ConfigurationCallback(16, lookaheadPolicy)));
            }
            SemanticsKey label = SemanticsKeys.LABEL;

            if (properties.contains(label)) {
                if (!list.isEmpty()) {
                    // The label child goes to index 0 and uses only the first string of the label
                    // list. A missing list or a null first element adds nothing.
                    if (this.modifier.lookaheadEnabled) {
                        Object labelText = properties.get(label);

                        List l = (List) (labelText == null ? obj2 : labelText);

                        String text = l != null ? (String) CollectionUtils.first(l) : null;

                        if (text != null) {
                            list.add(0, createChild(null, new ConfigurationCallback(17, text)));
                        }
                    }
                }
            }
        }
        // Returns the same list that was passed in.
        return list;
    }
}
