/*
 * Stand-in for a renamed Jetpack Compose class (MutableVector of snapshot observer entries): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ListenerList {
    public Object[] content;
    public int size;
}
