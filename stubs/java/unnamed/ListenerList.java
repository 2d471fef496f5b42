/*
 * Stand-in for a renamed Jetpack Compose class (ListenerList): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ListenerList {
    public Object[] content;
    public int size;
}
