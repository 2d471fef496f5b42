/*
 * Stand-in for a renamed Jetpack Compose class (Rect for focus bounds): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BoundsRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
