/*
 * Stand-in for a renamed Jetpack Compose class (canvas holder in draw cache): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Canvas2Holder extends DrawCanvas {
    public Object canvas;
    public void restore() {}
    public void save() {}
}
