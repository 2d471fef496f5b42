/*
 * Stand-in for a renamed Jetpack Compose class (MutableVector of child nodes in hit-path tracker): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChildVector extends ObjectVector {
    public Object[] content;
    public int size;
    public void add(PointerInputNode p0) {}
    public void clear() {}
    public void remove(PointerInputNode p0) {}
}
