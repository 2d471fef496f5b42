/*
 * Stand-in for a renamed Jetpack Compose class (DrawScope for drawing operations): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawScope extends ScaleBox {
    public DrawScope.Params size;
    public float width() { return 0f; }
    /** Records the draw block as the cached draw result; nothing is drawn here. */
    public Object onDraw(Callback block) {
        return block;
    }

    /** The size and layout direction the draw cache is built for. */
    public static class Params {
        public long size;
        public LayoutDirection layoutDirection = LayoutDirection.Ltr;

        public long packed() {
            return size;
        }

        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }
}
