/*
 * Stand-in for a renamed Jetpack Compose class (trie node iterator cursor).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TrieNodeCursor {
    public int end;
    /** Number of slots this cursor reads (end is the next slot). */
    public int index;
    public Object[] buffer;
    public void reset(Object[] buffer, int size, int position) { this.buffer = buffer; this.index = size; this.end = position; }
    public <R> R next() { return null; }
}
