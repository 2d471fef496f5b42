/*
 * A single callback class whose behaviour depends on kind. Kind 0 receives a ShapeNode, marks the
 * VectorHost dirty and calls its invalidate callback. Any other kind draws the host's root group
 * into a DrawingScope after applying the host's transformX and transformY.
 */
package unnamed;

public final class ShapeCollector extends i41 implements Callback {
    public final int kind;
    public final VectorHost host;

    public ShapeCollector(VectorHost host, int i) {
        super(1);
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VectorHost vectorHost = this.host;
        switch (i) {
            case 0:
                ShapeNode shapeNode = (ShapeNode) it;
                vectorHost.dirty = true;
                vectorHost.invalidateCallback.call();
                return unit;
            default:
                DrawingScope scope = (DrawingScope) it;
                GroupNode root = vectorHost.root;
                float x = vectorHost.transformX;
                float y = vectorHost.transformY;
                CanvasContext context = scope.drawContext();
                long size = context.size();
                // The canvas is saved and the size recorded before transforming. Both are restored
                // in finally, so a throwing draw cannot leave the transform or size changed for
                // later drawing.
                context.canvas().save();
                try {
                    ((CanvasTransform) context.transform).applyTransform(x, y, 0L);
                    root.draw(scope);
                } finally {
                    context.canvas().restore();
                    context.setSize(size);
                }
                return unit;
        }
    }
}
