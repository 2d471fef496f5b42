/*
 * Stand-in for a renamed Jetpack Compose class (compose node cursor for range collection).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeCursor {
    public int position;
    public int indexOf(Object p0) { return 0; }
    public void advance(int p0) {}
}
