/*
 * Stand-in for a renamed Jetpack Compose class (trie node iterator cursor).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TrieNodeCursor {
    public int end;
    public Object index;
    public Object[] buffer;
    public void reset(Object p0, int p1, int p2) { }
    public <R> R next() { return null; }
}
