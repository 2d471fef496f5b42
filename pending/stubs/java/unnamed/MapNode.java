/*
 * Stand-in for a renamed Jetpack Compose class (MapNode): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class MapNode {
    public static MapNode EMPTY = new MapNode();
    public TrieNode root;
    public int size;
    public Object get(Object p0) { return null; }
    public Object get(PersianInputUtils p0) { return null; }
    public MapNode put(Object p0, MapEntry p1) { return null; }
}
