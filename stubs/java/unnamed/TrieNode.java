/*
 * Stand-in for a renamed Jetpack Compose class (persistent hash map trie node).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TrieNode {
    public Object[] buffer = new Object[0];
    public int dataMap;
    public static final TrieNode EMPTY = new TrieNode();
    public TrieNode remove(int p0, Object p1, int p2) { return this; }
}
