/*
 * Stand-in for a renamed Jetpack Compose class (border draw cache): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CacheHolder {
    public Canvas2Holder canvasHolder;
    public DrawCache drawCache;
    public Painter painter;
    public PathBuilder pathBuilder;
}
