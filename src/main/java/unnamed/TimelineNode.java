/*
 * Lookahead layout delegate that measures through its owning LayoutBoundsNode. measure looks up an
 * alignment line and records it under its key.
 */
package unnamed;

public final class TimelineNode extends LookaheadLayoutNode {
    public final LayoutBoundsNode owner;

    public TimelineNode(LayoutBoundsNode layoutNode) {
        super(layoutNode);
        this.owner = layoutNode;
    }

    @Override
    public final int measure(AlignmentKey alignmentKey) {
        int alignmentLine = AppUiHelper2.getAlignmentLine(this, alignmentKey);
        if (alignmentLines == null) alignmentLines = new java.util.LinkedHashMap();
        alignmentLines.put(alignmentKey, alignmentLine);
        return alignmentLine;
    }

    @Override
    public final LayoutHost seekTo(long l) {
        // Records the constraints, asks the owner's layout modifier to measure in lookahead
        // against the wrapped coordinator's lookahead delegate, and applies the result to this
        // node.
        setMeasurementConstraints(l);
        new ConstraintsValue(l);
        LayoutBoundsNode owner = this.owner;
        ModifierNode layoutModifier = owner.layoutModifier;
        LayoutCoordinator wrapped = owner.wrapped;
        wrapped.getClass();
        LookaheadLayoutNode lookahead = (LookaheadLayoutNode) wrapped.getLookaheadDelegate();
        lookahead.getClass();
        LookaheadLayoutNode.applyResult(this, layoutModifier.measureInLookahead(this, lookahead, l));
        return this;
    }
}
