/*
 * Draw callback that first draws the content, then a filled rectangle over it with paint set up
 * from content and alignment.
 */
package unnamed;

public final class LayerDrawer implements Callback {
    public final long position;
    public final long size;
    public final FontProvider content;
    public final ScreenHelpers alignment;

    public LayerDrawer(FontProvider fontProvider, long position, long size, ScreenHelpers alignment) {
        this.content = fontProvider;
        this.position = position;
        this.size = size;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object object) {
        DrawContext drawContext = (DrawContext)object;
        drawContext.drawContent();
        // 0x68 is a fixed mask of which arguments take their defaults
        long offset = (0x68 & 2) != 0 ? 0L : this.position;
        long extent = (0x68 & 4) != 0 ? RegexUtils.subtract(drawContext.size(), offset) : this.size;
        float alpha = (0x68 & 8) != 0 ? 1.0f : 0.0f;
        ScreenHelpers style = (0x68 & 0x10) != 0 ? DrawStyles.DEFAULT : this.alignment;
        LayerState state = drawContext.drawState;
        DrawCanvas canvas = state.drawParams.canvas;
        // Position and size are packed longs: the high 32 bits hold x or width as float bits and
        // the low 32 bits hold y or height, so the rectangle runs from the position to position
        // plus size.
        float left = Float.intBitsToFloat((int)(offset >> 32));
        float top = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        float right = Float.intBitsToFloat((int)(offset >> 32)) + Float.intBitsToFloat((int)(extent >> 32));
        float topAgain = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        float height = Float.intBitsToFloat((int)(extent & 0xFFFFFFFFL));
        canvas.drawRect(left, top, right, height + topAgain, state.configurePaint(this.content, style, alpha, null, 3, 1));
        return Unit.INSTANCE;
    }
}
