/*
 * Stand-in for the links (previous and next key) of an entry of Compose's persistent ordered set.
 */
package unnamed;

public class MapEntry {
    public Object next;
    public Object previous;
    public MapEntry(Object p0, Object p1) {
        this.previous = p0;
        this.next = p1;
    }
}
