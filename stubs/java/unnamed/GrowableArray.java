/*
 * Stand-in for a renamed Jetpack Compose class (growable vector of frame-clock awaiters (MutableVector-like)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class GrowableArray {
    public Object[] content;
    public int size;
    public void add(ActionPair p0) {}
    public void clear() {}
    public Object get(int p0) { return null; }
    public void remove(Object p0) {}
}
