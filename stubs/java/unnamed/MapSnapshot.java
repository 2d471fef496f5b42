/*
 * Stand-in for Compose's persistent ordered set: first and last key and the map of links.
 */
package unnamed;

public class MapSnapshot {
    public Object first;
    public Object last;
    public MapNode map;
    public MapSnapshot(Object p0, Object p1, MapNode p2) {
        this.first = p0;
        this.last = p1;
        this.map = p2;
    }
}
