/*
 * Replaces a renamed persistent hash map base (Compose's embedded immutable collections): the root
 * node holding the entries, and their count.
 */
package unnamed;

public class TrieBackedMap {
    public HashNode root;
    public int count;
    public TrieBackedMap() {
        this(HashNode.EMPTY, 0);
    }
    public TrieBackedMap(Object root, int count) {
        this.root = (HashNode) root;
        this.count = count;
    }
    public boolean containsKey(Object key) { return root.entries.containsKey(key); }
    public boolean containsValue(Object value) { return root.entries.containsValue(value); }
    public Object get(Object key) { return root.entries.get(key); }
    public Object getOrDefault(Object key, Object fallback) { return root.entries.containsKey(key) ? root.entries.get(key) : fallback; }
}
