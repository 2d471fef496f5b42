/*
 * Stand-in for a renamed Jetpack Compose class (ripple content offset / draw offset value): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawOffset {
    public float x;
    public float y;
}
