/*
 * A layout coordinator that runs a modifier node's measure step around the wrapped child and, when
 * the owner shows layout bounds, outlines its own rect. measure records the constraints, lets the
 * delegate measure the wrapped child and stores the result. placeAt places itself, then its
 * children unless it is placing shallowly. A lookahead TimelineNode exists if the layout node has
 * a lookahead root or after ensureLookaheadDelegateCreated, and calculateAlignmentLine reads from
 * it.
 */
package unnamed;

import android.graphics.Paint;

public final class LayoutBoundsNode extends LayoutCoordinator {

    public ModifierNode delegate;
    public TimelineNode lookahead;

    public LayoutBoundsNode(AdItem layoutNode, ModifierNode delegate) {
        super(layoutNode);
        this.delegate = delegate;
        this.lookahead = layoutNode.lookaheadRoot != null ? new TimelineNode(this) : null;

        // A delegate whose node has kind flag 0x200 set is refused: construction reports an
        // invalid state.
        boolean hasRole = (((AbstractValueProvider)delegate).node.kindFlags & 0x200) != 0;
        if (hasRole) {
            ErrorReporter.reportInvalidState();
            throw null;
        }
    }

    @Override
    public final LookaheadState getLookaheadDelegate() {
        return lookahead;
    }

    @Override
    public final void ensureLookaheadDelegateCreated() {
        if (lookahead == null)
            lookahead = new TimelineNode(this);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, DrawLayer coordinator) {
        this.wrapped.draw(canvas, coordinator);

        if (((OwnerView) NotificationSender.requireOwner(layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinator child = this.wrapped;

            // Draw bounds when the wrapped child's size differs or it is offset,
            if (child != null
                    && (!FormBuilderHelper.packedEquals(measuredSize, child.measuredSize)
                    || !MiscUtils.areLongsEqual(child.position, 0L))) {
                // then draw a rectangle bounding this layout's rect.
                float width = (int)(measuredSize >> 32) - 0.5f;
                float height = (int)(measuredSize & 4294967295L) - 0.5f;
                canvas.drawRect(0.5f, 0.5f, width, height, boundsPaint);
            }
        }
    }

    public static final PaintWrapper boundsPaint;

    static {
        // One paint is shared by all instances: HIGHLIGHT colour with a 1-pixel stroke width.
        PaintWrapper paint = FormBuilderHelper.createPaint();
        paint.setColor(ColorConstants.HIGHLIGHT);
        ((Paint)paint.nativePaint).setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    @Override
    public final PackedSizeState measure(final long constraintBox) {
        setMeasurementConstraints(constraintBox);
        // If wrapped is null, this fails here, before delegate.measure receives it.
        wrapped.getClass();
        setMeasureResult(delegate.measure(this, wrapped, constraintBox));
        onMeasured();
        return this;
    }

    @Override
    public final void placeAt(final long pos, final float zIndex, final Callback layerBlock) {
        placeSelf(pos, zIndex, layerBlock);

        // A shallow placement moves only this node, skipping onPlaced and child placement.
        if (!isShallowPlacing) {
            onPlaced();
            getLayoutResult().placeChildren();
            wrapped.getClass();
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey alignmentLine) {
        int alignmentLine1;
        LookaheadState state = lookahead;
        if (state != null) {
            final ObjectIntTable alignmentLines = state.alignmentLines;
            final int index = alignmentLines.findIndex(alignmentLine);
            // With a lookahead delegate, a line missing from its alignmentLines yields
            // Integer.MIN_VALUE; without one, the value comes from AppUiHelper2.getAlignmentLine.
            if (index >= 0) {
                alignmentLine1 = alignmentLines.values[index];
            } else {
                return Integer.MIN_VALUE;
            }
        } else {
            return AppUiHelper2.getAlignmentLine(this, alignmentLine);
        }
        return alignmentLine1;
    }

    @Override
    public final AbstractValueProvider getTail() {
        return ((AbstractValueProvider)delegate).node;
    }

    public final void setDelegate(ModifierNode value) {
        boolean hasRole = (((AbstractValueProvider)value).node.kindFlags & 0x200) != 0;

        // The 0x200 check only rejects a new delegate that differs from the current one; an equal
        // delegate is always accepted again.
        if (!value.equals(delegate) && hasRole) {
            ErrorReporter.reportInvalidState();
            return;
        }

        delegate = value;
    }
}
