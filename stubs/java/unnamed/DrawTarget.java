/*
 * Stand-in for a renamed Jetpack Compose class (layout node draw/text layout target with layout direction): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawTarget {
    public Object owner;
    public Object getLayoutDirection() { return null; }
}
