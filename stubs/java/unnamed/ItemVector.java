/*
 * Stand-in for a renamed Jetpack Compose class (MutableVector): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ItemVector {
    public Object[] content;
    public int size;
    public ItemVector(PooledItem[] p0) {
    }
    public Object removeAt(int p0) { return null; }
}
