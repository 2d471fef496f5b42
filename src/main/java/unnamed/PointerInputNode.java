/*
 * Tracks one node of a pointer-input tree. It keeps the ids of pointers routed to its modifier
 * chain, converts their changes into its own coordinates, and delivers them to the chain's
 * CityPickerContract nodes. dispatchToChildren builds the node's PointerBatch and reports whether
 * anything changed. dispatchMainEventPass sends the Initial pass down the tree and the Main pass
 * back up, and dispatchFinalPass sends the Final pass before removeFinished updates hover state.
 * hitPointers, coordinates and hitResult are shared across these calls and are reset at the end of
 * dispatchFinalPass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends ActionChain {
    /**
     * Coordinator of the CityPickerContract reached last in the chain walk of dispatchToChildren.
     * It is cleared at the end of dispatchFinalPass.
     */
    public LayoutCoordinator coordinates;
    /**
     * Becomes true only when the batch handled by removeFinished had type 5. While it is false, a
     * type 4 batch for an already hovered pointer is turned into type 3.
     */
    public boolean dispatched;
    /**
     * Batch built by the latest dispatchToChildren. The next call compares against it to detect a
     * change, and all dispatch passes read it.
     */
    public PointerBatch hitResult;
    /**
     * Ids of the pointers routed to this node, held in a growable long array that starts with room
     * for two.
     */
    public final LongArrayList pointerIds;
    /**
     * Per-pointer changes translated into this node's coordinates, keyed by pointer id.
     * dispatchToChildren fills it and dispatchFinalPass clears it.
     */
    public final LongToObjectMap hitPointers = new LongToObjectMap(2);
    public final ChainNode modifierNode;
    /**
     * The hovering value saved by the last removeFinished. It is compared with the new value to
     * choose an enter or exit type.
     */
    public boolean wasHovered;
    /**
     * Whether the primary pointer is inside this node. It starts true and is reset to false at the
     * end of each removeFinished.
     */
    public boolean hovering;

    public PointerInputNode(ChainNode modifierNode) {
        this.modifierNode = modifierNode;
        LongArrayList longArrayList = new LongArrayList();
        longArrayList.values = new long[2];
        this.pointerIds = longArrayList;
        this.hovering = true;
        this.dispatched = true;
    }

    /**
     * Returns true when the node is detached, has no coordinator, tracks no matching pointer, or
     * builds a batch that differs from the previous one. It returns false only for an unchanged
     * type 3 batch when super reported no change.
     */
    @Override
    public final boolean dispatchToChildren(LongToObjectMap changes, CoordinateSource parentCoordinates, ActionModeCallback event, boolean isInBounds) {
        boolean changed = super.dispatchToChildren(changes, parentCoordinates, event, isInBounds);
        ChainNode node = this.modifierNode;
        if (node.isAttached) {
            ObjectVector stack = null;
            // Depth-first walk of the modifier chain that follows only nodes whose kindSet has bit
            // 16. A delegating node with exactly one such child continues straight into it. With
            // two or more, the current node and the children are pushed onto a lazily created
            // stack and popped later through popNext.
            while (node != null) {
                if (node instanceof CityPickerContract) {
                    // Every contract node visited overwrites coordinates, so the last one in walk
                    // order wins.
                    this.coordinates = CompositionProviders.requireCoordinator((CityPickerContract) node, 16);
                } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingChainNode) {
                    ChainNode child = ((DelegatingChainNode) node).child;
                    int found = 0;
                    for (; child != null; child = child.next) {
                        if ((child.kindSet & 16) != 0) {
                            if (++found == 1) {
                                node = child;
                            } else {
                                if (stack == null) {
                                    ChainNode[] nodes = new ChainNode[16];
                                    stack = new ObjectVector(nodes);
                                }
                                if (node != null) {
                                    stack.add(node);
                                    node = null;
                                }
                                stack.add(child);
                            }
                        }
                    }
                    if (found == 1) {
                        continue;
                    }
                }
                node = CompositionProviders.popNext(stack);
            }
            // Without a coordinator there is nothing to translate into, so the method returns true
            // and leaves the caches untouched.
            if (this.coordinates != null) {
                int changeCount = changes.size();
                int i = 0;
                LongArrayList ids;
                LongToObjectMap cache;
                while (true) {
                    ids = this.pointerIds;
                    cache = this.hitPointers;
                    if (i >= changeCount) {
                        break;
                    }
                    long key = changes.keyAt(i);
                    JsonArrayHolder change = (JsonArrayHolder) changes.valueAt(i);
                    // Only pointers already listed in pointerIds are copied. Other entries in
                    // changes are ignored by this node.
                    if (ids.contains(key)) {
                        long previousPosition = change.previousPosition;
                        ArrayList historical = change.historical;
                        long position = change.position;
                        // both packed positions must be finite
                        if (((previousPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L
                                && ((position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            // A null history is treated as an empty list, so points ends up empty
                            // rather than null.
                            EmptyListImpl empty = EmptyListImpl.INSTANCE;
                            int historySize = (historical == null ? empty : historical).size();
                            ArrayList points = new ArrayList<>(historySize);
                            List source;
                            if (historical == null) {
                                source = empty;
                            } else {
                                source = historical;
                            }
                            int sourceSize = source.size();
                            for (int j = 0; j < sourceSize; j++) {
                                HistoricalPoint point = (HistoricalPoint) source.get(j);
                                long pointPosition = point.position;
                                // Historical points that fail the same check are dropped, so
                                // points can be shorter than the history.
                                if (((pointPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                    long uptime = point.uptime;
                                    LayoutCoordinator pointCoordinates = this.coordinates;
                                    pointCoordinates.getClass();
                                    long localPosition = pointCoordinates.toLocalPosition(parentCoordinates, pointPosition);
                                    long rawPosition = point.rawPosition;
                                    points.add(new HistoricalPoint(uptime, localPosition, rawPosition));
                                }
                            }
                            LayoutCoordinator previousCoordinates = this.coordinates;
                            previousCoordinates.getClass();
                            long localPrevious = previousCoordinates.toLocalPosition(parentCoordinates, previousPosition);
                            LayoutCoordinator currentCoordinates = this.coordinates;
                            currentCoordinates.getClass();
                            long localCurrent = currentCoordinates.toLocalPosition(parentCoordinates, position);
                            long id = change.id;
                            long uptime = change.uptime;
                            boolean pressed = change.pressed;
                            long previousUptime = change.previousUptime;
                            boolean previousPressed = change.previousPressed;
                            int type = change.type;
                            long scrollDelta = change.scrollDelta;
                            float pressure = change.pressure;
                            long rawPosition = change.rawPosition;
                            // The copy keeps every field of the change except the current
                            // position, the previous position and the history, which are now in
                            // this node's local coordinates.
                            JsonArrayHolder copy = new JsonArrayHolder(id, uptime, localCurrent, pressed, pressure, previousUptime,
                                    localPrevious, previousPressed, type, points, scrollDelta, rawPosition);
                            JsonArrayHolder linked = change.linked;
                            if (linked == null) {
                                linked = change;
                            }
                            // copy.linked ends up pointing to the change's own linked record when
                            // it has one, and otherwise to the change itself.
                            copy.linked = linked;
                            JsonArrayHolder linked1 = change.linked;
                            if (linked1 != null) {
                                change = linked1;
                            }
                            copy.linked = change;
                            // put replaces any earlier copy stored under the same id.
                            cache.put(key, copy);
                        }
                    }
                    i++;
                }
                // If no tracked pointer produced a copy, the node forgets all its ids and children
                // and reports true.
                if (cache.size() == 0) {
                    ids.size = 0;
                    this.children.clear();
                    return true;
                }
                // Walks ids from the back, so shifting the tail left over a removed slot never
                // skips an entry that has not been visited. Ids missing from changes are removed.
                // Example: ids [7, 9, 4] with changes holding 7 and 4 ends as [7, 4].
                for (int index = ids.size - 1; -1 < index; index--) {
                    if (changes.indexOfKey(((long[]) ids.values)[index]) < 0) {
                        int last = ids.size;
                        if (index < last) {
                            last--;
                            int next;
                            for (int k = index; k < last; k = next) {
                                long[] values = (long[]) ids.values;
                                next = k + 1;
                                values[k] = values[next];
                            }
                            ids.size--;
                        }
                    }
                }
                int cacheSize = cache.size();
                // Pointers in the batch follow the map's index order.
                ArrayList pointers = new ArrayList<>(cacheSize);
                int cacheCount = cache.size();
                for (int index = 0; index < cacheCount; index++) {
                    pointers.add(cache.valueAt(index));
                }
                PointerBatch batch = new PointerBatch(pointers, event);
                // Finds the first pointer that the event also contains. The hover and type rules
                // below look only at that pointer.
                int pointerCount = pointers.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= pointerCount) {
                        found = null;
                        break;
                    }
                    found = pointers.get(index);
                    if (event.containsPointer(((JsonArrayHolder) found).id)) {
                        break;
                    }
                    index++;
                }
                JsonArrayHolder first = (JsonArrayHolder) found;
                typeUpdate: {
                    if (first != null) {
                        boolean pressed = first.pressed;
                        // Being out of bounds always clears hovering. Otherwise hovering is
                        // recomputed only when it was false and the pointer is or was pressed.
                        if (!isInBounds) {
                            this.hovering = false;
                        } else if (!this.hovering && (pressed || first.previousPressed)) {
                            MeasuredItem measured = this.coordinates;
                            measured.getClass();
                            long packedSize = measured.packedSize;
                            long position = first.position;
                            // position packs x in the high 32 bits and y in the low 32 bits as
                            // float bits, while packedSize packs width high and height low as
                            // ints. Example: size 100 by 50 with position (30.0, 60.0) has y above
                            // 50, so hovering becomes false.
                            float x = Float.intBitsToFloat((int) (position >> 32));
                            float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                            // inside when the position lies within the measured size
                            this.hovering = !(y > (int) (packedSize & 0xffffffffL) | (x > (int) (packedSize >> 32)
                                    | x < 0.0F | y < 0.0F));
                        }
                        boolean nowHovering = this.hovering;
                        boolean previouslyHovered = this.wasHovered;
                        int exitType = 5;
                        // When hovering changed and the batch type is 3, 4 or 5, the type becomes
                        // 4 on entering or 5 on leaving, and the rules below are skipped.
                        if (nowHovering != previouslyHovered) {
                            int type = batch.type;
                            if (type == 3 || type == 4 || type == 5) {
                                batch.type = nowHovering ? 4 : exitType;
                                break typeUpdate;
                            }
                        }
                        // Otherwise a type 4 batch becomes 3 when the pointer was already hovered
                        // and the last pass did not set dispatched. A type 5 batch becomes 3 when
                        // the pointer is hovering and pressed.
                        int type = batch.type;
                        if (type == 4 && previouslyHovered && !this.dispatched) {
                            batch.type = 3;
                        } else if (type == 5 && nowHovering && pressed) {
                            batch.type = 3;
                        }
                    }
                }
                boolean result;
                // If super reported no change and the batch type is 3, the result is false only
                // when the previous batch has the same pointer count and equal positions in the
                // same order. Any difference, or no previous batch, gives true, and hitResult is
                // replaced either way.
                if (!changed && batch.type == 3) {
                    PointerBatch previous = this.hitResult;
                    if (previous != null) {
                        List oldPointers = previous.pointers;
                        int oldSize = oldPointers.size();
                        List newPointers = batch.pointers;
                        if (oldSize == newPointers.size()) {
                            int newSize = newPointers.size();
                            int k = 0;
                            while (true) {
                                if (k >= newSize) {
                                    result = false;
                                    this.hitResult = batch;
                                    return result;
                                }
                                JsonArrayHolder oldChange = (JsonArrayHolder) oldPointers.get(k);
                                JsonArrayHolder newChange = (JsonArrayHolder) newPointers.get(k);
                                if (!PackedOffset.isEqual(oldChange.position, newChange.position)) {
                                    break;
                                }
                                k++;
                            }
                        }
                    }
                }
                result = true;
                this.hitResult = batch;
                return result;
            }
        }
        return true;
    }

    @Override
    public final void removeFinished(ActionModeCallback actionModeCallback) {
        super.removeFinished(actionModeCallback);
        PointerBatch batch = this.hitResult;
        if (batch == null) {
            return;
        }
        this.wasHovered = this.hovering;
        List pointers = batch.pointers;
        int size = pointers.size();
        boolean otherwise = false;
        for (int i = 0; i < size; i++) {
            JsonArrayHolder change = (JsonArrayHolder) pointers.get(i);
            boolean pressed = change.pressed;
            long id = change.id;
            boolean contains = actionModeCallback.containsPointer(id);
            boolean hovering = this.hovering;
            // A pointer is dropped only when it is not pressed and is either absent from the event
            // or not hovering. Pressed pointers always stay.
            if (!pressed && !contains || !pressed && !hovering) {
                this.pointerIds.remove(id);
            }
        }
        this.hovering = false;
        this.dispatched = batch.type == 5 ? true : otherwise;
    }

    /**
     * Cancels depth first: all children are cancelled before this node's own chain. Every
     * CityPickerContract in the chain then gets onStop through the same walk used in
     * dispatchToChildren.
     */
    public final void cancelChildren() {
        ObjectVector children = this.children;
        Object[] objArr = children.items;
        int i = children.count;
        for (int i2 = 0; i2 < i; i2++) {
            ((PointerInputNode) objArr[i2]).cancelChildren();
        }
        ChainNode node = this.modifierNode;
        ObjectVector stack = null;
        while (node != null) {
            if (node instanceof CityPickerContract) {
                ((CityPickerContract) node).onStop();
            } else if ((node.kindSet & 16) != 0 && (node instanceof DelegatingChainNode)) {
                ChainNode child = ((DelegatingChainNode) node).child;
                int i3 = 0;
                while (child != null) {
                    if ((child.kindSet & 16) != 0) {
                        i3++;
                        if (i3 == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new ObjectVector(new ChainNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                    child = child.next;
                }
                if (i3 == 1) {
                    continue;
                }
            }
            node = CompositionProviders.popNext(stack);
        }
    }

    /**
     * Returns true only when this node had hit pointers and an attached chain. In that case the
     * Final pass reaches this node's contracts first, and then its children if the chain is still
     * attached. removeFinished, clearing hitPointers and dropping coordinates always run, even
     * when nothing was dispatched.
     */
    public final boolean dispatchFinalPass(ActionModeCallback actionModeCallback) {
        LongToObjectMap hitPointers = this.hitPointers;
        int size = hitPointers.size();
        int i = 0;
        if (size != 0) {
            ChainNode modifierNode = this.modifierNode;
            if (modifierNode.isAttached) {
                PointerBatch batch = this.hitResult;
                // hitResult and coordinates must be set whenever hitPointers is non-empty, because
                // getClass throws on null.
                batch.getClass();
                MeasuredItem measured = this.coordinates;
                measured.getClass();
                long j = measured.packedSize;
                ChainNode node = modifierNode;
                ObjectVector stack = null;
                while (node != null) {
                    if (node instanceof CityPickerContract) {
                        ((CityPickerContract) node).showCities(batch, EventPass.Final, j);
                    } else if ((node.kindSet & 16) != 0 && (node instanceof DelegatingChainNode)) {
                        ChainNode child = ((DelegatingChainNode) node).child;
                        int i2 = 0;
                        while (child != null) {
                            if ((child.kindSet & 16) != 0) {
                                i2++;
                                if (i2 == 1) {
                                    node = child;
                                } else {
                                    if (stack == null) {
                                        stack = new ObjectVector(new ChainNode[16]);
                                    }
                                    if (node != null) {
                                        stack.add(node);
                                        node = null;
                                    }
                                    stack.add(child);
                                }
                            }
                            child = child.next;
                        }
                        if (i2 == 1) {
                            continue;
                        }
                    }
                    node = CompositionProviders.popNext(stack);
                }
                if (modifierNode.isAttached) {
                    ObjectVector children = this.children;
                    Object[] objArr = children.items;
                    int i3 = children.count;
                    for (int i4 = 0; i4 < i3; i4++) {
                        ((PointerInputNode) objArr[i4]).dispatchFinalPass(actionModeCallback);
                    }
                }
                i = 1;
            }
        }
        removeFinished(actionModeCallback);
        hitPointers.clear();
        this.coordinates = null;
        return i != 0;
    }

    /**
     * Returns false when no pointer hit this node or its chain is detached. Otherwise this node's
     * contracts get the Initial pass, the children recurse, and then this node gets the Main pass.
     * So Initial runs parent first and Main runs child first.
     */
    public final boolean dispatchMainEventPass(ActionModeCallback actionModeCallback, boolean isInBounds) {
        if (this.hitPointers.size() == 0) {
            return false;
        }
        ChainNode modifierNode = this.modifierNode;
        if (!modifierNode.isAttached) {
            return false;
        }
        PointerBatch batch = this.hitResult;
        batch.getClass();
        MeasuredItem measured = this.coordinates;
        measured.getClass();
        long packedSize = measured.packedSize;
        ChainNode node = modifierNode;
        ObjectVector stack = null;
        while (node != null) {
            if (node instanceof CityPickerContract) {
                ((CityPickerContract) node).showCities(batch, EventPass.Initial, packedSize);
            } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingChainNode) {
                ChainNode child = ((DelegatingChainNode) node).child;
                int found = 0;
                for (; child != null; child = child.next) {
                    if ((child.kindSet & 16) != 0) {
                        if (++found == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new ObjectVector(new ChainNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                }
                if (found == 1) {
                    continue;
                }
            }
            node = CompositionProviders.popNext(stack);
        }
        if (modifierNode.isAttached) {
            ObjectVector children = this.children;
            Object[] items = children.items;
            int count = children.count;
            for (int i = 0; i < count; i++) {
                PointerInputNode childNode = (PointerInputNode) items[i];
                this.coordinates.getClass();
                childNode.dispatchMainEventPass(actionModeCallback, isInBounds);
            }
        }
        // The Main pass is skipped if the chain is no longer attached after the children have run.
        if (modifierNode.isAttached) {
            ObjectVector mainStack = null;
            while (modifierNode != null) {
                if (modifierNode instanceof CityPickerContract) {
                    ((CityPickerContract) modifierNode).showCities(batch, EventPass.Main, packedSize);
                } else if ((modifierNode.kindSet & 16) != 0 && modifierNode instanceof DelegatingChainNode) {
                    ChainNode child = ((DelegatingChainNode) modifierNode).child;
                    int found = 0;
                    for (; child != null; child = child.next) {
                        if ((child.kindSet & 16) != 0) {
                            if (++found == 1) {
                                modifierNode = child;
                            } else {
                                if (mainStack == null) {
                                    mainStack = new ObjectVector(new ChainNode[16]);
                                }
                                if (modifierNode != null) {
                                    mainStack.add(modifierNode);
                                    modifierNode = null;
                                }
                                mainStack.add(child);
                            }
                        }
                    }
                    if (found == 1) {
                        continue;
                    }
                }
                modifierNode = CompositionProviders.popNext(mainStack);
            }
        }
        return true;
    }

    /**
     * Removes id from this node and recursively from every descendant, except nodes listed in
     * hitNodes, which keep it.
     */
    public final void removePointerId(long id, NodeSet hitNodes) {
        LongArrayList ids = this.pointerIds;
        if (ids.contains(id) && hitNodes.indexOf(this) < 0) {
            ids.remove(id);
            this.hitPointers.remove(id);
        }
        ObjectVector children = this.children;
        Object[] items = children.items;
        int count = children.count;
        for (int i = 0; i < count; i++) {
            ((PointerInputNode) items[i]).removePointerId(id, hitNodes);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + this.modifierNode + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ')';
    }
}
