/*
 * Stand-in for a renamed Jetpack Compose class (draw context state): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayerState {
    public DrawState drawParams;
    public PaintWrapper configurePaint(Object brush, Object paint, float alpha, Object colorFilter, int blendMode, int filterQuality) {
        return null;
    }
}
