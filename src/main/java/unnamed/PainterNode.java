/*
 * Draws a vector group through a PainterHolder with the current alpha and color filter. When
 * visibleState is true in a right-to-left layout, the canvas is mirrored around the draw. Size and
 * visibility live in MutableState objects.
 */
package unnamed;

public final class PainterNode extends PainterNodeBase {
    public ColorFilterSpec painter;
    /**
     * Holds the size as a PackedSize starting at 0; getSize unwraps its packed value.
     */
    public final MutableState sizeState = AppHelpers3.wrapWithDefault(new PackedSize(0L));
    public final MutableState visibleState = AppHelpers3.wrapWithDefault(Boolean.FALSE);
    public final PainterHolder painterHolder;
    public final IntStateHolder counter;
    public float alpha = 1.0f;
    /**
     * Stays at -1 until the first draw, after which it holds the counter value read during the
     * latest draw.
     */
    public int lastFrame = -1;

    public PainterNode(VectorGroup group) {
        super();
        PainterHolder holder = new PainterHolder(group);
        // The holder calls back into this node through InvalidateCallback mode 10.
        holder.invalidateCallback = new InvalidateCallback(10, this);
        this.painterHolder = holder;
        this.counter = new IntStateHolder(0);
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setPainter(ColorFilterSpec colorFilter) {
        this.painter = colorFilter;
    }

    @Override
    public final long getSize() {
        return ((PackedSize) this.sizeState.getValue()).packed;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasState canvasState = drawScope.canvasState;
        ColorFilterSpec filter = this.painter;
        PainterHolder holder = this.painterHolder;
        // A null painter falls back to the holder's own painter value.
        if (filter == null) {
            filter = (ColorFilterSpec) holder.fallbackPainter.getValue();
        }
        if (((Boolean) this.visibleState.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long size = canvasState.size();
            FieldInfo fieldInfo = canvasState.info;
            long saved = fieldInfo.save();
            fieldInfo.layers().begin();
            try {
                // mirror horizontally for right-to-left layouts
                ((TaggedHolder) fieldInfo.canvasHolder).setOrigin(-1.0f, 1.0f, size);
                holder.draw(drawScope, this.alpha, filter);
            } finally {
                fieldInfo.layers().end();
                fieldInfo.restore(saved);
            }
        } else {
            holder.draw(drawScope, this.alpha, filter);
        }
        this.lastFrame = this.counter.currentValue();
    }
}
