/*
 * Keeps the lookahead measurement and position for one NodeWrapper, forwarding density, font
 * scale, parent data and layout direction to that wrapper. New measurements enter through
 * setMeasureResult, which packs the size, copies alignment lines into a local map and invalidates
 * the owner coordinator's alignment lines when they change. placeAt then records the position,
 * marking layout dirty when it moves, and places children through measureLookahead unless the node
 * is already placed. Parent and child delegates are found through previousWrapper and nextWrapper.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadLayoutNode extends LayoutHost implements MeasureContext {
    public final NodeWrapper wrapper;
    public long position;
    public final LookaheadCoordinates scopeDelegate;
    public final CoordinatesHolder coordinatesHolder;
    /**
     * Local copy of the last alignment lines. It stays null until a result first brings lines, and
     * is cleared and refilled afterwards.
     */
    public LinkedHashMap alignmentLines;
    /**
     * Null until setMeasureResult runs, and getMeasureResult throws while it is null.
     */
    public MeasureResult measureResult;

    public LookaheadLayoutNode(NodeWrapper nodeWrapper) {
        this.wrapper = nodeWrapper;
        this.position = 0L;
        this.scopeDelegate = new LookaheadCoordinates(this);
        CoordinatesHolder defaultHolder = CoordinatesHolders.DEFAULT;
        this.coordinatesHolder = new CoordinatesHolder();
    }

    public static final void setMeasureResult(LookaheadLayoutNode node, MeasureResult measureResult) {
        if (measureResult != null) {
            // Width goes in the low 32 bits and height in the high 32 bits, so width 100 and
            // height 50 pack to (50L << 32) | 100. A null result records size 0.
            node.setMeasuredSize((measureResult.getWidth() & 0xFFFFFFFFL) | ((long) measureResult.getHeight() << 32));
        } else {
            node.setMeasuredSize(0L);
        }

        // Alignment lines are compared only when the result object changed and is non-null, so
        // setting the same result again skips this work.
        if (!ObjectChecks.equalsNullSafe(node.measureResult, measureResult)
                && measureResult != null) {
            Map ownAlignmentLines = node.alignmentLines;
            // The owner is invalidated only if either side has lines and the two maps differ. Two
            // empty maps never invalidate.
            if (((ownAlignmentLines != null && !ownAlignmentLines.isEmpty())
                    || !measureResult.getAlignmentLines().isEmpty())
                    && !ObjectChecks.equalsNullSafe(
                    measureResult.getAlignmentLines(), node.alignmentLines)) {
                NodeCoordinator innerCoordinator =
                        node.wrapper
                                .layoutNode
                                .owner
                                .coordinator;
                OwnerAlignmentLinesOwner alignmentLinesOwner =
                        innerCoordinator.alignmentLinesOwner;
                alignmentLinesOwner.invalidate();
                LinkedHashMap alignmentLines =
                        node.alignmentLines;
                if (alignmentLines == null) {
                    alignmentLines = new LinkedHashMap<>();
                    node.alignmentLines = alignmentLines;
                }
                alignmentLines.clear();
                alignmentLines.putAll(measureResult.getAlignmentLines());
            }
        }
        // This is assigned last because the comparison above needs the previous result.
        node.measureResult = measureResult;
    }

    @Override
    public final void placeAt(long position, float f, Callback callback) {
        updatePosition(position);
        // Children are placed only while isPlaced is false.
        if (isPlaced) return;
        measureLookahead();
    }

    public final void updatePosition(long newPosition) {
        // A changed position invalidates the coordinator's layout when one exists and marks the
        // wrapper dirty. An equal position does neither.
        if (!MiscUtils.areLongsEqual(this.position, newPosition)) {
            this.position = newPosition;
            NodeWrapper nodeWrapper = this.wrapper;
            NodeCoordinator innerCoordinator = nodeWrapper.layoutNode.owner.coordinator;
            if (innerCoordinator != null) {
                innerCoordinator.invalidateLayout();
            }
            LayoutHost.markDirty(nodeWrapper);
        }
        // When no layout is pending, the current result is applied again, which throws if the node
        // was never measured.
        if (!needsLayout) {
            applyMeasureResult(getMeasureResult());
        }
    }

    @Override
    public final AdItem getOuterNode() {
        return this.wrapper.layoutNode;
    }

    @Override
    public final NodeScope getScope() {
        return this.scopeDelegate;
    }

    @Override
    public final LayoutHost getChildDelegate() {
        NodeWrapper nodeWrapper = this.wrapper.nextWrapper;
        if (nodeWrapper != null) return nodeWrapper.getLayoutHost();
        return null;
    }

    /**
     * Adds the positions of this node and of each node reached through previousWrapper, stopping
     * before ancestor. With skipLookahead true, nodes that have hasLookahead set add nothing. The
     * ancestor must be reachable by this walk for the loop to end.
     */
    public final long calculateAlignmentOffset(LookaheadLayoutNode ancestor, boolean skipLookahead) {
        LookaheadLayoutNode current =
                this;
        long offset = 0;
        while (!current.equals(ancestor)) {
            if (!current.hasLookahead || !skipLookahead) {
                offset = MiscUtils.addPacked(offset, current.position);
            }
            NodeWrapper nodeWrapper =
                    current.wrapper.previousWrapper;
            current = nodeWrapper.getLayoutHost();
        }
        return offset;
    }

    @Override
    public final LayoutHost getParentDelegate() {
        NodeWrapper nodeWrapper = this.wrapper.previousWrapper;
        if (nodeWrapper != null) return nodeWrapper.getLayoutHost();
        return null;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapper.layoutNode.layoutDirection;
    }

    @Override
    public final void remeasureAtPosition() {
        // Places the node again at its stored position, with zero and no callback.
        placeAt(this.position, 0.0f, null);
    }

    @Override
    public final boolean isLookingAhead() {
        // Always true for this class.
        return true;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) return measureResult;
        throw RegexUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final float getDensity() {
        return this.wrapper.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrapper.getFontScale();
    }

    @Override
    public final Object getParentData() {
        return this.wrapper.getParentData();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    public void measureLookahead() {
        getMeasureResult().placeChildren();
    }
}
