/*
 * Stand-in for a renamed Jetpack Compose class (persistent hash map base).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TrieBackedMap {
    public AlertDialogBuilder root;
    public int count;
    public TrieBackedMap() {
    }
    public TrieBackedMap(Object p0, int p1) {
    }
    public boolean containsKey(Object p0) { return false; }
    public boolean containsValue(Object p0) { return false; }
    public Object get(Object p0) { return null; }
    public Object getOrDefault(Object p0, Object p1) { return null; }
}
