/*
 * Stand-in for a renamed Jetpack Compose class (persistent hash map trie node (compose runtime immutable collections)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class MapNode {
    public static MapNode EMPTY;
    public TrieNode root;
    public int size;
    public MapNode(TrieNode p0, int p1) {
    }
    public Object get(Object p0) { return null; }
    public Object get(PersianInputUtils p0) { return null; }
    public MapNode put(Object p0, MapEntry p1) { return null; }
}
