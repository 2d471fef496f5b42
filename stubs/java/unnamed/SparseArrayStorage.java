/*
 * Stand-in for a renamed Jetpack Compose class (SlotTable backing group storage).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SparseArrayStorage {
    public int modCount;
    public int[] data = new int[0];
    public void prepareIndex(int p0) { }
}
